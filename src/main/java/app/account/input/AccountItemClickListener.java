/*
 * Item-click handler for the AccountInput suggestion list that copies the email at the clicked
 * position into the input and closes the popup.
 */
package app.account.input;

import android.view.View;
import android.widget.AdapterView;

import com.transsion.xuanniao.account.comm.widget.AccountInput;

public final class AccountItemClickListener implements AdapterView.OnItemClickListener {
    public final AccountInput input;

    public AccountItemClickListener(AccountInput accountInput) {
        this.input = accountInput;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The flag is raised before setText, so code reacting to the new text can tell it came
        // from a pick.
        input.suppressPopup = true;
        input.setText(input.adapter.getEmailAt(i));
        input.popupWindow.dismiss();
    }
}
