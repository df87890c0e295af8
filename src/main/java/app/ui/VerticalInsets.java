/*
 * Builds Insets with only the top and bottom sides set, left and right zero.
 */
package app.ui;

import android.graphics.Insets;

public final class VerticalInsets {
    public static Insets create(int top, int bottom) {
        return Insets.of(0, top, 0, bottom);
    }
}
