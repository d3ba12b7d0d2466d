/*
 * A single-worker executor that runs tasks one at a time and counts tasks not yet finished.
 * createSingle builds it with one core thread, one maximum thread, no keep-alive, and the util
 * queue and thread factory. The constructor gives the queue a back-reference to this executor.
 * taskCount goes up in execute and down in afterExecute once a task has run.
 */
package com.tornefen.app.util.chatUtils;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.listener.ThreadUtils;

public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public final ThreadUtils.LinkedBlockingQueue4Util queue;
    public final AtomicInteger taskCount = new AtomicInteger();

    public static SingleThreadExecutor createSingle() {
        return new SingleThreadExecutor(
                1, 1,
                0L, TimeUnit.MILLISECONDS,
                new ThreadUtils.LinkedBlockingQueue4Util(),
                new ThreadUtils.UtilsThreadFactory("single")
        );
    }

    public SingleThreadExecutor(
            final int corePoolSize,
            final int maxPoolSize,
            final long keepAliveTime,
            final TimeUnit unit,
            final ThreadUtils.LinkedBlockingQueue4Util workQueue,
            final ThreadFactory threadFactory) {

        super(corePoolSize, maxPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        // Links the queue and the executor both ways; the queue field is the same object passed to
        // the base pool.
        workQueue.executor = this;
        this.queue = workQueue;
    }


    @Override
    public final void afterExecute(Runnable r, Throwable t) {
        // Runs on the worker after each task, including one that threw, so every executed task
        // lowers the count once.
        taskCount.decrementAndGet();
        super.afterExecute(r, t);
    }

    @Override
    public final void execute(Runnable command) {
        // After shutdown the task is dropped without an exception and without being counted.
        if (isShutdown()) {
            return;
        }
        taskCount.incrementAndGet();
        try {
            super.execute(command);
        } catch (RejectedExecutionException ex) {
            Log.e("ThreadUtils", "This will not happen!");
            // On rejection the task goes straight into the queue, and the count stays raised
            // because the task is still pending.
            queue.offer(command);// 放回队列
        } catch (Throwable t) {
            // Any other failure undoes the increment, since the task was not accepted.
            taskCount.decrementAndGet();
        }
    }
}
