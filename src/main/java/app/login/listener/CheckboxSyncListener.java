/*
 * Copies a checkbox's state into the activity's agreementCheck.
 */
package app.login.listener;

import android.widget.CompoundButton;

import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class CheckboxSyncListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;
    public CheckboxSyncListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton self, boolean selected) {
        // CompoundButton fires its change listener only when the state actually changes, so
        // mirrored boxes settle instead of calling each other forever.
        this.activity.agreementCheck.setChecked(selected);
    }
}
