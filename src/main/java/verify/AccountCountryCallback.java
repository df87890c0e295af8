/*
 * Receives the country list for the account verification screen and hands it to
 * VerifyAccountPresenter. A response that arrives after the view has detached is ignored.
 * Otherwise the list is stored on the presenter, and the view hears onCountryLoaded only when the
 * data is non-null.
 */
package verify;

import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.verify.view.VerifyAccountActivity;

import account.net.AccountApiCallback;

public final class AccountCountryCallback extends AccountApiCallback<CountryData>
{
    public final VerifyAccountPresenter presenter;

    public AccountCountryCallback(VerifyAccountPresenter verifyaccountpresenter, VerifyAccountActivity verifyaccountactivity)
    {
        super(verifyaccountactivity, CountryData.class);
        presenter = verifyaccountpresenter;
    }

    public final void onFinish()
    {
    }

    public final void onSuccess(CountryData obj, String s)
    {
        CountryData countryData = (CountryData) obj;
        VerifyAccountPresenter verifyAccountPresenter = presenter;
        if(!verifyAccountPresenter.isViewAttached())
        {
            return;
        }
        // The list is stored even when null. getCountryCode then looks the code up with null
        // countries.
        verifyAccountPresenter.countryData = countryData;
        if(countryData != null)
        {
            ((VerifyAccountView) verifyAccountPresenter.view).onCountryLoaded();
        }
    }
}
