package app.chat.listener;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import shared.TaskListener;

/**
 * @Desc: 线程任务工具
 */
public abstract class ThreadUtils {
    private static final int processors = Runtime.getRuntime().availableProcessors();
    public static TaskListener listener;
    private static final Timer timer = new Timer();

    /**
     * A plain HashMap, so it needs to be used from one thread or guarded.
     */
    public static final HashMap tasks = new HashMap();

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Concurrent because ChatFileTask removes from it on whichever thread runs the task.
     */
    public static final ConcurrentHashMap pendingTasks = new ConcurrentHashMap();



}
