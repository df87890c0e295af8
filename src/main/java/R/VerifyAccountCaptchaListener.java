/*
 * Handles a captcha refresh on the account verification screen. It shows a loading dialog, then
 * asks the activity's resetFlow for either a slide captcha or a fresh captcha, depending on the
 * flow's verification type.
 */
package R;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.verify.view.VerifyAccountActivity;

public final class VerifyAccountCaptchaListener implements CaptchaCodeInput.CaptchaListener {
  public final VerifyAccountActivity activity;

  public VerifyAccountCaptchaListener(VerifyAccountActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onRefresh() {
    VerifyAccountActivity context = activity;
    // equals is called on the literal, so a null verificationType takes the else branch and
    // requests a regular captcha.
    if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.showSlideCaptcha("SLIDE");
    } else {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.requestCaptcha();
    }
  }
}
