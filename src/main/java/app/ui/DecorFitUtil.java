/*
 * Turns off decor fitting so window content draws behind the system bars and the app applies
 * insets itself.
 */
package app.ui;

import android.view.Window;

public final class DecorFitUtil {
    public static void disableDecorFitsSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
