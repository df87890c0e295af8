/*
 * Stops the system from adding a contrast scrim behind the status bar of the given window.
 */
package app.ui;

import android.view.Window;

public final class StatusBarContrastUtil {
    public static void disableEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
