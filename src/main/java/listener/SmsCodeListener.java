package listener;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.email.view.BindingEmailActivity;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;

/**
 * The e-mail binding screen's get-code button: sends the code (after the slide check in BEHAVIOR
 * mode); when the countdown ends the button's state is worked out again.
 */
public final class SmsCodeListener implements SmsCodeInput.SmsCodeListener {
    public final BindingEmailActivity activity;

    public SmsCodeListener(BindingEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetCodeClicked() {
        activity.showMessageDialog(activity.getString(R.string.xn_loading));
        if ("BEHAVIOR".equals(activity.presenter.type)) {
            activity.presenter.showSlideCaptcha();
        } else {
            activity.presenter.requestCode();
        }
    }

    @Override
    public void onCountDownFinished() {
        BindingEmailActivity.updateGetCodeEnable(activity);
    }
}
