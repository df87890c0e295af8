/*
 * Layout listener that repositions the AccountInput's popup whenever the bottom edge of the
 * window's visible frame moves, as when the soft keyboard opens or closes.
 */
package app.account.input;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.transsion.xuanniao.account.comm.widget.AccountInput;

public final class SoftKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccountInput input;

    public SoftKeyboardListener(AccountInput accountInput) {
        this.input = accountInput;
    }

    @Override
    public final void onGlobalLayout() {
        if (input.anchorView == null) {
            return;
        }
        Rect rect = new Rect();
        input.getWindowVisibleDisplayFrame(rect);
        int i = rect.bottom;
        // input.mode holds the last bottom seen. For example, 2400 then 1500 triggers one update,
        // and later layouts at 1500 do nothing.
        if (i != input.mode) {
            input.mode = i;
            input.updatePopupPosition(input.anchorView);
        }
    }
}
