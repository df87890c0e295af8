/*
 * Runs tasks on one shared thread pool that is created on first use.
 */
package app.task;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 执行任务线程类
 */
public final class TaskExecutor {
    public static volatile ThreadPoolExecutor executor;
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    public static void execute(Runnable runnable) {
        // The volatile field and the second null check inside the lock make only one pool get
        // built, and let other threads see it fully constructed.
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    // With 4 processors this gives 5 core threads, up to 9 threads and a 30-second
                    // idle timeout. Because the queue is unbounded, tasks wait in it once the core
                    // threads are busy.
                    executor = new ThreadPoolExecutor(cpuCount + 1, cpuCount * 2 + 1, 30,
                            TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                }
            }
        }
        executor.execute(runnable);
    }
}
