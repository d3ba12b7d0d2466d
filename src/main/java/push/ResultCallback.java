/*
 * Reports an outcome: onSuccess with a message, or onFailed with an error code and text.
 */
package push;

public interface ResultCallback {
    void onSuccess(String msg);
    void onFailed(String errorCode, String errorMsg);
}
