/*
 * Handles a captcha refresh on the email verification screen. A loading dialog is shown first,
 * then the resetFlow either opens a slide captcha or fetches a new captcha.
 */
package R;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.verify.view.VerifyEmailActivity;

public final class VerifyEmailCaptchaListener implements CaptchaCodeInput.CaptchaListener {
  public final VerifyEmailActivity activity;

  public VerifyEmailCaptchaListener(VerifyEmailActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onRefresh() {
    VerifyEmailActivity context = activity;
    // A null verificationType fails this equals check and so falls back to requestCaptcha.
    if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.showSlideCaptcha("SLIDE");
    } else {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.requestCaptcha();
    }
  }
}
