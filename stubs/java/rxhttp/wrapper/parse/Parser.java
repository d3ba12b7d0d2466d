package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's response parser: turns a response into T or throws. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
