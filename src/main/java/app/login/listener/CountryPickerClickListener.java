/*
 * Handles a tap on the country code part of the account input. It logs modify_mcc_cl with the
 * current country code, then opens CountrySelectActivity with the current code and name as extras.
 * The result returns to the activity under its countryRequestCode.
 */
package app.login.listener;

import android.content.Intent;
import android.os.Bundle;

import analytics.Analytics;
import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.login.view.LoginActivity;

public final class CountryPickerClickListener implements AccountInput.InputListener {
    public final LoginActivity activity;
    public CountryPickerClickListener(LoginActivity act) {
        this.activity = act;
    }

    @Override
    public final void onCcClicked() {
        LoginActivity act = this.activity;
        Analytics analytics = Analytics.get(act);
        String country = act.presenter.getCountryCode();
        Bundle bundle = new Bundle();
        bundle.putString("country", country);
        analytics.logEvent(bundle, "modify_mcc_cl");
        Intent intent = new Intent(act, CountrySelectActivity.class);
        intent.putExtra("countryCode", act.presenter.getCountryCode());
        intent.putExtra("countryName", act.presenter.countryName);
        act.startActivityForResult(intent, act.countryRequestCode);
        // Logged as soon as the launch is requested, not when the picker screen is actually drawn.
        Analytics.get(act).logEvent(null, "modify_mcc_show");
    }
}
