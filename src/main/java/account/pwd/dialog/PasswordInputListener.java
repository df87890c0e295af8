/*
 * Password focus callback that only holds the set-password activity it was built with; its body
 * declares no methods.
 */
package account.pwd.dialog;

import com.transsion.xuanniao.account.comm.widget.PasswordInput;
import com.transsion.xuanniao.account.pwd.view.SetPwdActivity;

public final class PasswordInputListener implements PasswordInput.PasswordFocusCallback {
    public final SetPwdActivity activity;

    public PasswordInputListener(SetPwdActivity activity) {
        this.activity = activity;
    }
}
