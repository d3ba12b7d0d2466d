package me.fchl.mvvmhelper.net;

/**
 * Stand-in for MvvmHelper's load status: a failed request as its screen's handleLoadStatus gets
 * it. requestCode is the request code the request set, errorCode the failure's error code (see
 * me.fchl.mvvmhelper.ext.getCode).
 */
public class LoadStatusEntity {
    private final String requestCode;
    private final Throwable throwable;
    private final int errorCode;
    private final String errorMessage;
    private final boolean isRefresh;

    public LoadStatusEntity(String requestCode, Throwable throwable, int errorCode, String errorMessage, boolean isRefresh) {
        this.requestCode = requestCode;
        this.throwable = throwable;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.isRefresh = isRefresh;
    }

    public String getRequestCode() { return requestCode; }

    public Throwable getThrowable() { return throwable; }

    public int getErrorCode() { return errorCode; }

    public String getErrorMessage() { return errorMessage; }

    public boolean isRefresh() { return isRefresh; }
}
