/*
 * Drives the screen that lists the user's linked third-party accounts: it fetches the list,
 * filters it, requests an app token before linking, and unbinds entries. Each call first shows a
 * loading dialog on the list activity. Each success handler checks that the view is still attached
 * before touching it, and each retry calls the same method again with the same argument. The
 * fetched list is kept in tripartites: the has* checks read it and unbindThird trims it, so those
 * checks return false until a load has succeeded. When no network is available, load and unbind
 * skip HTTP, show a network dialog and pass a code-1 failure straight to the callback.
 */
package app.account.bind;

import app.account.util.AppUtils;
import app.account.util.NetworkDialogHelper;

import account.request.LoginApi;

import android.util.Log;

import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.bind.third.view.TripartiteListActivity;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.ApplyTokenReq;
import com.transsion.xuanniao.account.model.data.ApplyTokenRes;
import com.transsion.xuanniao.account.model.data.TripartiteListRes;

import account.net.AccountApiCallback;
import account.net.DeviceIds;
import account.net.HttpClient;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TripartitePresenter extends BasePresenter<TripartiteView> {
    public boolean initialized;
    /**
     * Set to true after a successful unbind; nothing here resets it.
     */
    public boolean unbound;
    public String pendingTag;
    /**
     * Holds the list from the last successful load, null until then, and replaced as a whole on
     * each reload.
     */
    public ArrayList<TripartiteListRes.Tripartite> tripartites;

    /**
     * Linear scan for an entry of type 1, the type labelled "FB" in unbind analytics; it returns
     * false for a null or empty list. The three methods below do the same check for types 2, 7 and
     * 8.
     */
    public final boolean hasFacebook() {
        if (tripartites != null) {
            for (int i = 0; i < tripartites.size(); i++) {
                if (1 == tripartites.get(i).thirdType) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasGoogle() {
        if (tripartites != null) {
            for (int i = 0; i < tripartites.size(); i++) {
                if (2 == tripartites.get(i).thirdType) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasLine() {
        if (tripartites != null) {
            for (int i = 0; i < tripartites.size(); i++) {
                if (7 == tripartites.get(i).thirdType) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean hasVk() {
        if (tripartites != null) {
            for (int i = 0; i < tripartites.size(); i++) {
                if (8 == tripartites.get(i).thirdType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view's context is cast to TripartiteListActivity, so any other kind of view context
     * throws ClassCastException here.
     */
    public final TripartiteListActivity getListActivity() {
        return (TripartiteListActivity) this.view.getContext();
    }

    /**
     * Fetches the linked-account list with a GET. On success it replaces tripartites and redraws
     * the list.
     */
    public final void loadTripartites() {
        getListActivity().showMessageDialog(getListActivity().getString(R.string.xn_loading));
        TripartiteListActivity activity = getListActivity();
        AccountApiCallback<TripartiteListRes> callback = new AccountApiCallback<TripartiteListRes>(activity, TripartiteListRes.class) {
            @Override
            public final void onSuccess(TripartiteListRes response, String s) {
                TripartiteListRes res = (TripartiteListRes) response;
                // The response may arrive after the screen is gone; skipping here avoids
                // dismissing dialogs on, or refreshing, a detached view.
                if (TripartitePresenter.this.isViewAttached()) {
                    TripartitePresenter.this.getListActivity().dismissDialog();
                    TripartitePresenter.this.tripartites = res.tripartite;
                    // Type 1 entries are dropped on devices that report the RU system feature
                    if (TripartitePresenter.this.tripartites != null && TripartitePresenter.this.getListActivity().getPackageManager().hasSystemFeature("com.google.android.feature.RU")) {
                        // Walks from the end so that removing by index does not shift entries not
                        // yet visited; for example, types [1,1,2] lose index 1 and then index 0,
                        // leaving [2].
                        for (int index = TripartitePresenter.this.tripartites.size() - 1; index >= 0; --index) {
                            if (TripartitePresenter.this.tripartites.get(index).thirdType == 1) {
                                TripartitePresenter.this.tripartites.remove(index);
                            }
                        }
                    }
                    TripartitePresenter.this.view.refreshList();
                }
            }

            @Override
            public final void onRetry() {
                if (TripartitePresenter.this.isViewAttached()) {
                    TripartitePresenter.this.loadTripartites();
                }
            }
        };
        // Shared singleton helper, used here only to show the offline dialog.
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.get(activity, JuxinHelper.buildAccountUrl("/app/account/third-list"), null, callback);
        } else {
            if (activity != null) {
                activity.dismissDialog();
            }
            if (activity != null) {
                networkHelper.showNetworkDialog(activity);
            }
            // Builds a failure with code 1 and the offline message, so the callback's own failure
            // handling runs as if the request had failed.
            BaseData data = new BaseData();
            data.code = 1;
            data.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }

    /**
     * Asks the login API for a token tied to this package name, its signature hash, the device id
     * and the current time, then passes the token and the requested type to the view. It does
     * nothing if the view has detached.
     */
    public final void requestToken(final int thirdType) {
        if (!isViewAttached())
            return;
        TripartiteListActivity activity = getListActivity();
        getListActivity().showMessageDialog(activity.getString(R.string.xn_loading_verify_account));
        ApplyTokenReq applyTokenReq = new ApplyTokenReq();
        applyTokenReq.setPkgName(activity.getPackageName());
        applyTokenReq.setSign(AppUtils.getSignatureMd5(activity));
        applyTokenReq.setDeviceId(DeviceIds.getDeviceId(activity));
        applyTokenReq.setApplyTime(System.currentTimeMillis());
        try {
            LoginApi.applyToken(activity, applyTokenReq, new AccountApiCallback<ApplyTokenRes>(activity, ApplyTokenRes.class) {
                @Override
                public final void onSuccess(ApplyTokenRes response, String msg) {
                    ApplyTokenRes res = (ApplyTokenRes) response;
                    if (TripartitePresenter.this.isViewAttached()) {
                        TripartitePresenter.this.getListActivity().dismissDialog();
                        // A null response is shown only as a network-error toast, and onTokenReady
                        // is not called.
                        if (res != null)
                            TripartitePresenter.this.view.onTokenReady(thirdType, res.getToken());
                        else
                            TripartitePresenter.this.getListActivity().showToast(activity.getString(R.string.xn_net_unavailable));
                    }
                }
                @Override
                public final void onRetry() {
                    if (TripartitePresenter.this.isViewAttached()) {
                        TripartitePresenter.this.requestToken(thirdType);
                    }
                }

                // Failures that arrive after the view has detached are dropped, so the base
                // handler shows nothing.
                @Override
                public final void onFailure(BaseData data, String msg) {
                    if (TripartitePresenter.this.isViewAttached())
                        super.onFailure(data, msg);
                }
            });
        } catch (Exception ex) {
            // Exceptions thrown synchronously by applyToken are logged and then reported to the
            // user like an offline failure.
            Log.d("com.palm.id.log", Log.getStackTraceString(ex));
            if (!isViewAttached())
                return;
            getListActivity().dismissDialog();
            getListActivity().showToast(getListActivity().getString(R.string.xn_net_unavailable));
        }
    }

    /**
     * Posts thirdType to the unbind endpoint and records the outcome in analytics. On success it
     * removes matching entries locally instead of reloading the list.
     */
    public final void unbindThird(final int thirdType) {
        getListActivity().showMessageDialog(getListActivity().getString(R.string.xn_loading));
        final TripartiteListActivity activity = getListActivity();
        final TripartiteListActivity context = getListActivity();
        // thirdType is passed as the callback's tag string, which onSuccess receives as tag and
        // compares with each entry's type.
        AccountApiCallback<BaseData> callback = new AccountApiCallback<BaseData>(context, BaseData.class, String.valueOf(thirdType)) {
            @Override
            public final void onSuccess(BaseData response, String tag) {
                BaseData res = (BaseData) response;
                if (TripartitePresenter.this.isViewAttached()) {
                    // Event 1 marks a successful unbind; any type other than 1, 7 or 8 is labelled
                    // "GG".
                    Analytics.getInstance(TripartitePresenter.this.getListActivity()).trackEvent(1, thirdType == 1 ? "FB" : thirdType == 7 ? "LE" : thirdType == 8 ? "VK" : "GG", "");
                    TripartiteListActivity activity = TripartitePresenter.this.getListActivity();
                    activity.dismissDialog();
                    TripartitePresenter.this.unbound = true;
                    if (TripartitePresenter.this.tripartites != null) {
                        // Removes every entry whose type, as a string, equals the tag; for
                        // example, tag "7" removes all type-7 entries. Removing through the
                        // iterator avoids ConcurrentModificationException.
                        Iterator<TripartiteListRes.Tripartite> it = TripartitePresenter.this.tripartites.iterator();
                        while (it.hasNext())
                            if (String.valueOf(it.next().thirdType).equals(tag))
                                it.remove();
                    }
                    TripartitePresenter.this.view.refreshList();
                }
            }

            @Override
            public final void onFailure(BaseData data, String msg) {
                super.onFailure(data, msg);
                // Event 0 carries the failure code, for example code 1 on the offline path.
                if (TripartitePresenter.this.isViewAttached())
                    Analytics.getInstance(TripartitePresenter.this.getListActivity()).trackEvent(0, thirdType == 1 ? "FB" : thirdType == 7 ? "LE" : thirdType == 8 ? "VK" : "GG", String.valueOf(data.code));
            }

            @Override
            public final void onRetry() {
                if (TripartitePresenter.this.isViewAttached()) {
                    TripartitePresenter.this.unbindThird(thirdType);
                }
            }
        };
        // Raw map; the type is stored as a boxed Integer, not as a string.
        HashMap params = new HashMap();
        params.put("thirdType", thirdType);
        NetworkDialogHelper networkHelper = NetworkDialogHelper.Holder.instance;
        if (NetworkDialogHelper.isNetworkAvailable(activity)) {
            HttpClient.post(activity, JuxinHelper.buildAccountUrl("/app/account/third-unbind"), params, callback);
        } else {
            if (activity != null) {
                activity.dismissDialog();
            }
            if (activity != null) {
                networkHelper.showNetworkDialog(activity);
            }
            BaseData data = new BaseData();
            data.code = 1;
            data.message = activity.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }
}
