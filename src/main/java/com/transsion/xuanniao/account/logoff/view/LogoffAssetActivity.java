/*
 * Lists the installed packages named in the presenter's logged-app response before logoff goes
 * ahead. Each onResume asks the presenter for the list again and prunes shown entries whose
 * packages are no longer installed; showLoggedApps turns a response into one row per installed
 * package, excluding this app, deduplicated, with the find app first and the cloud server next.
 * The next button's enabled state follows setLoading, and a click calls presenter.logoff, whose
 * outcome comes back through onLogoffSuccess, onTicketExpired, showToast or showMessageDialog. A
 * default-network callback is registered in onCreate and unregistered in onDestroy.
 */
package com.transsion.xuanniao.account.logoff.view;

import app.account.ui.DebouncedClickListener;

import account.login.AccountManager;

import logoff.LogoffAssetPresenter;
import logoff.LogoffAssetView;

import app.account.util.NetworkDialogHelper;

import androidx.annotation.Nullable;

import analytics.Analytics;
import apps.AppInstalledChecker;

import app.logoff.LoggedAppFilter;

import logoff.ui.LoggedAppAdapter;
import logoff.ui.NetworkLossCallback;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.widgetslib.dialog.LoadingDialogBuilder;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.SafeCenterActivity;
import com.transsion.xuanniao.account.comm.widget.LoadingButton;
import com.transsion.xuanniao.account.model.data.LoggedAppRes;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import account.ui.BaseThemedActivity;

/**
 * Serves as the LogoffAssetView for its own presenter, attached in onCreate and detached in
 * onDestroy.
 */
public class LogoffAssetActivity extends BaseThemedActivity implements LogoffAssetView {
    public static final int NO_VALUE = 0;
    /**
     * Rows shown by assetAdapter, which is built on this list, so every change here is followed by
     * a notify call.
     */
    public final ArrayList<LoggedAppRes.LoggedAppEntry> assets = new ArrayList();
    public LoadingButton nextButton;
    public LoggedAppAdapter assetAdapter;
    /**
     * Last response accepted by showLoggedApps, compared against the next response to decide
     * whether to rebuild.
     */
    public LoggedAppRes loggedApps;
    public String ticket;
    public TextView assetHint;
    public View loadingView;
    public LogoffAssetPresenter presenter;
    /**
     * True until the first non-null response; passed unchanged to getLoggedApps, and that first
     * response is always accepted.
     */
    public boolean firstResult = true;
    public PromptDialog messageDialog;
    public ConnectivityManager connectivityManager;
    public NetworkLossCallback networkCallback;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_logoff_assets);
        presenter = new LogoffAssetPresenter();
        presenter.view = this;
        ticket = getIntent().getStringExtra("ticket");
        loadingView = findViewById(R.id.loading_view);
        assetHint = findViewById(R.id.asset_hint);
        nextButton = findViewById(R.id.btn_next);
        // Enabled only through setLoading(false).
        nextButton.setEnable(false);
        nextButton.setOnClickListener(new NextButtonClickListener());

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A fresh flag starting at false is handed to the callback together with this activity;
        // nothing else in this class reads it.
        AtomicBoolean hasNetworkLost = new AtomicBoolean(false);
        networkCallback = new NetworkLossCallback(this, hasNetworkLost);
        // Registration is skipped when the system service is null, and onDestroy checks the same
        // field before unregistering.
        if (connectivityManager != null) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
        }

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.xn_check_account_assets);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.view = null;
        }

        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }

        if (connectivityManager != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }

        Analytics.getInstance(getApplicationContext()).logEvent(null, "detect_account_assets_win_close");
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (presenter != null) {
            // The list is re-requested on every resume, so returning from another screen refreshes
            // it.
            presenter.getLoggedApps(firstResult);
        }

        // Drop apps that were uninstalled while the user was away
        if (!assets.isEmpty()) {
            Iterator<LoggedAppRes.LoggedAppEntry> iterator = assets.iterator();
            // index follows the adapter position of the current entry and advances only for kept
            // entries, since each removal shifts later rows up. Example: with [a, b, c] and b
            // uninstalled, b is removed at position 1 and c is then checked at index 1.
            int index = 0;

            while (iterator.hasNext()) {
                LoggedAppRes.LoggedAppEntry entry = iterator.next();
                if (!AppInstalledChecker.isInstalled(this, entry.packageName)) {
                    iterator.remove();
                    assetAdapter.notifyItemRemoved(index);
                } else {
                    index++;
                }
            }

            // When every entry was removed, the empty hint is shown; the list view itself stays.
            if (assets.isEmpty()) {
                assetHint.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final String getTicket() {
        // Null becomes an empty string, so callers never receive null.
        if (ticket == null) {
            Log.d("com.example.id.log", "LogoffActivity-getTicket: ticket is null");
            return "";
        }
        return ticket;
    }

    @Override
    public final void showLoggedApps(LoggedAppRes loggedAppRes) {
        boolean oldFind;
        boolean newFind;
        if (loggedAppRes != null && loggedAppRes.appInfos != null) {
            // The first response always rebuilds; later ones rebuild when their group count
            // differs, and with an equal count they are compared below.
            if (firstResult) {
                firstResult = false;
            } else if (loggedAppRes.appInfos.size() == loggedApps.appInfos.size()) {
                // Same size: refresh only when the find app's logoff flag changed
                newFind = false;
                Iterator<LoggedAppRes.LoggedAppInfo> newItr = loggedAppRes.appInfos.iterator();

                Iterator<LoggedAppRes.LoggedAppInfo> oldItr;
                LoggedAppRes.LoggedAppInfo info;
                // The outer loops run once each and are left by break; each inner loop stops at
                // the first group listing the find app, and with no such group the flag stays
                // false.
                while (true) {
                    while (newItr.hasNext()) {
                        info = newItr.next();
                        if (info != null && info.appPackageList != null && info.appPackageList.contains("tech.palm.find")) {
                            newFind = info.logoffFlag;
                            break;
                        }
                    }

                    oldFind = false;
                    oldItr = loggedApps.appInfos.iterator();

                    while (true) {
                        while (oldItr.hasNext()) {
                            info = oldItr.next();
                            if (info != null && info.appPackageList != null && info.appPackageList.contains("tech.palm.find")) {
                                oldFind = info.logoffFlag;
                                break;
                            }
                        }

                        // Equal flags end the method with the current rows kept, even when other
                        // groups differ. Example: old [find:true, x] and new [find:true, y] keep
                        // the old rows.
                        if (newFind == oldFind) {
                            return;
                        }

                        break;
                    }
                    break;
                }
            }

            // Rebuild: one entry per non-null, installed package in each group, each carrying its
            // group's logoffFlag; oldFind is reused to hold that flag.
            assets.clear();
            loggedApps = loggedAppRes;
            Iterator<LoggedAppRes.LoggedAppInfo> appItr = loggedAppRes.appInfos.iterator();

            List<String> pgs;
            while (appItr.hasNext()) {
                LoggedAppRes.LoggedAppInfo app = appItr.next();
                if (app != null && app.appPackageList != null) {
                    pgs = app.appPackageList;
                    oldFind = app.logoffFlag;
                    Iterator<String> pgIter = pgs.iterator();

                    while (pgIter.hasNext()) {
                        String pg = pgIter.next();
                        if (pg != null && AppInstalledChecker.isInstalled(this, pg)) {
                            LoggedAppRes.LoggedAppEntry entry = new LoggedAppRes.LoggedAppEntry();
                            entry.packageName = pg;
                            entry.logoffFlag = oldFind;
                            assets.add(entry);
                        }
                    }
                }
            }

            String selfPkgName = getApplicationContext().getPackageName();
            // removeIf drops the entries that LoggedAppFilter, given this app's package name,
            // matches.
            assets.removeIf(new LoggedAppFilter(selfPkgName));

            // Passing through a HashSet removes duplicates by the entry's equals and hashCode,
            // leaving the row order as the set yields it; only the two special packages get a
            // fixed place below.
            HashSet<LoggedAppRes.LoggedAppEntry> entrySet = new HashSet<>(assets);
            assets.clear();
            assets.addAll(entrySet);

            // The find app (only while enabled) goes first, the cloud server after it
            LoggedAppRes.LoggedAppEntry remoteCtl = null;
            LoggedAppRes.LoggedAppEntry cloud = null;
            Iterator<LoggedAppRes.LoggedAppEntry> assetIter = assets.iterator();

            while (assetIter.hasNext()) {
                LoggedAppRes.LoggedAppEntry item = assetIter.next();
                if (item.packageName.equals("tech.palm.find")) {
                    // The find app is kept only when installed, enabled in its ApplicationInfo and
                    // not set to COMPONENT_ENABLED_STATE_DISABLED; NameNotFoundException counts as
                    // unusable. Either way it leaves this pass so it can be re-added at the front.
                    PackageManager pm = getApplicationContext().getPackageManager();
                    boolean canUse;
                    try {
                        ApplicationInfo appInfo = pm.getApplicationInfo("tech.palm.find", 0);
                        canUse = appInfo != null && appInfo.enabled;
                    } catch (PackageManager.NameNotFoundException e) {
                        canUse = false;
                    }

                    if (!canUse || getApplicationContext().getPackageManager().getApplicationEnabledSetting("tech.palm.find") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                        assetIter.remove();
                    } else {
                        assetIter.remove();
                        remoteCtl = item;
                    }
                } else if (item.packageName.equals("com.transsion.cloudserver")) {
                    assetIter.remove();
                    cloud = item;
                }
            }

            if (remoteCtl != null) {
                assets.add(0, remoteCtl);
            }

            if (cloud != null) {
                // The cloud entry goes to index 1 behind the find entry, otherwise to 0. Example:
                // [a, b] with both special packages becomes [find, cloud, a, b].
                assets.add(remoteCtl != null ? 1 : 0, cloud);
            }

            if (assets.isEmpty()) {
                assetHint.setVisibility(View.VISIBLE);
            } else {
                assetHint.setVisibility(View.GONE);
                // The adapter and layout manager are created once, the first time there are rows;
                // later rebuilds only call notifyDataSetChanged.
                if (assetAdapter != null) {
                    assetAdapter.notifyDataSetChanged();
                } else {
                    RecyclerView assetList = findViewById(R.id.assets_list);
                    assetList.setLayoutManager(new LinearLayoutManager(this));
                    assetAdapter = new LoggedAppAdapter(assets, this);
                    assetList.setAdapter(assetAdapter);
                }

            }
        } else {
            // A null response or null group list shows the empty hint and leaves the existing rows
            // untouched.
            assetHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLogoffSuccess() {
        // Records the logoff time under login_time_out, logs out through AccountManager, opens the
        // success screen and finishes.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("login_time_out", currentTime);
        editor.apply();

        AccountManager.logoutAndNotify(this);
        startActivity(new Intent(this, LogoffSuccessActivity.class));
        finish();
    }

    @Override
    public final void onTicketExpired() {
        // The security center opens on top, and this screen stays in the stack.
        startActivity(new Intent(this, SafeCenterActivity.class));
    }

    @Override
    public final void showLoading() {
        LoadingButton button = nextButton;
        // Swaps the button's label for its spinner; INVISIBLE rather than GONE keeps the button's
        // size.
        button.loadingView.setVisibility(View.VISIBLE);
        button.textView.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void hideLoading() {
        LoadingButton button = nextButton;
        button.loadingView.setVisibility(View.INVISIBLE);
        button.textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showToast(String message) {
        if (NetworkDialogHelper.isNetworkAvailable(this)) {
            Toast toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG);
            // The x and y offsets reuse the LENGTH_SHORT constant, which is 0; messages are
            // dropped while offline.
            toast.setGravity(Gravity.CENTER, Toast.LENGTH_SHORT, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public final void showMessageDialog(String message) {
        // A finishing activity gets no dialog; a dialog already showing is dismissed before the
        // new one replaces it, and creation errors are logged rather than thrown.
        if (!isFinishing()) {
            if (messageDialog != null && messageDialog.isShowing()) {
                messageDialog.dismiss();
            }
            try {
                WeakReference<Activity> weakActivity = new WeakReference(this);
                if (weakActivity.get() == null) {
                    return;
                }
                LoadingDialogBuilder builder = new LoadingDialogBuilder(weakActivity.get());
                builder.message = message;
                messageDialog = builder.create();
                messageDialog.show();
            } catch (Exception e) {
                Log.d("com.example.id.log", Log.getStackTraceString(e));
            }

        }
    }

    @Override
    public final void dismissDialog() {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
        }
    }

    @Override
    public final void setLoading(boolean loading) {
        // Loading shows loadingView and disables the next button, finishing hides it and enables
        // the button; without a loading view neither changes.
        if (loadingView != null) {
            if (loading) {
                loadingView.setVisibility(View.VISIBLE);
                nextButton.setEnable(false);
            } else {
                loadingView.setVisibility(View.GONE);
                nextButton.setEnable(true);
            }
        }
    }

    public final class NextButtonClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            // Acts only when the clicked view's id is btn_text, then logs the next event and
            // starts logoff.
            if (v.getId() == R.id.btn_text) {
                Analytics.getInstance(getApplicationContext()).logEvent(null, "detect_account_assets_win_next");
                presenter.logoff();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 with data and RESULT_OK stores the returned ticket and retries logoff;
        // other results are ignored.
        if (requestCode == 1001 && data != null && resultCode == Activity.RESULT_OK) {
            ticket = data.getStringExtra("ticket");
            presenter.logoff();
        }
    }
}
