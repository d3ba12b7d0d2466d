package com.tornefen.app.util.chatUtils;

import androidx.activity.result.b;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.chat.listener.LoggingThread;
import app.chat.listener.PrintingExceptionHandler;

/**
 * The inherited long value numbers threads within this factory, starting at 0. The static
 * poolNumber gives each factory a distinct number across the process.
 */
final class ThreadUtils$UtilsThreadFactory extends AtomicLong implements ThreadFactory {
    private static final long serialVersionUID = -9209200509960368598L;
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final int priority;
    public final String namePrefix;

    public ThreadUtils$UtilsThreadFactory(final String prefix) {
        namePrefix = b.u(prefix, "-pool-").append(poolNumber.getAndIncrement()).append("-thread-").toString();
        priority = 5;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // Thread names are namePrefix followed by 0, 1, 2 and so on.
        final String name = namePrefix + getAndIncrement();
        Thread ret = new LoggingThread(r, name);
        // Non-daemon threads keep the process alive. Priority 5 equals Thread.NORM_PRIORITY.
        ret.setDaemon(false);
        ret.setUncaughtExceptionHandler(new PrintingExceptionHandler());
        ret.setPriority(priority);
        return ret;
    }
}
