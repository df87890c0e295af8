/*
 * Click handler that empties the text field of the AccountIdInput given to the constructor,
 * leaving the widget's other state untouched.
 */
package app.account.input;

import android.view.View;

import com.transsion.xuanniao.account.comm.widget.AccountIdInput;

public final class AccountIdClearListener implements View.OnClickListener {
    public final AccountIdInput input;

    public AccountIdClearListener(AccountIdInput accountIdInput) {
        this.input = accountIdInput;
    }

    @Override
    public final void onClick(View view) {
        input.editText.setText("");
    }
}
