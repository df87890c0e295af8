/*
 * Abstract PopupWindow base that adds a public anchorView field and hands all four constructor
 * arguments straight to PopupWindow.
 */
package app.account.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BasePopup extends PopupWindow {
    public View anchorView;

    public BasePopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
