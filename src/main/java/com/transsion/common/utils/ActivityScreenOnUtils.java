/*
 * Static helper that makes an activity turn the screen on when shown.
 */
package com.transsion.common.utils;

import android.app.Activity;

public final class ActivityScreenOnUtils {

    public static void enableTurnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
