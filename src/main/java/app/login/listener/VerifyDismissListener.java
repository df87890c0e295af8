/*
 * Runs whenever the verification dialog is dismissed. If a refresh callback is set, it marks the
 * controller behind it as finished. When that controller's referenced activity is a
 * BaseThemedActivity, it also closes that activity's own dialog.
 */
package app.login.listener;

import android.app.Activity;
import android.content.DialogInterface;

import account.ui.BaseThemedActivity;
import app.account.util.VerifyRefreshCallback;

public final class VerifyDismissListener implements DialogInterface.OnDismissListener {
    public final BehaviorVerifier owner;
    public VerifyDismissListener(BehaviorVerifier bv) {
        owner = bv;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        VerifyRefreshCallback verifyCallback = this.owner.callback;
        if (verifyCallback != null) {
            app.account.util.BehaviorVerifier controller = verifyCallback.owner;
            // finished is set even when the reference has been cleared. A null activity simply
            // fails the instanceof check.
            controller.finished = true;
            Activity activity = controller.activityRef.get();
            if (activity instanceof BaseThemedActivity) {
                ((BaseThemedActivity) activity).dismissDialog();
            }
        }
    }
}
