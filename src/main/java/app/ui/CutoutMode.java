/*
 * Sets a window's layoutInDisplayCutoutMode to 3, Android's LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
 * letting content extend into cutout areas.
 */
package app.ui;

import android.view.WindowManager;

public final class CutoutMode {
    public static void applyAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
