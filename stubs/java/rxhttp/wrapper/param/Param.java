package rxhttp.wrapper.param;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import rxhttp.RxHttpPlugins;

/**
 * Stand-in for RxHttp's request parameters: a URL, a method, fields and files, built into an OkHttp
 * request. GET sends the fields as the query; POST as a form, or multipart when it has files.
 * Before the first build RxHttpPlugins' assembly hook adds its fields, unless assembly is disabled.
 * A null value is sent as "null".
 */
public class Param {
    private final String url;
    private final Method method;
    private final List<Map.Entry<String, String>> fields = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();
    private boolean assemblyEnabled = true;
    private boolean assembled;

    public Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public Param add(String key, Object value) {
        fields.add(new AbstractMap.SimpleEntry<>(key, String.valueOf(value)));
        return this;
    }

    public Param addFile(String key, File file) {
        parts.add(MultipartBody.Part.createFormData(key, file.getName(), RequestBody.create(file, null)));
        return this;
    }

    /** A file from a content Uri, read when the request is sent. */
    public Param addPart(Context context, String key, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        String type = resolver.getType(uri);
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return type == null ? null : MediaType.parse(type);
            }

            @Override
            public long contentLength() {
                try (AssetFileDescriptor fd = resolver.openAssetFileDescriptor(uri, "r")) {
                    return fd == null ? -1 : fd.getLength();
                } catch (IOException e) {
                    return -1;
                }
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                InputStream in = resolver.openInputStream(uri);
                if (in == null) {
                    throw new FileNotFoundException(uri.toString());
                }
                try (Source source = Okio.source(in)) {
                    sink.writeAll(source);
                }
            }
        };
        parts.add(MultipartBody.Part.createFormData(key, uri.getLastPathSegment(), body));
        return this;
    }

    public Param setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
        return this;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    public Request buildRequest() {
        Consumer<Param> hook = RxHttpPlugins.getOnParamAssembly();
        if (assemblyEnabled && !assembled && hook != null) {
            assembled = true;
            hook.accept(this);
        }
        if (method == Method.GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, String> field : fields) {
                query.addQueryParameter(field.getKey(), field.getValue());
            }
            return new Request.Builder().url(query.build()).get().build();
        }
        RequestBody body;
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> field : fields) {
                form.add(field.getKey(), field.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> field : fields) {
                multipart.addFormDataPart(field.getKey(), field.getValue());
            }
            for (MultipartBody.Part part : parts) {
                multipart.addPart(part);
            }
            body = multipart.build();
        }
        return new Request.Builder().url(url).post(body).build();
    }
}
