/*
 * Static helper that stops a component activity from turning the screen on when it is shown.
 */
package com.transsion.common.utils;

import androidx.activity.ComponentActivity;

public final class ComponentActivityScreenOnUtils {

    public static void disableTurnScreenOn(ComponentActivity activity) {
        activity.setTurnScreenOn(false);
    }
}
