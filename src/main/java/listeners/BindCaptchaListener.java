package listeners;

import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;

/**
 * A tap on the bind-phone screen's captcha image loads a new captcha.
 */
public final class BindCaptchaListener implements CaptchaCodeInput.CaptchaListener {
    public final BindingPhoneActivity activity;

    public BindCaptchaListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.requestCaptcha();
    }
}
