package me.fchl.mvvmhelper.net;

/**
 * Stand-in for MvvmHelper's load status: a failed request as its screen's handleLoadStatus gets
 * it. url is the request code the request set, code the failure's error code (see
 * me.fchl.mvvmhelper.ext.getCode).
 */
public class LoadStatus {
    public final String url;
    public final Throwable throwable;
    public final int code;
    public final String message;
    public final boolean isRefresh;

    public LoadStatus(String url, Throwable throwable, int code, String message, boolean isRefresh) {
        this.url = url;
        this.throwable = throwable;
        this.code = code;
        this.message = message;
        this.isRefresh = isRefresh;
    }
}
