/*
 * Copies a picked contact's name, phone number and e-mail into the emergency contact form. Empty
 * values are skipped, so whatever the form already holds stays. A number beginning with "+" also
 * sets the presenter's country code and the dial-code view. Any remaining number is then stripped
 * of separators.
 */
package contact;

import android.text.TextUtils;

import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.center.view.ContactPicker;

/**
 * Fills the emergency form from a picked contact. A number that starts with "+" has its dial code
 * split off, as on the address form.
 */
public final class ContactPickCallback implements ContactPicker.OnContactPickedListener {
    public final BindingEmergencyContactActivity activity;

    public ContactPickCallback(BindingEmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactPicked(String name, String phoneNumber, String emailAddress) {
        if (!TextUtils.isEmpty(name)) {
            activity.contactInput.setText(name);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (phoneNumber.indexOf("+") == 0) {
                // Dashes become spaces so the dial code ends at the first separator either way:
                // "+86-138-0000" turns into "+86 138 0000", and index is 3.
                phoneNumber = phoneNumber.replace("-", " ");
                int index = phoneNumber.indexOf(" ");
                // With no separator, index is -1 and the whole number, "+" included, goes on
                // unchanged to the cleanup below.
                if (index > 0) {
                    activity.presenter.countryCode = phoneNumber.substring(1, index);
                    activity.phoneInput.setCc(activity.presenter.getDisplayCountryCode());
                    phoneNumber = phoneNumber.substring(index);
                }
            }
            // Removes whitespace and every punctuation mark except "+", so " 138 0000" becomes
            // "1380000".
            activity.phoneInput.setText(phoneNumber.replaceAll("[\\s\\p{Punct}&&[^+]]", ""));
        }
        if (!TextUtils.isEmpty(emailAddress)) {
            activity.emailInput.setText(emailAddress);
        }
    }
}
