package account.center.listener;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.ContactInput;

/**
 * The address form's contact field focus: ContactInput writes its focus state into the owner.
 */
public final class ContactEditFocusHandler implements ContactInput.EditFocusListener {
    public final EditAddressActivity owner;

    public ContactEditFocusHandler(EditAddressActivity owner) {
        this.owner = owner;
    }
}
