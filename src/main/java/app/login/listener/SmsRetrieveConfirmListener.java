/*
 * Handles the continue button of the SMS reminder dialog. For a type-3 account it starts the SMS
 * Retriever with the same success and failure listeners as the direct path. It then always asks
 * the presenter to send the verification code.
 */
package app.login.listener;

import R.SmsRetrieverSuccessListener;
import android.content.DialogInterface;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class SmsRetrieveConfirmListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public SmsRetrieveConfirmListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.activity.accountInput.getType() == 3) {
            LoginActivity act = this.activity;
            Task<Void> task = SmsRetriever.getClient(act).startSmsRetriever();
            task.addOnSuccessListener(new SmsRetrieverSuccessListener());
            task.addOnFailureListener(new SmsRetrieveFailureListener());
        }
        // Unlike the direct path in SmsCodeInputListener, this path never checks for the BEHAVIOR
        // verification type.
        this.activity.presenter.sendVerificationCode();
    }
}
