/*
 * Handles a refresh request from the login screen's captcha input. It logs pic_verify_cl when the
 * presenter's pendingFlag is set. Then, unless a countdown is already running, it shows a loading
 * dialog and asks the presenter for a new challenge: a SLIDE behavior captcha when the
 * verification type is BEHAVIOR, otherwise a plain captcha.
 */
package app.login.listener;

import analytics.Analytics;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class CaptchaRequestListener implements CaptchaCodeInput.CaptchaListener {
    public final LoginActivity activity;
    public CaptchaRequestListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onRefresh() {
        if (this.activity.presenter.pendingFlag) {
            Analytics.get(this.activity).logEvent(null, "pic_verify_cl");
        }
        // While a countdown runs, no new captcha is requested, although the event above may
        // already have been logged.
        if (!this.activity.presenter.hasStartCountDown()) {
            if ("BEHAVIOR".equals(this.activity.presenter.verificationType)) {
                LoginActivity act = this.activity;
                act.showMessageDialog(act.getString(R.string.xn_loading));
                this.activity.presenter.showSlideCaptcha("SLIDE");
                // The return keeps the BEHAVIOR branch from also requesting a plain captcha.
                return;
            }
            LoginActivity act2 = this.activity;
            act2.showMessageDialog(act2.getString(R.string.xn_loading));
            this.activity.presenter.requestCaptcha(null);
        }
    }
}
