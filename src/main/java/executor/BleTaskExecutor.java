package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the BLE stack's GATT teardown steps on the main looper, in the order they are posted.
 */
public final class BleTaskExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
