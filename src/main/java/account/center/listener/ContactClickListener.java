package account.center.listener;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;

/**
 * The address form's contact-book icon: once the contacts permission is there, picks a contact
 * whose name and number fill the form.
 */
public final class ContactClickListener implements ContactInput.ClickContactListener {
    public final EditAddressActivity activity;

    public ContactClickListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickContact() {
        if (activity.resultRouter.checkContactsPermission()) {
            activity.resultRouter.pickContact();
        }
    }
}
