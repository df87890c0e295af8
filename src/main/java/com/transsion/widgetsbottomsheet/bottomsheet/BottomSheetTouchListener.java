/*
 * Touch listener that swallows every touch, so views beneath or behind the one it is set on never
 * receive the gesture.
 */
package com.transsion.widgetsbottomsheet.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

public final class BottomSheetTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event
        return true;
    }
}
