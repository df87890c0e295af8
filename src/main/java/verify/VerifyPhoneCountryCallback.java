/*
 * Receives the country list for the phone verification screen and stores it in
 * VerifyPhonePresenter's countryData. A response that arrives after the view has detached is
 * ignored. A null list is still stored, but the view hears onCountryLoaded only for non-null data.
 * onFinish does nothing.
 */
package verify;

import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.verify.view.VerifyPhoneActivity;

import account.net.AccountApiCallback;

public final class VerifyPhoneCountryCallback extends AccountApiCallback<CountryData>
{
    public final VerifyPhonePresenter presenter;

    public VerifyPhoneCountryCallback(VerifyPhonePresenter verifyphonepresenter, VerifyPhoneActivity verifyphoneactivity)
    {
        super(verifyphoneactivity, CountryData.class);
        presenter = verifyphonepresenter;
    }

    public final void onFinish()
    {
    }

    public final void onSuccess(CountryData obj, String s)
    {
        CountryData countryData = (CountryData) obj;
        VerifyPhonePresenter verifyPhonePresenter = presenter;
        if(!verifyPhonePresenter.isViewAttached())
        {
            return;
        }
        verifyPhonePresenter.countryData = countryData;
        if(countryData != null)
        {
            ((VerifyPhoneView) verifyPhonePresenter.view).onCountryLoaded();
        }
    }
}
