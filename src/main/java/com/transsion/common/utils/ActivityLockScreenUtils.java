/*
 * Static helper that lets an activity show above the lock screen.
 */
package com.transsion.common.utils;

import android.app.Activity;

public final class ActivityLockScreenUtils {

    public static void enableShowWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
