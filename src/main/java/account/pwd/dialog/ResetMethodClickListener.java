/*
 * Debounced click handler for the dialog's forget-password link. It opens the reset-method
 * selection activity from the owner's activity, using startActivityForResult with request code
 * 9001, so the result comes back to that activity.
 */
package account.pwd.dialog;

import android.content.Intent;
import android.view.View;

import app.account.ui.DebouncedClickListener;
import com.transsion.xuanniao.account.pwd.view.SelectResetMethodActivity;

public final class ResetMethodClickListener extends DebouncedClickListener {
    public final PwdVerifyDialog owner;

    public ResetMethodClickListener(PwdVerifyDialog owner) {
        this.owner = owner;
    }

    @Override // app.account.ui.DebouncedClickListener
    public void onSingleClick(View v) {
        PwdVerifyDialog pwdVerifyDialog = owner;
        Intent intent = new Intent(pwdVerifyDialog.activity, SelectResetMethodActivity.class);
        pwdVerifyDialog.activity.startActivityForResult(intent, 9001);
    }
}
