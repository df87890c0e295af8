/*
 * Enables the helper's agree button exactly while the checkbox is checked and disables it when
 * unchecked, so agreement can only be confirmed after ticking.
 */
package account.usercenter.policy;

import android.widget.CompoundButton;

public final class AgreeCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final PolicyHelper helper;

    public AgreeCheckChangeListener(PolicyHelper policyHelper) {
        this.helper = policyHelper;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.helper.agreeButton.setEnabled(checked);
    }
}
