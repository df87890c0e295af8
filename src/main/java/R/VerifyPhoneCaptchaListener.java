/*
 * Handles a captcha refresh on the phone verification screen. It shows a loading dialog, then has
 * resetFlow open a slide captcha or load a new captcha, depending on verificationType.
 */
package R;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

public final class VerifyPhoneCaptchaListener implements CaptchaCodeInput.CaptchaListener {
  public final VerifyPhoneActivity activity;

  public VerifyPhoneCaptchaListener(VerifyPhoneActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onRefresh() {
    VerifyPhoneActivity context = activity;
    // A null verification type does not match and uses the regular captcha path.
    if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.showSlideCaptcha("SLIDE");
    } else {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.requestCaptcha();
    }
  }
}
