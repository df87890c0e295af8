/*
 * Receives the country list, stores it on the presenter so getCountryCode can derive a code, and
 * tells the view the country changed. A response that arrives after the view is detached is
 * ignored.
 */
package bindphone;

import com.transsion.xuanniao.account.bind.phone.view.BindingPhoneActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

import account.net.AccountApiCallback;

/**
 * 获取国家列表
 */
public final class CountryListCallback extends AccountApiCallback<CountryData> {
    public final BindPhonePresenter presenter;

    public CountryListCallback(final BindPhonePresenter presenter, BindingPhoneActivity act) {
        super(act, CountryData.class);
        this.presenter = presenter;
    }

    /**
     * Overridden with an empty body, so the base class's finish handling does not run here.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(CountryData data, String responesStr) {
        if (!presenter.isViewAttached()) {
            return;
        }
        presenter.countryData = data;
        // A null response still replaces any earlier countryData with null, but the view is not
        // notified.
        if (presenter.countryData != null) {
            (presenter.view).onCountryChanged();
        }
    }
}
