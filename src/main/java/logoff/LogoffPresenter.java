/*
 * Drives a logoff screen that shows the account's login devices and submits the logoff.
 * getLoginDevices checks connectivity itself through ConnectivityManager and fetches the list with
 * DeviceListApi. logoff checks the network with NetworkDialogHelper and sends the view's ticket
 * through LogoffApi.submitLogoffTicket. Each request first shows a message dialog on the activity.
 * The callbacks then report back to the view, mostly only while isViewAttached is true, and each
 * onRetry reruns the same method.
 */
package logoff;

import app.account.util.NetworkDialogHelper;

import account.request.DeviceListApi;
import account.request.LogoffApi;

import account.net.AccountApiCallback;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.logoff.view.LogoffActivity;
import com.transsion.xuanniao.account.model.data.LoginDeviceListRes;
import com.transsion.xuanniao.account.model.data.LogoffReq;


import java.util.Objects;

public final class LogoffPresenter extends BasePresenter<LogoffView> {
    /**
     * Casts the view's context, so the view must be backed by a LogoffActivity or a
     * ClassCastException is thrown.
     */
    public final LogoffActivity getActivity() {
        return (LogoffActivity) ((LogoffView) this.view).getViewContext();
    }

    public final void getLoginDevices() {
        Context context = getActivity();
        boolean connected = false;
        // A null activity, a missing ConnectivityManager, no active network or null capabilities
        // all leave connected false.
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            if (connectivityManager != null) {
                try {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        // wifi, cellular, vpn or ethernet
                        if (networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
                                || networkCapabilities.hasTransport(4) || networkCapabilities.hasTransport(3))) {
                            connected = true;
                        }
                    }
                } catch (Exception e) {
                    // Errors while reading the network state are printed and treated as offline.
                    e.printStackTrace();
                }
            }
        }
        // When offline, the view gets a null device list and, unlike logoff, no network dialog is
        // shown.
        if (!connected) {
            ((LogoffView) this.view).showLoginDevices(null);
            return;
        }
        try {
            // The loading dialog is shown before the request is sent; both callbacks dismiss it,
            // but only while the view is attached.
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_loading));
            DeviceListApi.getDeviceList(getActivity(), new AccountApiCallback<LoginDeviceListRes>(Objects.requireNonNull(getActivity()), LoginDeviceListRes.class) {
                @Override
                public final void onFailure(BaseData baseData, String str) {
                    if (LogoffPresenter.this.isViewAttached()) {
                        LogoffPresenter.this.getActivity().dismissDialog();
                        ((LogoffView) LogoffPresenter.this.view).showLoginDevices(null);
                    }
                }

                @Override
                public final void onSuccess(LoginDeviceListRes obj, String str) {
                    LoginDeviceListRes loginDeviceListRes = (LoginDeviceListRes) obj;
                    // On success, the list is shown before the dialog is dismissed.
                    if (LogoffPresenter.this.isViewAttached()) {
                        ((LogoffView) LogoffPresenter.this.view).showLoginDevices(loginDeviceListRes);
                        LogoffPresenter.this.getActivity().dismissDialog();
                    }
                }

                @Override
                public final void onRetry() {
                    if (LogoffPresenter.this.isViewAttached()) {
                        LogoffPresenter.this.getLoginDevices();
                    }
                }
            });
        } catch (Exception exc) {
            // Exceptions during setup are logged, and the view gets a null list if it is still
            // attached.
            StringBuilder message = new StringBuilder("getLoginDevices e = ");
            message.append(exc.getMessage());
            Log.d("com.palm.id.log", message.toString());
            if (isViewAttached()) {
                ((LogoffView) this.view).showLoginDevices(null);
            }

        }
    }

    public final void logoff() {
        NetworkDialogHelper accountIdPresenter = NetworkDialogHelper.Holder.instance;
        // Unlike getLoginDevices, being offline here shows the NetworkDialogHelper dialog and
        // nothing is sent.
        if (!NetworkDialogHelper.isNetworkAvailable(getActivity())) {
            accountIdPresenter.showNetworkDialog(getActivity());
            return;
        }
        try {
            getActivity().showMessageDialog(getActivity().getString(R.string.xn_logoff_now));
            LogoffReq logoffReq = new LogoffReq();
            logoffReq.ticket = ((LogoffView) this.view).getTicket();
            logoffReq.ticketType = "pwd";
            LogoffApi.submitLogoffTicket(getActivity(), logoffReq, new AccountApiCallback<BaseData>(getActivity(), BaseData.class) {
                @Override
                public final void onFailure(BaseData baseData, String str) {
                    // The base failure handling runs first, then the raw server code goes to
                    // onLogoffResult so the view can choose its response for each code.
                    super.onFailure(baseData, str);
                    ((LogoffView) LogoffPresenter.this.view).onLogoffResult(baseData.code);
                }

                @Override
                public final void onSuccess(BaseData obj, String str) {
                    if (LogoffPresenter.this.isViewAttached()) {
                        Log.d("com.palm.id.log", "LogoffPresenter logoff onSuccess: ");
                        // The dialog is dismissed before onLogoffSuccess is called.
                        LogoffPresenter.this.getActivity().dismissDialog();
                        ((LogoffView) LogoffPresenter.this.view).onLogoffSuccess();
                    }
                }

                @Override
                public final void onRetry() {
                    if (LogoffPresenter.this.isViewAttached()) {
                        LogoffPresenter.this.logoff();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions during setup dismiss the dialog and show the network-unavailable toast.
            getActivity().dismissDialog();
            getActivity().showToast(getActivity().getString(R.string.xn_net_unavailable));
        }
    }
}
