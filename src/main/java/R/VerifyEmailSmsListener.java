/*
 * Drives the email screen's code widget. When the countdown ends, it refreshes whether get-code is
 * enabled. On a get-code tap by a logged-in user, it first checks the typed email against the
 * stored account's email. Only after that check passes does it log an analytics event and either
 * open a slide captcha or request a code.
 */
package R;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.verify.view.VerifyEmailActivity;

import app.security.TeeAccountStore;
import analytics.Analytics;

public final class VerifyEmailSmsListener implements SmsCodeInput.SmsCodeListener {
  public final VerifyEmailActivity activity;

  public VerifyEmailSmsListener(VerifyEmailActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onCountDownFinished() {
    VerifyEmailActivity.updateGetCodeEnable(activity);
  }

  @Override
  public final void onGetCodeClicked() {
    VerifyEmailActivity context = activity;
    SharedPreferences sharedPreferences = context.getApplicationContext()
      .getSharedPreferences("AccountPrefs", 0);
    // Preferences are opened in private mode (0). A missing flag counts as logged out, which skips
    // the email check entirely.
    if (sharedPreferences.getBoolean("is_logged_in", false)) {
      AccountRes accountPreferences = TeeAccountStore.SingletonHolder.instance.loadAccount(context);
      // If no stored account can be loaded, the check is skipped and the request goes ahead.
      if (accountPreferences != null) {
        String email = context.getEmail();
        String accountEmail = accountPreferences.email;
        // TextUtils.equals treats two nulls as equal. Any other difference shows the not-exist
        // error and returns before the analytics event or any request.
        if (!TextUtils.equals(email, accountEmail)) {
          context.errorView.setErrorText(context.getString(R.string.xn_email_not_exist));
          context.errorView.setVisibility(0);
          // The rejected email is stored on the error view as a tag keyed by the accountInput id.
          context.errorView.setTag(R.id.accountInput, context.getEmail());
          return;
        }
      }
    }
    Analytics.getInstance(context).logEvent(null, "reset_by_email_verify_next_cl");
    if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.showSlideCaptcha("SLIDE");
    } else {
      context.resetFlow.requestVerifyCode();
    }
  }
}
