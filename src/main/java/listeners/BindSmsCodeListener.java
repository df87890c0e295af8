package listeners;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;

/**
 * The bind-phone screen's "get code": the behaviour check first shows the slide captcha (behind a
 * loading dialog); otherwise the code is requested at once. When the resend countdown ends,
 * whether "get code" can be pressed is worked out again.
 */
public final class BindSmsCodeListener implements SmsCodeInput.SmsCodeListener {
    public final BindingPhoneActivity activity;

    public BindSmsCodeListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetCodeClicked() {
        if ("BEHAVIOR".equals(activity.presenter.verificationType)) {
            activity.showMessageDialog(activity.getString(R.string.xn_loading));
            activity.presenter.showSlideVerify("SLIDE");
        } else {
            activity.presenter.requestVerifyCode();
        }
    }

    @Override
    public void onCountDownFinished() {
        BindingPhoneActivity.updateGetCodeEnable(activity);
    }
}
