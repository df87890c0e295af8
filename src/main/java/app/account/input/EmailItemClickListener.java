/*
 * Item-click handler for the EmailInput association list that copies the email at the clicked
 * position into the input and closes the list.
 */
package app.account.input;

import android.view.View;
import android.widget.AdapterView;

import com.transsion.xuanniao.account.comm.widget.EmailInput;

public final class EmailItemClickListener implements AdapterView.OnItemClickListener {
    public final EmailInput input;

    public EmailItemClickListener(EmailInput emailInput) {
        this.input = emailInput;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The flag is set before setText, so code reacting to the text change sees the text as a
        // picked value.
        input.suppressAssociation = true;
        input.setText(input.associationAdapter.getEmailAt(i));
        input.emailAssociation.dismiss();
    }
}
