/*
 * Fills the address form from a picked contact. It sets the name, splits a leading "+code" off the
 * phone number into the presenter's country code and strips separators from the rest. Afterwards
 * it shows or hides each error label based on the field's final contents.
 */
package com.transsion.xuanniao.account.center.view;

import android.text.TextUtils;
import android.view.View;

public final class AddressFillListener implements ContactPicker.OnContactPickedListener {

    public final EditAddressActivity activity;

    public AddressFillListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContactPicked(String name, String phoneNumber, String emailAddress) {
        if (!TextUtils.isEmpty(name)) {
            activity.contactInput.setText(name);
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            // Example: "+86-138-0000" becomes "+86 138 0000". The first space is at index 3, so
            // the code is "86" and " 138 0000" remains, which the regex turns into "1380000". If
            // there is no space after the "+", the whole number is kept.
            if (phoneNumber.contains("+") && phoneNumber.indexOf("+") == 0) {
                phoneNumber = phoneNumber.replace("-", " ");
                int index = phoneNumber.indexOf(" ");
                if (index > 0) {
                    String code = phoneNumber.substring(1, index);
                    activity.presenter.countryCode = code;
                    activity.phoneInput.setCc(activity.presenter.getCountryCode());
                    phoneNumber = phoneNumber.substring(index);
                }
            }
            // Removes whitespace and punctuation but keeps "+", because the class intersects with
            // [^+].
            String subPhone = phoneNumber.replaceAll("[\\s\\p{Punct}&&[^+]]", "");
            activity.phoneInput.setText(subPhone);
        }

        // Errors are judged on the field contents after filling, so an empty picked value leaves
        // an earlier entry in place. INVISIBLE hides the labels but keeps their layout space.
        if (TextUtils.isEmpty(activity.contactInput.getText())) {
            activity.contactError.setVisibility(View.VISIBLE);
        } else {
            activity.contactError.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(activity.phoneInput.getText())) {
            activity.phoneError.setVisibility(View.VISIBLE);
        } else {
            activity.phoneError.setVisibility(View.INVISIBLE);
        }
    }
}
