/*
 * Stores a country list fetched for the login screen in the presenter and tells the view it
 * changed.
 */
package account.login;

import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import account.net.AccountApiCallback;

public final class LoginCountryCallback extends AccountApiCallback<CountryData> {
    public final LoginPresenter presenter;

    public LoginCountryCallback(LoginPresenter loginPresenter, LoginActivity loginActivity) {
        super(loginActivity, CountryData.class);
        this.presenter = loginPresenter;
    }

    @Override // account.net.AccountApiCallback
    public final void onFinish() {
    }

    @Override // account.net.AccountApiCallback
    public final void onSuccess(CountryData obj, String str) {
        CountryData countryData = (CountryData) obj;
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter.isViewAttached()) {
            // A null result still overwrites the presenter's earlier countryData but does not
            // notify the view. Once the view is detached, nothing happens at all.
            loginPresenter.countryData = countryData;
            if (countryData == null) {
                return;
            }
            ((AccountView) loginPresenter.view).showCountryUpdated();
        }
    }
}
