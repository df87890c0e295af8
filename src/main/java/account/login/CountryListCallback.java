/*
 * Receives a country list for the country picker and shows it. It starts a fresh load through
 * CountryPresenter.loadCountries when the data is null or older than its validity.
 */
package account.login;

import com.transsion.xuanniao.account.login.view.CountrySelectActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import account.net.AccountApiCallback;

public final class CountryListCallback extends AccountApiCallback<CountryData> {
    public final CountryPresenter presenter;

    public CountryListCallback(CountryPresenter countryPresenter, CountrySelectActivity countrySelectActivity) {
        super(countrySelectActivity, CountryData.class);
        this.presenter = countryPresenter;
    }

    @Override // account.net.AccountApiCallback
    public final void onFinish() {
    }

    @Override // account.net.AccountApiCallback
    public final void onSuccess(CountryData obj, String str) {
        CountryData countryData = (CountryData) obj;
        CountryPresenter countryPresenter = this.presenter;
        if (countryPresenter.isViewAttached()) {
            // The presenter's data is replaced even when the result is null.
            countryPresenter.countryData = countryData;
            if (countryData == null) {
                countryPresenter.loadCountries();
                return;
            }
            ((CountryView) countryPresenter.view).showCountries(countryData.countries);
            // Age is the absolute difference from baseTime, so a baseTime in the future also
            // counts. Example: with baseTime 40 minutes ago and validity 30 minutes in
            // milliseconds, the list is shown first and then reloaded.
            if (Math.abs(System.currentTimeMillis() - countryPresenter.countryData.baseTime) > countryPresenter.countryData.validity) {
                countryPresenter.loadCountries();
            }
        }
    }
}
