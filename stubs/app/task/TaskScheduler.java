/*
 * Stand-in for the CRP watch SDK's main-thread scheduler (not served on Maven Central): runs a task
 * on the main looper after a delay.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

public final class TaskScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
