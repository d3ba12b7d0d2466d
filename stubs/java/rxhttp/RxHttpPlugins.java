package rxhttp;

import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

/**
 * Stand-in for RxHttp's global settings: the OkHttpClient requests are sent with, and a hook that
 * adds to every Param whose assembly is enabled.
 */
public final class RxHttpPlugins {
    private static OkHttpClient okClient = new OkHttpClient();
    private static Consumer<Param> onParamAssembly;

    private RxHttpPlugins() {
    }

    public static void init(OkHttpClient client) {
        okClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okClient;
    }

    public static void setOnParamAssembly(Consumer<Param> hook) {
        onParamAssembly = hook;
    }

    public static Consumer<Param> getOnParamAssembly() {
        return onParamAssembly;
    }
}
