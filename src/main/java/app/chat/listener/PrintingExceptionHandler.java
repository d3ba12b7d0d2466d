/*
 * Uncaught-exception handler that only prints the throwable's string form to standard output.
 */
package app.chat.listener;

public final class PrintingExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        System.out.println(ex);
    }
}
