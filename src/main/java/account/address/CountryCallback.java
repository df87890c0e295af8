/*
 * Handles the country list response for AddressEditPresenter. It stores the result on the
 * presenter and asks the edit view to refresh its country display, and drops results that arrive
 * after the view detaches.
 */
package account.address;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.model.data.CountryData;

public final class CountryCallback extends AccountApiCallback<CountryData> {
    public final AddressEditPresenter presenter;

    public CountryCallback(AddressEditPresenter presenter, EditAddressActivity activity) {
        super(activity, CountryData.class);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CountryData res, String rk) {
        AddressEditPresenter presenter = this.presenter;
        if (!presenter.isViewAttached()) return;

        // Stored even when null, which replaces any earlier list; the view is refreshed only for a
        // non-null result.
        presenter.countries = res;
        if (res != null) {
            ((AddressEditView) presenter.view).refreshCountry();
        }
    }

    /**
     * An empty retry means a failed country load is not requested again from here.
     */
    @Override
    public void onRetry() {
    }
}
