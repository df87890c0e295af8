/*
 * Empties the full-name field held by the profile input helper when the clear icon is clicked.
 */
package listener;

import android.view.View;

import com.transsion.xuanniao.account.center.view.ProfileInputHelper;

/** The full-name dialog's clear icon empties the field. */
public final class FullNameClearListener implements View.OnClickListener {
    public final ProfileInputHelper helper;

    public FullNameClearListener(ProfileInputHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // helper.editText is used without a null check, so it must be set before the first click.
        helper.editText.setText("");
    }
}
