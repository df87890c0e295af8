/*
 * Opens country selection when the country-code part of the account input is tapped. The reset
 * flow's current code is passed as the "countryCode" extra.
 */
package R;

import android.content.Intent;

import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.verify.view.VerifyAccountActivity;

public final class VerifyAccountCountryListener implements AccountInput.InputListener {
  public final VerifyAccountActivity activity;

  public VerifyAccountCountryListener(VerifyAccountActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onCcClicked() {
    Intent intent = new Intent(activity, CountrySelectActivity.class);
    intent.putExtra("countryCode", activity.resetFlow.getCountryCode());
    // The picked country comes back through the activity's result callback and is matched by
    // countryCodeRequestCode. Whatever handles the result must check that same value.
    activity.startActivityForResult(intent, activity.countryCodeRequestCode);
  }
}
