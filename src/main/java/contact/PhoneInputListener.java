package contact;

import android.content.Intent;

import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.comm.widget.PhoneInput;
import com.transsion.xuanniao.account.login.view.CountrySelectActivity;

/**
 * A tap on the emergency form's dial code opens the country picker; its answer comes back under
 * contactRequestCode.
 */
public final class PhoneInputListener implements PhoneInput.InputListener {
    public final BindingEmergencyContactActivity activity;

    public PhoneInputListener(BindingEmergencyContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCcClick() {
        Intent intent = new Intent(activity, CountrySelectActivity.class);
        intent.putExtra("countryCode", activity.presenter.countryCode);
        activity.startActivityForResult(intent, activity.contactRequestCode);
    }
}
