package account.center.listener;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;

/**
 * The address form's phone field focus: PhoneInput writes its focus state into the owner.
 */
public final class EditFocusHandler implements PhoneInput.EditFocusCallback {
    public final EditAddressActivity owner;

    public EditFocusHandler(EditAddressActivity owner) {
        this.owner = owner;
    }
}
