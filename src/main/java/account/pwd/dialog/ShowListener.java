/*
 * When the password dialog appears, calls setSecureWindow with true on the owner's activity and
 * moves focus into the password field; DismissListener turns the setting off again.
 */
package account.pwd.dialog;

import android.content.DialogInterface;

import app.account.util.AppUtils;

public final class ShowListener implements DialogInterface.OnShowListener {
    public final PwdVerifyDialog owner;

    public ShowListener(PwdVerifyDialog owner) {
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public void onShow(DialogInterface dialog) {
        PwdVerifyDialog pwdVerifyDialog = owner;
        AppUtils.setSecureWindow(pwdVerifyDialog.activity, true);
        pwdVerifyDialog.passwordInput.getEdit().requestFocus();
    }
}
