package com.alibaba.sdk.android.logger;

/**
 * Stand-in for the push SDK's logger.
 */
public interface ILog {
    void d(String message);

    void i(String message);
}
