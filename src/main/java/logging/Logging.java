/*
 * Prefixes each tag with "TRuntime." and writes a line only when that tag is loggable at its
 * level.
 */
package logging;

import android.util.Log;

/**
 * Log lines of the log upload, under one tag prefix.
 */
public final class Logging {
    private Logging() {
    }

    public static String getTag(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String logTag = getTag(tag);
        // String.format runs only when the check passes; isLoggable's default level is INFO, so
        // debug lines need the tag's level lowered.
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable error) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, error);
        }
    }
}
