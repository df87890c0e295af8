/*
 * Handles the button that accepts the login-by-TP prompt. It logs login_by_tp_button_cl with
 * button set to open and the stored account, then asks the presenter to fetch an apply token for
 * the stored login type.
 */
package app.login.listener;

import android.content.DialogInterface;
import android.os.Bundle;

import analytics.Analytics;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class OpenTpLoginListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final String account;
    /**
     * The login type chosen when the dialog was built, passed unchanged to fetchApplyToken.
     */
    public final int loginType;
    public OpenTpLoginListener(LoginActivity activity, String account, int type) {
        this.activity = activity;
        this.account = account;
        this.loginType = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Analytics analytics = Analytics.get(this.activity);
        Bundle bundle = new Bundle();
        bundle.putString("button", "open");
        bundle.putString("account", this.account);
        analytics.logEvent(bundle, "login_by_tp_button_cl");
        this.activity.presenter.fetchApplyToken(this.loginType);
    }
}
