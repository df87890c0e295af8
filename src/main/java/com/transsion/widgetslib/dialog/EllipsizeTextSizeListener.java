/*
 * One-shot layout listener that sets a dialog button's text to the h3 font size when the first
 * line of that text is ellipsized.
 */
package com.transsion.widgetslib.dialog;

import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.transsion.widgetslib.R;

public final class EllipsizeTextSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PromptController owner;
    public final Button button;

    public EllipsizeTextSizeListener(PromptController owner, Button button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onGlobalLayout() {
        Button target = button;
        // The listener is removed first so the check runs after one layout only; otherwise the
        // size change would trigger another layout and call this again.
        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (target.getLayout() == null || target.getLayout().getEllipsisCount(0) <= 0) {
            return;
        }
        target.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                owner.context.getResources()
                        .getDimensionPixelSize(R.dimen.os_fontsize_h3));
    }
}
