/*
 * Drives the phone screen's code widget. When the countdown ends, it refreshes the get-code button
 * state. On a get-code tap by a logged-in user, it checks that the country code and number typed
 * match the stored account phone. If they match, or no check applies, it logs an analytics event,
 * starts the SMS retriever and then opens a slide captcha or requests a code.
 */
package R;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

import app.bitmap.compress.SmsRetrieverListener;
import app.security.TeeAccountStore;
import analytics.Analytics;

public final class VerifyPhoneSmsListener implements SmsCodeInput.SmsCodeListener {
  public final VerifyPhoneActivity activity;

  public VerifyPhoneSmsListener(VerifyPhoneActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onCountDownFinished() {
    VerifyPhoneActivity.updateGetCodeEnable(activity);
  }

  @Override
  public final void onGetCodeClicked() {
    VerifyPhoneActivity context = activity;
    SharedPreferences sharedPreferences = context.getApplicationContext()
      .getSharedPreferences("AccountPrefs", 0);
    // The login flag defaults to false, so with no saved flag the phone check is skipped.
    if (sharedPreferences.getBoolean("is_logged_in", false)) {
      AccountRes accountPreferences = TeeAccountStore.SingletonHolder.instance.loadAccount(context);
      if (accountPreferences != null) {
        // The number is compared as country code, a hyphen, then the number. For example, code 86
        // and number 5551234 build "86-5551234", which must equal the stored phone exactly.
        String phoneNumber = context.resetFlow.getCountryCode() + "-" + context.getPhoneNumber();
        String accountPhone = accountPreferences.phone;
        // On mismatch, the not-exist error is shown and the bare number, without its code, is
        // tagged on the error view. The method then returns before analytics, the SMS retriever or
        // any code request.
        if (!TextUtils.equals(phoneNumber, accountPhone)) {
          context.errorView.setErrorText(context.getString(R.string.xn_phone_not_exist));
          context.errorView.setVisibility(0);
          context.errorView.setTag(R.id.accountInput, context.getPhoneNumber());
          return;
        }
      }
    }
    Analytics.getInstance(context).logEvent(null, "reset_by_phone_verify_next_cl");
    // Unlike the account screen, the retriever starts on every accepted tap, with no input-type or
    // enabled check.
    SmsRetrieverClient client = SmsRetriever.getClient(context);
    Task task = client.startSmsRetriever();
    task.addOnSuccessListener(new SmsRetrieverListener());
    task.addOnFailureListener(new PhoneSmsRetrieverFailureListener());
    // Only the BEHAVIOR path shows the loading dialog here; requestVerifyCode shows its own.
    if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
      context.showMessageDialog(context.getString(R.string.xn_loading));
      context.resetFlow.showSlideCaptcha("SLIDE");
    } else {
      context.resetFlow.requestVerifyCode();
    }
  }
}
