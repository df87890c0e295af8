package listener;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.email.view.BindingEmailActivity;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;

/**
 * A tap on the e-mail binding screen's captcha image loads a new one (the slide check in BEHAVIOR
 * mode).
 */
public final class CaptchaListener implements CaptchaCodeInput.CaptchaListener {
    public final BindingEmailActivity activity;

    public CaptchaListener(BindingEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.showMessageDialog(activity.getString(R.string.xn_loading));
        if ("BEHAVIOR".equals(activity.presenter.type)) {
            activity.presenter.showSlideCaptcha();
        } else {
            activity.presenter.requestCaptcha();
        }
    }
}
