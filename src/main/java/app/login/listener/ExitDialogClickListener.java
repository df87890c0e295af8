/*
 * Dialog button handler holding a LoginActivity. A click only reads the static
 * LoginActivity.NO_VALUE, so the button triggers no further work here.
 */
package app.login.listener;

import android.content.DialogInterface;

import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public ExitDialogClickListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int unused = LoginActivity.NO_VALUE;
    }
}
