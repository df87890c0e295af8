/*
 * Keeps the LoginActivity it is built with in a final field, so the activity can be registered as
 * an AccountInput focus listener.
 */
package app.login.listener;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class AccountInputAdapter implements AccountInput.EditFocusListener {
    public final LoginActivity activity;
    public AccountInputAdapter(LoginActivity act) {
        this.activity = act;
    }
}
