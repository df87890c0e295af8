package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted when a form resumes: the field that still has the focus gets the keyboard back.
 */
public final class DelayedFocusRunnable implements Runnable {
    public final Activity activity;
    public final int index;

    public DelayedFocusRunnable(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        View focus = activity.getCurrentFocus();
        if (focus instanceof EditText) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
