/*
 * Handles the SMS code input's events on the login screen. When the countdown ends, the get-code
 * button is refreshed. When the user asks for a code and the agreement check passes, a
 * phone-number account may first see a reminder dialog whose continue button hands off to
 * SmsRetrieveConfirmListener. Otherwise the SMS Retriever is started for phone numbers, and either
 * the code or a slide captcha is requested at once.
 */
package app.login.listener;

import R.SmsRetrieverSuccessListener;
import android.text.TextUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class SmsCodeInputListener implements SmsCodeInput.SmsCodeListener {
    public final LoginActivity activity;
    public SmsCodeInputListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onCountDownFinished() {
        int unused = LoginActivity.NO_VALUE;
        this.activity.updateGetCodeButton();
    }

    @Override
    public final void onGetCodeClicked() {
        LoginActivity act = this.activity;
        // Nothing happens unless checkAgreement passes for this activity.
        if (LoginActivity.checkAgreement(act)) {
            boolean isPhoneNumber = act.accountInput.getType() == 3;
            // sms_req_count defaults to 1 when unset and is only read here, never changed.
            int count = act.getApplicationContext().getSharedPreferences("AccountPrefs", 0).getInt("sms_req_count", 1);

            // remind the user before the first request for country code 7 and before every fourth request
            if (isPhoneNumber && !act.isPhoneOnlyMode()
                    && (TextUtils.equals("7", act.presenter.countryCode) && count == 1 || count % 4 == 0)) {
                // The condition groups as (code 7 and count 1) or (count divisible by 4), all
                // under a phone number outside phone-only mode. Count 1 with code 7 or count 8
                // with any code shows the dialog; count 5 goes straight on.
                PromptDialog.Builder builder = new PromptDialog.Builder(act, R.style.dialog_soft_input);
                String message = act.getString(R.string.xn_sms_req_reminder_msg);
                AlertDialogParams params = builder.params;
                params.message = message;
                SmsRetrieveConfirmListener confirm = new SmsRetrieveConfirmListener(act);
                params.positiveText = params.context.getText(R.string.xn_sms_req_reminder_continue);
                // Continue starts the SMS Retriever and sends the code through
                // SmsRetrieveConfirmListener. Cancel does nothing, so no code is sent.
                params.positiveListener = confirm;
                NoOpDialogClickListener cancel = new NoOpDialogClickListener();
                params.negativeText = params.context.getText(R.string.xn_sms_req_reminder_cancel);
                params.negativeListener = cancel;
                builder.show();
            } else {
                if (isPhoneNumber) {
                    // SMS Retriever from Play Services waits for an incoming verification SMS.
                    // Success goes to SmsRetrieverSuccessListener, and a failure is only logged.
                    Task<Void> task = SmsRetriever.getClient(act).startSmsRetriever();
                    task.addOnSuccessListener(new SmsRetrieverSuccessListener());
                    task.addOnFailureListener(new SmsRetrieveFailureListener());
                }
                // Same choice as the captcha refresh: BEHAVIOR shows a loading dialog and a SLIDE
                // captcha instead of sending the code directly.
                if ("BEHAVIOR".equals(act.presenter.verificationType)) {
                    act.showMessageDialog(act.getString(R.string.xn_loading));
                    act.presenter.showSlideCaptcha("SLIDE");
                } else {
                    act.presenter.sendVerificationCode();
                }
            }
        }
    }
}
