package com.taobao.accs.utl;

import android.util.Log;

import com.alibaba.sdk.android.logger.ILog;

/**
 * Stand-in for the push SDK's logger factory: writes to Logcat under the given tag.
 */
public class AccsLogger {
    public static ILog getLogger(String tag) {
        return new ILog() {
            @Override
            public void d(String message) {
                Log.d(tag, message);
            }

            @Override
            public void i(String message) {
                Log.i(tag, message);
            }
        };
    }
}
