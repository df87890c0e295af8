/*
 * Sets a window's navigation bar divider color to opaque black (-16777216, that is 0xFF000000).
 */
package crop;

import android.view.Window;

public final class NavBarUtils {
    public static void clearNavigationBarDivider(Window window) {
        window.setNavigationBarDividerColor(-16777216);
    }
}
