/*
 * Wraps two platform calls: reading recorded process exit reasons and setting system bar
 * appearance flags.
 */
package app.ui;

import android.app.ActivityManager;
import android.view.WindowInsetsController;

import java.util.List;

public final class WindowUtils {
    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name means the calling app's own package, pid 0 matches every process,
        // and maxNum 0 returns all records.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }
}
