/*
 * Keeps a LoginActivity in a final field, so it can be registered as an SmsCodeInput focus
 * callback.
 */
package app.login.listener;

import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class SmsCodeAdapter implements SmsCodeInput.SmsEditFocusCallback {
    public final LoginActivity activity;
    public SmsCodeAdapter(LoginActivity act) {
        this.activity = act;
    }
}
