/*
 * Opens country selection from the phone input's country-code button. The reset flow's current
 * code and country name are passed as extras.
 */
package R;

import android.content.Intent;

import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

public final class VerifyPhoneCountryListener implements PhoneInput.InputListener {
  public final VerifyPhoneActivity activity;

  public VerifyPhoneCountryListener(VerifyPhoneActivity vActivity) {
    activity = vActivity;
  }

  @Override
  public final void onCcClick() {
    Intent intent = new Intent(activity, CountrySelectActivity.class);
    intent.putExtra("countryCode", activity.resetFlow.getCountryCode());
    intent.putExtra("countryName", activity.resetFlow.countryName);
    // The result returns to the activity tagged with countryCodeRequestCode.
    activity.startActivityForResult(intent, activity.countryCodeRequestCode);
  }
}
