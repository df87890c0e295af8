/*
 * Backs the security centre screen with checks over the cached account and with loading of the
 * emergency contact. fetchEmergencyContact shows a loading dialog and requests the contact list
 * from the account server. On both success and failure it hands the view either the first contact
 * returned or the one already held. Its retry repeats the whole fetch.
 */
package account.address;

import android.text.TextUtils;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import advertising.AdvertisementParser;
import app.account.util.NetworkDialogHelper;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.SafeCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.EmergencyListRes;

public final class SafeCenterPresenter extends BasePresenter<EmergencyView> {
    public AdvertisementParser contactApi;
    public AccountRes account;
    public EmergencyListRes.Emergency emergencyContact;

    /**
     * This check and the two below return false or an empty string while no account is cached, so
     * they can be called before account is set.
     */
    public final boolean hasContactInfo() {
        return account != null && (!TextUtils.isEmpty(account.email) || !TextUtils.isEmpty(account.phone));
    }

    public final boolean hasPassword() {
        return account != null && account.existPassword;
    }

    public final String getUsername() {
        return account != null ? account.username : "";
    }

    public final void fetchEmergencyContact() {
        NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
        // When offline it returns here silently, with no dialog and no failure callback.
        if (!NetworkDialogHelper.isNetworkAvailable(getActivity())) {
            return;
        }
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        SafeCenterActivity activity = getActivity();
        AccountApiCallback<EmergencyListRes> callback = new AccountApiCallback<EmergencyListRes>(getActivity(), EmergencyListRes.class) {
            @Override
            public void onSuccess(EmergencyListRes result, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                // Only the first contact is kept; an empty or null list leaves the previous
                // emergencyContact in place, possibly null, and the view still receives it.
                if (result.contacts != null && result.contacts.size() > 0) {
                    emergencyContact = result.contacts.get(0);
                }
                view.showEmergency(emergencyContact);
            }

            @Override
            public void onFailure(BaseData data, String errMsg) {
                if (!isViewAttached()) {
                    return;
                }
                super.onFailure(data, errMsg);
                // The view is still refreshed with the contact held before this request.
                view.showEmergency(emergencyContact);
            }

            @Override
            public void retry() {
                if (!isViewAttached()) {
                    return;
                }
                fetchEmergencyContact();
            }
        };
        // The network is checked a second time. The offline branch runs only if connectivity is
        // lost after the first check, and it feeds a synthetic failure with code 1 and the
        // unavailable-network message into the callback's failure path.
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.request(activity, JuxinHelper.buildAccountUrl("/app/contact/list"), null, callback);
        } else {
            if (activity != null) {
                activity.dismissDialog();
            }
            if (activity != null) {
                networkDialogHelper.showNetworkDialog(activity);
            }
            BaseData data = new BaseData();
            data.code = 1;
            data.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }

    /**
     * Casts the view's context, so the view must be backed by a SafeCenterActivity.
     */
    public final SafeCenterActivity getActivity() {
        return (SafeCenterActivity) view.getContext();
    }
}
