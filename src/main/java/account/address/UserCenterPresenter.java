/*
 * Drives the account centre screen: it loads the profile, saves profile changes, logs out and
 * builds the menu, and it holds the state the avatar flow shares. The avatar steps run in order:
 * AvatarUploadCallback stores avatarUrl and uploads the picture, UploadCallback2 turns a
 * successful upload into updateProfile, and AvatarSaveCallback writes avatarUrl onto account and
 * saves it. A successful profile load replaces account and persists it to the secure account
 * store. Server callbacks return early once the view is detached, and retries re-run the step that
 * failed.
 */
package account.address;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import account.net.AccountApiCallback;
import account.net.HttpClient;
import account.request.AccountProfileApi;
import account.request.CloudConfigApi;
import account.request.LoginApi;
import account.request.NoopCallback;
import app.account.util.NetworkDialogHelper;
import app.security.TeeAccountStore;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.OptionItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class UserCenterPresenter extends BasePresenter<AccountEditView> {

    /**
     * The last loaded profile; AvatarSaveCallback also edits and persists it.
     */
    public AccountRes account;
    public LoginApi loginApi;
    public NoopCallback authApi;
    public AccountProfileApi userApi;
    public CloudConfigApi configApi;
    /**
     * The avatar URL that came with the upload address, held until the profile update that uses it
     * completes.
     */
    public String avatarUrl;
    /** Where the account centre was opened from; "" from the app itself. */
    public String source;

    /**
     * Loads the profile only when the active network has a usable transport. Every early return,
     * including a failed capability query, happens before the loading dialog, so nothing is shown.
     * title is passed to the callback and reused by retry.
     */
    public final void fetchAccount(String title) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        try {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            if (capabilities == null) {
                return;
            }
            // only Wi-Fi, cellular, VPN or Ethernet count as a usable connection
            if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
        try {
            // An exception thrown while starting the request is caught below and reported as an
            // unavailable network after the dialog is closed.
            userApi.getProfile(getActivity(), new AccountApiCallback<AccountRes>(getActivity(), AccountRes.class, title) {
                @Override
                public void onSuccess(AccountRes data, String msg) {
                    if (!isViewAttached()) {
                        return;
                    }
                    getActivity().dismissDialog();
                    // A null payload keeps the previous account, which is still saved and shown.
                    if(null != data){
                        account = data;
                    }
                    TeeAccountStore.SingletonHolder.instance.saveAccount(getActivity(), account);
                    view.showSavedAccount(account, msg);
                }

                @Override
                public void retry() {
                    if (!isViewAttached()) {
                        return;
                    }
                    fetchAccount(title);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Starts the profile update with an AvatarSaveCallback that keeps params for retry, so every
     * success here runs the avatar save steps. Nothing is sent when the view is gone. An exception
     * while starting the request closes the dialog and shows the network toast.
     */
    public final void updateProfile(String apiType, HashMap params, boolean indicator) {
        if (view == null) {
            return;
        }
        try {
            userApi.updateProfile(getActivity(), params, new AvatarSaveCallback(this, getActivity(), params));
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Child accounts end at once through view.onSaveEnd, without contacting the server. Otherwise
     * the logout request is sent with no parameters. When offline, the dialog is closed, the
     * network dialog is shown, and a synthetic failure with code 1 and the unavailable-network
     * message goes to the callback, whose retry calls logout(false) again.
     */
    public final void logout(boolean isChild) {
        if (isChild) {
            view.onSaveEnd();
            return;
        }
        getActivity().showMessageDialog(getActivity().getString(R.string.xn_logout_now));
        UserCenterActivity activity = getActivity();
        AccountApiCallback<BaseData> callback = new AccountApiCallback<BaseData>(getActivity(), BaseData.class) {
            @Override
            public void onSuccess(BaseData data, String msg) {
                if (!isViewAttached()) {
                    return;
                }
                getActivity().dismissDialog();
                view.onSaveEnd();
            }

            @Override
            public void retry() {
                if (!isViewAttached()) {
                    return;
                }
                logout(false);
            }
        };
        NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.request(activity, JuxinHelper.buildAccountUrl("/sdk/login/logout"), null, callback);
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
     * Casts the view's activity context, so the view must be hosted by a UserCenterActivity.
     */
    public final UserCenterActivity getActivity() {
        return (UserCenterActivity) view.getActivityContext();
    }

    /**
     * Returns a single logout entry with option type 1 only when authApi is set, and null
     * otherwise, so callers must handle null.
     */
    public final ArrayList<OptionItem> getMenuOptions() {
        if (authApi != null) {
            Context context = getActivity();
            ArrayList<OptionItem> options = new ArrayList<>();
            OptionItem item = new OptionItem();
            item.optionType = 1;
            item.optionName = context.getString(R.string.xn_logout);
            options.add(item);
            return options;
        }
        return null;
    }

    /**
     * OkHttp callback for the avatar PUT. Both methods run on an OkHttp thread, so screen work is
     * posted to the UI thread.
     */
    public final class UploadCallback2 implements Callback {
        public final void onFailure(Call call, IOException ioException) {//上传图片失败
            Log.e("UploadPortraitPresenter", String.valueOf(ioException));
            if (!isViewAttached()) {
                return;
            }
            // Attachment is checked again inside the runnable because the view may detach before
            // the runnable runs.
            getActivity().runOnUiThread(() -> {
                if (!isViewAttached()) {
                    return;
                }
                UserCenterPresenter.this.getActivity().showToast(UserCenterPresenter.this.getActivity().getString(R.string.xn_upload_img_failed));
                UserCenterPresenter.this.getActivity().dismissDialog();
                UserCenterPresenter.this.view.showProgress();
            });
        }

        public final void onResponse(Call call, Response response) throws IOException {
            // Only the status code is needed, so the body is released straight away.
            response.close();
            if (!isViewAttached()) {
                return;
            }
            // showProgress is posted for every response, whether it succeeded or not.
            getActivity().runOnUiThread(() -> {
                if (isViewAttached()) {
                    view.showProgress();
                }
            });
            // A 2xx status sends the stored avatarUrl as the update's only parameter; any other
            // status only shows the upload-failed toast.
            if (response.isSuccessful()) {
                HashMap params = new HashMap();
                params.put("avatarUrl", avatarUrl);
                updateProfile("avatar", params, false);
            } else {
                getActivity().runOnUiThread(() -> getActivity().showToast(getActivity().getString(R.string.xn_upload_img_failed)));
            }
        }
    }
}
