package com.tornefen.app.util.chatUtils;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Work queue that can decline tasks so that ThreadPoolExecutor adds threads first.
 */
final class ThreadUtils$LinkedBlockingQueue4Util extends LinkedBlockingQueue<Runnable> {
    public volatile SingleThreadExecutor executor;
    public final int capacity;

    @Override
    public final boolean offer(Runnable runnable) {
        final boolean shouldOffer;
        // A false return makes the executor try to start another thread. With capacity at
        // Integer.MAX_VALUE, the first test holds whenever size is below that.
        if (capacity > size()
                || executor == null
                || executor.getPoolSize() >= executor.getMaximumPoolSize()) {
            shouldOffer = true;
        } else {
            shouldOffer = false;
        }
        return shouldOffer && super.offer(runnable);
    }

    public ThreadUtils$LinkedBlockingQueue4Util() {
        super();
        capacity = Integer.MAX_VALUE;
    }
}
