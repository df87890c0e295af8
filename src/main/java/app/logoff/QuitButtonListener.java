/*
 * Click handler on the logoff screen that records an analytics event with type 0 and then flips
 * the activity's agreement checkbox.
 */
package app.logoff;

import android.os.Bundle;
import android.view.View;

import analytics.Analytics;

import com.transsion.widgetslib.view.OSCheckBox;
import com.transsion.xuanniao.account.logoff.view.LogoffActivity;

public final class QuitButtonListener implements View.OnClickListener {

    public final LogoffActivity activity;

    public QuitButtonListener(LogoffActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LogoffActivity activity = this.activity;
        int i = LogoffActivity.UNSET_VALUE;
        Analytics analytics = Analytics.getInstance(activity.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        // The event carries the type parameter.
        analytics.logEvent(bundle, "account_quit_button_click");
        OSCheckBox oSCheckBox = activity.agreementCheckBox;
        // This toggles rather than sets, so each click inverts the current state: checked becomes
        // unchecked and unchecked becomes checked.
        oSCheckBox.setChecked(!oSCheckBox.isChecked());
    }
}
