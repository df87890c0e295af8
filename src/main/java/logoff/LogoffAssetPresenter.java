/*
 * Drives a logoff screen that lists the apps an account is logged into and then submits the
 * logoff. getLoggedApps loads the list through LogoffApi.checkLogoff. logoff sends the view's
 * ticket, with ticketType "pwd", through LogoffApi.submitLogoffTicket. Both methods first check
 * the network with NetworkDialogHelper and show its dialog instead of sending when offline.
 * Results arrive on AccountApiCallback subclasses that update the view, most of them only while
 * isViewAttached is true, and each onRetry reruns the same method with the same argument.
 */
package logoff;

import app.account.util.NetworkDialogHelper;

import account.request.LogoffApi;

import account.net.AccountApiCallback;

import android.util.Log;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.logoff.view.LogoffAssetActivity;
import com.transsion.xuanniao.account.model.data.LoggedAppRes;
import com.transsion.xuanniao.account.model.data.LogoffReq;


import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;

public final class LogoffAssetPresenter extends BasePresenter<LogoffAssetView> {
    /**
     * Casts the view's context, so the view must be backed by a LogoffAssetActivity or a
     * ClassCastException is thrown.
     */
    public final LogoffAssetActivity getActivity() {
        return (LogoffAssetActivity) ((LogoffAssetView) this.view).getViewContext();
    }

    public final void getLoggedApps(final boolean showProgress) {
        NetworkDialogHelper accountIdPresenter = NetworkDialogHelper.Holder.instance;
        LogoffAssetActivity activity = getActivity();
        // Throws NullPointerException if the view has no context, before any network check
        // happens.
        Objects.requireNonNull(activity);
        // When offline, the view gets showLoggedApps(null) and the network dialog is shown; no
        // request is sent and loading is never switched on.
        if (!NetworkDialogHelper.isNetworkAvailable(activity)) {
            ((LogoffAssetView) this.view).showLoggedApps(null);
            LogoffAssetActivity activity2 = getActivity();
            Objects.requireNonNull(activity2);
            accountIdPresenter.showNetworkDialog(activity2);
            return;
        }
        try {
            // showProgress only decides whether loading is switched on; both callbacks switch it
            // off either way.
            if (showProgress) {
                ((LogoffAssetView) this.view).setLoading(true);
            }
            LogoffApi.checkLogoff(getActivity(), new AccountApiCallback<LoggedAppRes>(getActivity(), LoggedAppRes.class) {
                @Override
                public final void onFailure(BaseData baseData, String str) {
                    if (LogoffAssetPresenter.this.isViewAttached()) {
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).setLoading(false);
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).showLoggedApps(null);
                        // On failure, loading is cleared first, then an empty list is shown, then
                        // the network-unavailable toast appears whatever the error was.
                        LogoffAssetPresenter.this.getActivity().showToast(LogoffAssetPresenter.this.getActivity().getString(R.string.xn_net_unavailable));
                    }
                }

                @Override
                public final void onSuccess(LoggedAppRes obj, String str) {
                    LoggedAppRes loggedAppRes = (LoggedAppRes) obj;
                    if (LogoffAssetPresenter.this.isViewAttached()) {
                        StringBuilder message = new StringBuilder("getLoggedApp onSuccess: ");
                        // Logs the number of appInfos, then passes the whole response to the view
                        // before clearing loading.
                        message.append(loggedAppRes.appInfos.size());
                        Log.d("com.palm.id.log", message.toString());
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).showLoggedApps(loggedAppRes);
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).setLoading(false);
                    }
                }

                @Override
                public final void onRetry() {
                    if (LogoffAssetPresenter.this.isViewAttached()) {
                        // Retry passes the original showProgress through, so a refresh without a
                        // progress indicator stays without one.
                        LogoffAssetPresenter.this.getLoggedApps(showProgress);
                    }
                }

                public final void onFailure(Call call, IOException iOException) {
                }
            });
        } catch (Exception exc) {
            // Only exceptions thrown while starting the request land here. If the view is still
            // attached, it is reset to an empty list with loading off, and no toast is shown.
            StringBuilder message = new StringBuilder("getLoginDevices e = ");
            message.append(exc.getMessage());
            Log.d("com.palm.id.log", message.toString());
            if (isViewAttached()) {
                ((LogoffAssetView) this.view).showLoggedApps(null);
                ((LogoffAssetView) this.view).setLoading(false);
            }

        }
    }

    public final void logoff() {
        NetworkDialogHelper accountIdPresenter = NetworkDialogHelper.Holder.instance;
        LogoffAssetActivity activity = getActivity();
        Objects.requireNonNull(activity);
        if (!NetworkDialogHelper.isNetworkAvailable(activity)) {
            LogoffAssetActivity activity2 = getActivity();
            Objects.requireNonNull(activity2);
            accountIdPresenter.showNetworkDialog(activity2);
            return;
        }
        // showLoading is called inside the try, so a failure while building or sending the request
        // still reaches hideLoading in the catch.
        try {
            ((LogoffAssetView) this.view).showLoading();
            LogoffReq logoffReq = new LogoffReq();
            logoffReq.ticket = ((LogoffAssetView) this.view).getTicket();
            logoffReq.ticketType = "pwd";
            LogoffApi.submitLogoffTicket(getActivity(), logoffReq, new AccountApiCallback<BaseData>(getActivity(), BaseData.class) {
                @Override
                public final void onFailure(BaseData baseData, String str) {
                    int code = baseData.code;
                    // Code 40043 goes to onTicketExpired and skips the base failure handling;
                    // every other code goes to super.onFailure.
                    if (code == 40043) {
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).onTicketExpired();
                    } else {
                        super.onFailure(baseData, str);
                    }
                    ((LogoffAssetView) LogoffAssetPresenter.this.view).hideLoading();
                    // The toast is skipped for 40043 and 40102. For example, code 40102 gets
                    // super.onFailure and hideLoading but no toast, while a code such as 500 gets
                    // super.onFailure, hideLoading and the toast.
                    if (baseData.code != 40043 && baseData.code != 40102) {
                        LogoffAssetActivity activity = LogoffAssetPresenter.this.getActivity();
                        Objects.requireNonNull(LogoffAssetPresenter.this.getActivity());
                        activity.showToast(LogoffAssetPresenter.this.getActivity().getString(R.string.xn_net_unavailable));
                    }
                }

                @Override
                public final void onSuccess(BaseData obj, String str) {
                    if (LogoffAssetPresenter.this.isViewAttached()) {
                        // Loading is hidden before onLogoffSuccess, so the view's next step starts
                        // with the indicator already cleared.
                        Log.d("com.palm.id.log", "LogoffPresenter logoff onSuccess: ");
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).hideLoading();
                        ((LogoffAssetView) LogoffAssetPresenter.this.view).onLogoffSuccess();
                    }
                }

                @Override
                public final void onRetry() {
                    if (LogoffAssetPresenter.this.isViewAttached()) {
                        // A retry calls logoff again, which reads the ticket from the view afresh.
                        LogoffAssetPresenter.this.logoff();
                    }
                }
            });
        } catch (Exception e) {
            ((LogoffAssetView) this.view).hideLoading();
            // Exceptions during setup hide loading and show the same network-unavailable toast
            // used for API failures.
            LogoffAssetActivity hostActivity = getActivity();
            Objects.requireNonNull(getActivity());
            hostActivity.showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
