package listeners;

import android.content.Intent;

import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * A tap on the bind-phone screen's dial code: opens the country picker; the answer comes back under
 * the screen's requestCode.
 */
public final class BindPhoneInputListener implements PhoneInput.InputListener {
    public final BindingPhoneActivity activity;

    public BindPhoneInputListener(BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCcClick() {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        intent.putExtra("countryCode", activity.presenter.countryCode);
        activity.startActivityForResult(intent, activity.requestCode);
    }
}
