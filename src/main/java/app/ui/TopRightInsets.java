/*
 * Builds Insets with only the top and right sides set, left and bottom zero.
 */
package app.ui;

import android.graphics.Insets;

public final class TopRightInsets {
    public static Insets create(int top, int right) {
        return Insets.of(0, top, right, 0);
    }
}
