/*
 * Drives the account screen's SMS code widget. When the countdown ends, it resets the activity's
 * code state. When get-code is tapped, it may start the Play services SMS retriever, then either
 * opens a slide captcha or requests a verification code. All state it touches lives on the shared
 * VerifyAccountActivity and its resetFlow.
 */
package R;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.verify.view.VerifyAccountActivity;

public final class VerifyAccountSmsListener implements SmsCodeInput.SmsCodeListener {
  public final VerifyAccountActivity activity;

  public VerifyAccountSmsListener(VerifyAccountActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onCountDownFinished() {
    VerifyAccountActivity.resetCodeState(activity);
  }

  @Override
  public final void onGetCodeClicked() {
    VerifyAccountActivity context = activity;
    // A tap does nothing unless the activity reports get-code as enabled.
    if (VerifyAccountActivity.isGetCodeEnabled(context)) {
      // The retriever is started only when the input type is 3. Starting it before the code
      // request means it is already waiting when the message arrives.
      if (context.inputField.getType() == 3) {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Task task = client.startSmsRetriever();
        task.addOnSuccessListener(new SmsRetrieverSuccessListener());
        task.addOnFailureListener(new SmsRetrieverFailureListener());
      }
      // Unlike the captcha refresh, no loading dialog is shown here; requestVerifyCode shows its own.
      if ("BEHAVIOR".equals(context.resetFlow.verificationType)) {
        context.showMessageDialog(context.getString(R.string.xn_loading));
        context.resetFlow.showSlideCaptcha("SLIDE");
      } else {
        context.resetFlow.requestVerifyCode();
      }
    }
  }
}
