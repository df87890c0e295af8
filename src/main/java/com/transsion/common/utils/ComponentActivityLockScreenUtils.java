/*
 * Static helper that turns show-when-locked off, so the component activity no longer appears above
 * the lock screen.
 */
package com.transsion.common.utils;

import androidx.activity.ComponentActivity;

public final class ComponentActivityLockScreenUtils {

    public static void disableShowWhenLocked(ComponentActivity activity) {
        activity.setShowWhenLocked(false);
    }
}
