/*
 * Receives the country list for the emergency-contact form; the presenter later derives its
 * default dial code from the stored list.
 */
package emergency;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.bind.contact.view.BindingEmergencyContactActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

/**
 * The country list for the emergency-contact form: kept on the presenter, then the dial code is
 * shown.
 */
public final class CountryLoadCallback extends AccountApiCallback<CountryData> {
    public final EmergencyContactPresenter presenter;

    public CountryLoadCallback(EmergencyContactPresenter presenter, BindingEmergencyContactActivity activity) {
        super(activity, CountryData.class);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CountryData res, String rk) {
        // Late replies after the view detached are dropped unstored.
        if (!presenter.isViewAttached()) return;
        // Stored even when null, replacing an earlier list; only a non-null list refreshes the
        // shown code.
        presenter.countries = res;
        if (res != null) {
            presenter.view.refreshCountryCode();
        }
    }

    @Override
    public void onRetry() {
    }
}
