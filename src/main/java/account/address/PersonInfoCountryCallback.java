/*
 * Takes the country data fetched for the person-info screen, stores it in the presenter's country
 * field and calls the view's hideProgress, but only while the view is attached.
 */
package account.address;

import com.transsion.xuanniao.account.center.view.PersonInfoActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import account.net.AccountApiCallback;

public final class PersonInfoCountryCallback extends AccountApiCallback<CountryData> {
    public final PersonInfoPresenter presenter;

    public PersonInfoCountryCallback(PersonInfoPresenter personInfoPresenter, PersonInfoActivity personInfoActivity) {
        super(personInfoActivity, CountryData.class);
        this.presenter = personInfoPresenter;
    }

    /**
     * Retry is empty, so a failed country request is not repeated from here.
     */
    @Override
    public final void onRetry() {
    }

    @Override
    public final void onSuccess(CountryData countryData, String str) {
        PersonInfoPresenter personInfoPresenter = this.presenter;
        if (personInfoPresenter.isViewAttached()) {
            personInfoPresenter.country = countryData;
            ((AccountView) personInfoPresenter.view).hideProgress();
        }
    }
}
