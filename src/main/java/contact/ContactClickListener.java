package contact;

import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;

/**
 * The emergency form's contact-book icon: once the contacts permission is there, picks a contact.
 */
public final class ContactClickListener implements ContactInput.ClickContactListener {
    public final BindingEmergencyContactActivity activity;

    public ContactClickListener(BindingEmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickContact() {
        if (activity.resultDispatcher.checkContactsPermission()) {
            activity.resultDispatcher.pickContact();
        }
    }
}
