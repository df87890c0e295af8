/*
 * Handles the save-address response for an AddressEditPresenter in the same way as the anonymous
 * callback inside saveAddress. On success it calls Analytics track with 1, closes the dialog and
 * notifies the view. On failure it tracks 0 with the server code before the base handling. On
 * retry it runs saveAddress again. Each branch returns early once the view has detached.
 */
package account.address;

import account.net.AccountApiCallback;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.BaseEncryptRes;

import analytics.Analytics;

public final class SaveAddressCallback extends AccountApiCallback<BaseEncryptRes> {
    public final AddressEditPresenter presenter;

    public SaveAddressCallback(AddressEditPresenter presenter, EditAddressActivity activity) {
        super(activity, BaseEncryptRes.class);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseEncryptRes baseRes, String rk) {
        AddressEditPresenter presenter = this.presenter;
        if (!presenter.isViewAttached()) return;

        Analytics.get(presenter.getActivity()).track(1, null);
        presenter.getActivity().dismissDialog();
        ((AddressEditView) presenter.view).onSuccess();
    }

    @Override
    public void onFailure(BaseData baseData, String rk) {
        AddressEditPresenter presenter = this.presenter;
        if (!presenter.isViewAttached()) return;

        Analytics.get(presenter.getActivity()).track(0, String.valueOf(baseData.code));
        super.onFailure(baseData, rk);
    }

    @Override
    public void onRetry() {
        AddressEditPresenter presenter = this.presenter;
        if (!presenter.isViewAttached()) return;

        // saveAddress opens the loading dialog again and builds a new request from the current
        // form.
        presenter.saveAddress();
    }
}
