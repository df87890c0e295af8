/*
 * Handles the button that declines the login-by-TP prompt. It logs a login_by_tp_button_cl event
 * with button set to cancel and the stored account, and does nothing else.
 */
package app.login.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import analytics.Analytics;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class CancelTpLoginListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final String account;
    public CancelTpLoginListener(LoginActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Analytics analytics = Analytics.get(this.activity);
        Bundle bundle = new Bundle();
        bundle.putString("button", "cancel");
        bundle.putString("account", this.account);
        // Shares its event name with OpenTpLoginListener. The button value tells the two choices
        // apart.
        analytics.logEvent(bundle, "login_by_tp_button_cl");
    }
}
