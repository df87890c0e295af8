/*
 * Static helper that stops the system enforcing contrast behind a window's navigation bar.
 */
package com.transsion.common.utils;

import android.view.Window;

public final class NavigationBarUtils {
    public static void disableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
