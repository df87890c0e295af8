/*
 * Touch listener that cancels a showing dialog when a touch is released, but only while both flags
 * are true; otherwise it leaves every event to the view.
 */
package app.ui;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

public final class DialogTouchCancel implements View.OnTouchListener {
    public final boolean enabled;
    public final Dialog dialog;
    public final boolean cancelOnTouch;

    public DialogTouchCancel(boolean enabled, boolean cancelOnTouch, Dialog dialog) {
        this.enabled = enabled;
        this.cancelOnTouch = cancelOnTouch;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false lets the view process the touch as if no listener were set.
        if (!this.enabled || !this.cancelOnTouch) {
            return false;
        }
        // Action 1 is MotionEvent.ACTION_UP, so the cancel happens on release, while down and move
        // events are still consumed by the true result below.
        if (motionEvent.getAction() == 1) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.cancel();
            }
        }
        return true;
    }
}
