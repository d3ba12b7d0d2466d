/*
 * Shared threading state and helpers: a main-thread Handler, a pending-task map that ChatFileTask
 * clears, a task map, a work queue tied to a SingleThreadExecutor, and a thread factory.
 * LinkedBlockingQueue4Util decides in offer whether to take a task, based on its size and on how
 * far its attached executor's pool has grown. UtilsThreadFactory gives each factory a numbered
 * prefix and each thread a numbered name, wrapping work in LoggingThread.
 */
package app.chat.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import com.tornefen.app.util.chatUtils.SingleThreadExecutor;

import shared.TaskListener;

/**
 * @Desc: 线程任务工具
 */
public abstract class ThreadUtils {
    private static final int processors = Runtime.getRuntime().availableProcessors();
    public static TaskListener listener;
    private static final Timer timer = new Timer();

    public static final HashMap tasks = new HashMap();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * ChatFileTask removes its callback from this map after delivering a result in any mode other
     * than 0.
     */
    public static final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();

    /**
     * Delivers results on the main thread. Created on first use.
     */
    public static Executor executor;

    public static final class LinkedBlockingQueue4Util extends LinkedBlockingQueue<Runnable> {
        public volatile SingleThreadExecutor executor;
        public final int capacity;

        @Override
        public final boolean offer(Runnable runnable) {
            // Accepts the task when the queue is under capacity, no executor is attached, or the
            // executor's pool is already at its maximum; a false return lets an executor that
            // treats a refused offer as a cue to grow add a thread. The default constructor sets
            // capacity to Integer.MAX_VALUE, so the first test passes whenever the queue is not
            // full.
            final boolean shouldOffer;
            if (capacity > size()
                    || executor == null
                    || executor.getPoolSize() >= executor.getMaximumPoolSize()) {
                shouldOffer = true;
            } else {
                shouldOffer = false;
            }
            return shouldOffer && super.offer(runnable);
        }

        public LinkedBlockingQueue4Util() {
            super();
            capacity = Integer.MAX_VALUE;
        }
    }

    /**
     * Extends AtomicLong so the factory object itself serves as its per-factory thread counter,
     * starting at 0.
     */
    public static final class UtilsThreadFactory extends AtomicLong implements ThreadFactory {
        private static final long serialVersionUID = -9209200509960368598L;
        public static final AtomicInteger poolNumber = new AtomicInteger(1);
        public final int priority;
        public final String namePrefix;

        public UtilsThreadFactory(final String prefix) {
            // Example: prefix "io" with poolNumber 1 gives "io-pool-1-thread-", and threads from
            // this factory are named io-pool-1-thread-0, io-pool-1-thread-1 and so on.
            namePrefix = new StringBuilder(prefix).append("-pool-").append(poolNumber.getAndIncrement()).append("-thread-").toString();
            priority = Thread.NORM_PRIORITY;
        }

        @Override
        public final Thread newThread(final Runnable r) {
            final String name = namePrefix + getAndIncrement();
            Thread ret = new LoggingThread(r, name);
            // Threads are non-daemon at normal priority; LoggingThread catches what the Runnable
            // throws, and the printing handler covers anything that still escapes.
            ret.setDaemon(false);
            ret.setUncaughtExceptionHandler(new PrintingExceptionHandler());
            ret.setPriority(priority);
            return ret;
        }
    }
}
