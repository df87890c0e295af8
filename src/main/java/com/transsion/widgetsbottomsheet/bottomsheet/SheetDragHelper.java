/*
 * Holds the drag state for a bottom-sheet panel. It keeps the panel's starting translation and the
 * platform's maximum fling velocity. It also has per-gesture fields for the pointer, the
 * touch-down point, the offset and the velocity, and a damping curve for offsets.
 */
package com.transsion.widgetsbottomsheet.bottomsheet;

import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class SheetDragHelper {
    public final OSBottomSheetPanel panel;
    public final int maxFlingVelocity;
    public final float initialTranslationY;

    public VelocityTracker velocityTracker;
    public boolean canDrag;
    public boolean dragging;

    public float dragOffset;
    public float velocity;
    public int pointerId;
    public float downY;
    public float downX;

    public SheetDragHelper(OSBaseBottomSheetDialog dialog, OSBottomSheetPanel panel) {
        this.panel = panel;
        // Captured once at construction, so this value does not follow later changes to the
        // panel's translation.
        this.initialTranslationY = panel.getTranslationY();
        this.canDrag = true;

        this.maxFlingVelocity =
                ViewConfiguration.get(dialog).getScaledMaximumFlingVelocity();
    }

    // Damps the offset the further x is from zero, reaching zero at 1600
    public static float dampedOffset(float x, float xStart) {
        // Example: x = 800 gives (1 - 0.5)^4 = 0.0625, and times 0.4 that is 0.025, so the result
        // is xStart * 0.025. At x = 0 the result is xStart * 0.4.
        return (float) (xStart * (0.4 * Math.pow(1.0F - Math.abs(x) / 1600, 4)));
    }
}
