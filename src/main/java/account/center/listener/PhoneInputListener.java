package account.center.listener;

import android.content.Intent;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * A tap on the address form's dial code: opens the country picker; its answer comes back under
 * requestCodeCountry.
 */
public final class PhoneInputListener implements PhoneInput.InputListener {
    public final EditAddressActivity activity;

    public PhoneInputListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCcClick() {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        intent.putExtra("countryCode", activity.presenter.countryCode);
        activity.startActivityForResult(intent, activity.requestCodeCountry);
    }
}
