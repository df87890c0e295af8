/*
 * Dims a view to 0.2 alpha on press and restores full alpha on release or cancel. Returning false
 * leaves the event to the view.
 */
package com.transsion.common.utils;

import android.view.MotionEvent;
import android.view.View;

public final class PressAlphaTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == 0) {
            view.setAlpha(0.2f);
        } else if (event.getAction() == 1 || event.getAction() == 3) {
            view.setAlpha(1.0f);
        }
        return false;
    }
}
