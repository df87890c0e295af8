/*
 * Handles the login screen's agreement checkbox. When the box becomes checked, it logs an
 * authorize_cl event with the policy versions in force. The privacy and user agreement versions
 * come from AccountPrefs, falling back to the app's string resources. The external privacy, user
 * agreement and developer policy versions come from the package-named preferences. The event also
 * carries the current time and, when resources exist, the first locale's language. In both
 * directions the state is then copied to agreementCheck2.
 */
package app.login.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.CompoundButton;

import analytics.Analytics;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class RememberPolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;
    public RememberPolicyCheckListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onCheckedChanged(CompoundButton self, boolean selected) {
        if (selected) {
            LoginActivity act = this.activity;
            Analytics.get(act);
            // Preferences named after the package, opened in private mode. Each ext_ value is an
            // empty string when it was never stored.
            SharedPreferences sp = act.getSharedPreferences(act.getPackageName(), 0);
            String pvExt = sp.getString("ext_privacy_policy_version", "");
            String uavExt = sp.getString("ext_user_agreement_version", "");
            String dpvExt = sp.getString("ext_developer_policy_version", "");
            Context app = act.getApplicationContext();
            SharedPreferences accountPrefs = app.getSharedPreferences("AccountPrefs", 0);
            Analytics analytics = Analytics.get(act);
            String pv = accountPrefs.getString("privacy_version", app.getString(R.string.xn_privacy_version));
            String uav = accountPrefs.getString("user_agreement_version", app.getString(R.string.xn_user_agreement_version));
            Context context = analytics.context;
            Resources resources = context.getResources();
            Bundle payload = new Bundle();
            payload.putString("pv", pv);
            payload.putString("uav", uav);
            payload.putString("ext_pv", pvExt);
            payload.putString("ext_uav", uavExt);
            payload.putString("ext_dpv", dpvExt);
            // dt is the click time in epoch milliseconds.
            payload.putLong("dt", System.currentTimeMillis());
            // lang is added only when the analytics context has resources. getLocales needs API 24
            // or later.
            if (resources != null) {
                payload.putString("lang", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
            }
            analytics.logEvent(payload, "authorize_cl");
        }
        // Runs for unchecking too, which logs nothing. A null agreementCheck2 is skipped.
        CompoundButton self2 = this.activity.agreementCheck2;
        if (self2 != null) {
            self2.setChecked(selected);
        }
    }
}
