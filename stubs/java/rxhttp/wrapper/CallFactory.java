package rxhttp.wrapper;

import okhttp3.Call;

/** Stand-in for RxHttp's call factory: a request ready to be sent as an OkHttp call. */
public interface CallFactory {
    Call newCall();
}
