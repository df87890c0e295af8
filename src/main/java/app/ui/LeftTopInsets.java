/*
 * Builds Insets with only the left and top sides set, right and bottom zero.
 */
package app.ui;

import android.graphics.Insets;

public final class LeftTopInsets {
    public static Insets create(int left, int top) {
        return Insets.of(left, top, 0, 0);
    }
}
