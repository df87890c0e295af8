/*
 * When the password dialog closes, calls setSecureWindow with false on the owner's activity,
 * reversing the call ShowListener makes on show.
 */
package account.pwd.dialog;

import android.content.DialogInterface;

import app.account.util.AppUtils;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final PwdVerifyDialog owner;

    public DismissListener(PwdVerifyDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        AppUtils.setSecureWindow(owner.activity, false);
    }
}
