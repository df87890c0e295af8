/*
 * Dialog key listener that closes the user-center activity when the back key reaches the dialog.
 */
package account.usercenter.policy;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class UserCenterKeyListener implements DialogInterface.OnKeyListener {

    public final PolicyHelper helper;

    public UserCenterKeyListener(PolicyHelper policyHelper) {
        this.helper = policyHelper;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is the back key
        if (keyCode == 4) {
            this.helper.activity.finish();
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
