package rxhttp;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.Method;
import rxhttp.wrapper.param.Param;

/**
 * Stand-in for RxHttp's request entry as FileViewModel uses it: a form POST of fields and files
 * (each file under the form name "file"), sent with RxHttpPlugins' client by toFlow.
 */
public class RxHttp {
    private final Param param;

    private RxHttp(Param param) {
        this.param = param;
    }

    public static RxHttp postForm(String url) {
        return new RxHttp(new Param(url, Method.POST));
    }

    public RxHttp addParam(String key, Object value) {
        param.add(key, value);
        return this;
    }

    public RxHttp addFile(File file) {
        param.addFile("file", file);
        return this;
    }

    public RxHttp addFileUri(Context context, Uri uri) {
        param.addPart(context, "file", uri);
        return this;
    }

    /** The call, reporting each whole percent of the body sent. */
    public Call newCall(Consumer<Progress> onProgress) {
        Request request = param.buildRequest();
        RequestBody body = new ProgressBody(request.body(), onProgress);
        return RxHttpPlugins.getOkHttpClient().newCall(request.newBuilder().method(request.method(), body).build());
    }

    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final Consumer<Progress> onProgress;

        ProgressBody(RequestBody body, Consumer<Progress> onProgress) {
            this.body = body;
            this.onProgress = onProgress;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long sent;
                private int percent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    sent += byteCount;
                    int now = total > 0 ? (int) (sent * 100 / total) : 0;
                    if (now != percent) {
                        percent = now;
                        onProgress.accept(new Progress(now, sent, total));
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
