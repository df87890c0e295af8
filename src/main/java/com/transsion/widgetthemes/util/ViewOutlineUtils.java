/*
 * Forwards the color, the first argument, to the view's spot-shadow color setter.
 */
package com.transsion.widgetthemes.util;

import android.view.View;

public final class ViewOutlineUtils {
    public static void setOutlineSpotShadowColor(final int i, final View view) {
        view.setOutlineSpotShadowColor(i);
    }
}
