/*
 * Opens the privacy center from the login screen. The click builds the intent, calls
 * LoginPresenter.preload, and starts PrivacyCenterActivity with the is_oobe extra set to false.
 */
package app.login.listener;

import android.content.Intent;
import android.view.View;

import account.login.LoginPresenter;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class PrivacyCenterClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public PrivacyCenterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, PrivacyCenterActivity.class);
        LoginPresenter.preload();
        intent.putExtra("is_oobe", false);
        this.activity.startActivity(intent);
    }
}
