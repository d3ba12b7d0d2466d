package com.taobao.accs.utl;

import android.util.Log;

/**
 * Stand-in for the push SDK's log: writes to Logcat, with a Throwable argument's stack trace.
 */
public class ALog {
    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, msg, args.length > 0 && args[0] instanceof Throwable ? (Throwable) args[0] : null);
    }

    public static void i(String tag, String msg, Object... args) {
        Log.i(tag, msg);
    }
}
