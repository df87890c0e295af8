/*
 * Debounced click handler for the password dialog's confirm button. It first dismisses the prompt
 * dialog, then asks the owning PwdVerifyDialog to verify the typed password.
 */
package account.pwd.dialog;

import android.view.View;

import app.account.ui.DebouncedClickListener;
import com.transsion.widgetslib.dialog.PromptDialog;

public final class ConfirmClickListener extends DebouncedClickListener {
    public final PwdVerifyDialog owner;

    public ConfirmClickListener(PwdVerifyDialog owner) {
        this.owner = owner;
    }

    @Override // app.account.ui.DebouncedClickListener
    public void onSingleClick(View view) {
        PwdVerifyDialog pwdVerifyDialog = owner;
        PromptDialog promptDialog = pwdVerifyDialog.dialog;
        promptDialog.dismiss();
        pwdVerifyDialog.verifyPassword();
    }
}
