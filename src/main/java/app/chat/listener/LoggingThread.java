/*
 * Thread that runs its Runnable and logs any Throwable it throws under the ThreadUtils tag, so the
 * error ends there instead of escaping run.
 */
package app.chat.listener;

import android.util.Log;

public final class LoggingThread extends Thread {
    public LoggingThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable t) {
            // Catch and log
            Log.e("ThreadUtils", "Request threw uncaught throwable", t);
        }
    }
}
