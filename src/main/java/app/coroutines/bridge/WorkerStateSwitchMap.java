/*
 * Table mapping each CoroutineScheduler.WorkerState ordinal to a fixed case number, 1 for PARKING
 * through 5 for TERMINATED, for use by a switch over worker states. Each entry is set in its own
 * try block, so a constant missing at run time leaves its slot at 0 instead of failing class
 * loading, and the table is sized from values() so any ordinal present indexes it.
 */
package app.coroutines.bridge;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

/**
 * 工作线程状态的序号映射表
 */
public abstract class WorkerStateSwitchMap {

    public static final int[] $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState;

    static {
        int[] map = new int[CoroutineScheduler.WorkerState.values().length];
        try {
            map[CoroutineScheduler.WorkerState.PARKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.BLOCKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.CPU_ACQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.DORMANT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CoroutineScheduler.WorkerState.TERMINATED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlinx$coroutines$scheduling$CoroutineScheduler$WorkerState = map;
    }

}
