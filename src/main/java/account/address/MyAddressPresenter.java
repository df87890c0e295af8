/*
 * Drives the address list screen by loading addresses through AddressApi.listAddresses, caching
 * them in addresses, and removing one by posting its id to the /app/address/remove endpoint. Each
 * success callback checks that the view is still attached, closes the loading dialog and passes
 * the cached list to showAddresses. Each retry runs the same call again. removeAddress edits the
 * cached list in place on success instead of reloading it, so it depends on an earlier successful
 * load.
 */
package account.address;

import app.account.util.NetworkDialogHelper;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.request.AddressApi;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.MyAddressActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AddressesListRes;

import java.util.ArrayList;
import java.util.HashMap;

public final class MyAddressPresenter extends BasePresenter<MyAddressView> {

    public AddressApi api;
    public ArrayList<AddressesListRes.Address> addresses;

    public MyAddressActivity getActivity() {
        return (MyAddressActivity) ((MyAddressView) view).getActivityContext();
    }

    /**
     * Pass true to show the loading dialog; the retry path passes false, so a retried load shows
     * no dialog.
     */
    public void loadAddresses(boolean z) {
        if (z) {
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        }

        try {
            AddressApi api = this.api;
            MyAddressActivity activity = getActivity();
            AccountApiCallback<AddressesListRes> callback = new AccountApiCallback<AddressesListRes>(getActivity(), AddressesListRes.class) {
                @Override
                public void onSuccess(AddressesListRes res, String rk) {
                    MyAddressPresenter presenter = MyAddressPresenter.this;
                    if (!presenter.isViewAttached()) return;

                    presenter.getActivity().dismissDialog();
                    // Replaces the cache with the server's list; removeAddress later searches and
                    // edits this same list.
                    presenter.addresses = res.addresses;
                    ((MyAddressView) presenter.view).showAddresses(presenter.addresses);
                }

                @Override
                public void onRetry() {
                    MyAddressPresenter presenter = MyAddressPresenter.this;
                    if (!presenter.isViewAttached()) return;

                    presenter.loadAddresses(false);
                }
            };
            // Throws NullPointerException when api is null, which sends control to the catch and
            // then to the dismiss-and-toast lines.
            api.getClass();
            AddressApi.listAddresses(activity, callback);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building or sending the request threw.
        getActivity().dismissDialog();
        getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
    }

    public void removeAddress(String id) {
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        MyAddressActivity activity = getActivity();
        MyAddressActivity hostContext = getActivity();

        AccountApiCallback<BaseData> callback = new AccountApiCallback<BaseData>(hostContext, BaseData.class) {
            @Override
            public void onSuccess(BaseData res, String rk) {
                MyAddressPresenter presenter = MyAddressPresenter.this;
                if (!presenter.isViewAttached()) return;

                presenter.getActivity().dismissDialog();
                // Requires a loaded list and non-null ids. Only the first match is removed: for
                // ids [a, b, a], removing a leaves [b, a].
                for (int i = 0; i < presenter.addresses.size(); i++) {
                    if (presenter.addresses.get(i).id.equals(id)) {
                        presenter.addresses.remove(i);
                        break;
                    }
                }
                ((MyAddressView) presenter.view).showAddresses(presenter.addresses);
            }

            @Override
            public void onRetry() {
                MyAddressPresenter presenter = MyAddressPresenter.this;
                if (!presenter.isViewAttached()) return;

                // The retry sends the same id that this callback captured.
                presenter.removeAddress(id);
            }
        };
        AddressApi api = this.api;
        api.getClass();
        // The request body holds a single "id" entry.
        HashMap map = new HashMap<>();
        map.put("id", id);
        NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
        // Connectivity is checked before posting. With no network, the loading dialog is closed,
        // the network dialog is shown, and a BaseData with code 1 and the unavailable message is
        // passed to callback.onFailure.
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.post(activity, JuxinHelper.buildAccountUrl("/app/address/remove"), map, callback);
        } else {
            if (activity != null) {
                activity.dismissDialog();
            }
            if (activity != null) {
                dialogHelper.showNetworkDialog(activity);
            }
            BaseData data = new BaseData();
            data.code = 1;
            data.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }
}
