/*
 * Tells whether a color is light: any nonzero color whose relative luminance is above 0.5 counts
 * as light, and the value 0 never does.
 */
package app.account.util;

import androidx.annotation.RestrictTo;

import androidx.annotation.ColorInt;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ColorUtils {

    public static boolean isLightColor(@ColorInt int color) {
        return color != 0 && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5d;
    }
}
