package app.login.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.transsion.xuanniao.account.login.view.LoginActivity;

/**
 * Tracks edits to a login input field.
 */
public final class LoginInputWatcher implements TextWatcher {
    public final LoginActivity activity;
    public LoginInputWatcher(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Any edit clears the shown code-error flag, so the earlier error no longer holds for the
        // changed text.
        this.activity.captchaErrorShown = false;
    }
}
