/*
 * Runs when the full-name dialog appears. It focuses the helper's text field, then asks the input
 * method service to show the soft keyboard for that field.
 */
package listener;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.transsion.xuanniao.account.center.view.ProfileInputHelper;

/** When the full-name dialog shows, its field takes the focus and the keyboard opens. */
public final class FullNameShowListener implements DialogInterface.OnShowListener {
    public final ProfileInputHelper helper;
    public final Context context;

    public FullNameShowListener(ProfileInputHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Focus is requested first because showSoftInput acts on the focused view. SHOW_IMPLICIT
        // marks the request as not made by the user, so the system may skip it.
        helper.editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(helper.editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
