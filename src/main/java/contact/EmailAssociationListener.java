package contact;

import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.comm.widget.EmailInput;

/**
 * Keeps the form's flag for reopening the e-mail suggestions in step with the popup.
 */
public final class EmailAssociationListener implements EmailInput.AssociationListener {
    public final BindingEmergencyContactActivity activity;

    public EmailAssociationListener(BindingEmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            activity.pendingAssociation = false;
        }
    }
}
