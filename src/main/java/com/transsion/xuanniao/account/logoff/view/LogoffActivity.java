/*
 * Shows the account-logoff screen. On create it asks the presenter for the account's login
 * devices, and showLoginDevices puts this device first in the list, starts a countdown from
 * millisUntilFinished and clears firstLoad. The logoff button starts disabled; once the agreement
 * box is checked and the network is up, a click opens LogoffAssetActivity with the current ticket.
 * The countdown is cancelled on pause, restarted on resume only after the first list load, and
 * saved across recreation. Results from launched screens either remove a device from the list or
 * store a new ticket and call presenter.logoff, whose outcome comes back through onLogoffResult or
 * onLogoffSuccess.
 */
package com.transsion.xuanniao.account.logoff.view;

import app.account.util.NetworkDialogHelper;
import app.account.util.PalmBrand;

import account.login.AccountManager;

import logoff.LogoffPresenter;
import logoff.LogoffView;

import app.account.ui.DebouncedClickListener;
import app.logoff.DeviceComparator;
import app.logoff.QuitButtonListener;

import analytics.Analytics;
import app.login.listener.DensityUtil;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.widgetslib.view.OSCheckBox;
import com.transsion.widgetslib.view.OverBoundNestedScrollView;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.SafeCenterActivity;
import com.transsion.xuanniao.account.model.data.LoginDeviceListRes;

import java.util.List;
import java.util.Locale;

import logoff.ui.LogoffCountdownTimer;

import account.ui.BaseThemedActivity;

import adapters.LoginDeviceAdapter;

/**
 * Acts as the LogoffView for its own LogoffPresenter, which holds it in presenter.view from
 * onCreate until onDestroy clears it.
 */
public class LogoffActivity extends BaseThemedActivity implements LogoffView {
    public static final int UNSET_VALUE = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 carries a deviceId extra; on RESULT_OK the first device with that id is
        // removed from the adapter's own list and the adapter is refreshed.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                String deviceId = data.getStringExtra("deviceId");
                LoginDeviceAdapter adapter = (LoginDeviceAdapter) deviceListView.getAdapter();
                if (adapter != null && adapter.getItemCount() > 0) {
                    List<LoginDeviceListRes.LoginDevice> devices = adapter.devices;
                    if (devices != null) {
                        for (LoginDeviceListRes.LoginDevice device : devices) {
                            if (TextUtils.equals(deviceId, device.deviceId)) {
                                // Breaking right after the removal matters, because continuing a
                                // for-each over a list after removing from it can throw
                                // ConcurrentModificationException.
                                devices.remove(device);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        } else if (requestCode == 1002) {
            // Request 1002 delivers a fresh ticket, stored before presenter.logoff runs so
            // getTicket reports the new value from then on.
            if (resultCode == Activity.RESULT_OK) {
                ticket = data.getStringExtra("ticket");
                presenter.logoff();
            }
        }
    }

    public OSCheckBox agreementCheckBox;
    public Button logoffButton;
    /**
     * Remaining countdown in milliseconds, starting at 10 000; saved in onSaveInstanceState and
     * read back in onCreate so a recreated screen resumes from the same point.
     */
    public long millisUntilFinished = 10 * 1000;
    /**
     * Cancelled and set to null in onPause, cancelled in onDestroy, and cancelled in onResume
     * before a new one replaces it.
     */
    public CountDownTimer countDownTimer;
    public String ticket;
    public RecyclerView deviceListView;
    public LogoffPresenter presenter;
    /**
     * True until the first showLoginDevices call; while true, onResume leaves the countdown alone
     * and showLoginDevices is the one that starts it.
     */
    public boolean firstLoad = true;

    /**
     * Applies a LeadingMarginSpan with no indent on the first line and marginDpSize dp (converted
     * to pixels) on every following line, so wrapped lines sit indented under the first; an empty
     * text gets a zero-length span.
     */
    public static void setIndentedText(TextView textView, String text, float marginDpSize) {
        SpannableString spannableString;
        spannableString = new SpannableString(text);

        spannableString.setSpan(
                new LeadingMarginSpan.Standard(0, DensityUtil.dpToPx(marginDpSize)),
                0,
                text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        textView.setText(spannableString);
    }

    @Override
    public final Context getViewContext() {
        return this;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xn_activity_logoff);
        // The presenter reports back through view, so it is wired before getLoginDevices is called
        // further down.
        presenter = new LogoffPresenter();
        presenter.view = this;

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.xn_account_logout);
        }

        deviceListView = findViewById(R.id.deviceList);
        deviceListView.setLayoutManager(new LinearLayoutManager(this));
        deviceListView.setNestedScrollingEnabled(true);

        OverBoundNestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.enableOverBound();

        logoffButton = findViewById(R.id.logoffBtn);
        // No code in this class enables the button again.
        logoffButton.setEnabled(false);
        logoffButton.setOnClickListener(new LogoffButtonClickListener());

        String btnText = StringFormatUtil.formatLocale(Locale.getDefault(), getString(R.string.xn_logoff), 10);
        logoffButton.setText(btnText);

        TextView hintText1 = findViewById(R.id.logout_hint1);
        TextView hintText2 = findViewById(R.id.logout_hint2);
        TextView hintText3 = findViewById(R.id.logout_hint3);
        TextView hintText4 = findViewById(R.id.logout_hint4);
        // The first hint uses a 16 dp hanging indent and the other three 18 dp; hints 3 and 4 fill
        // their format argument with PalmBrand.getSeltaLioLabel().
        setIndentedText(hintText1, getResources().getString(R.string.xn_account_logout_hint_1), 16);
        setIndentedText(hintText2, getResources().getString(R.string.xn_account_logout_hint_2), 18);
        setIndentedText(hintText3, getResources().getString(R.string.xn_account_logout_hint_3, PalmBrand.getSeltaLioLabel()), 18);
        setIndentedText(hintText4, getResources().getString(R.string.xn_account_logout_hint_4, PalmBrand.getSeltaLioLabel()), 18);
        agreementCheckBox = findViewById(R.id.agreementCheck);

        LinearLayout agreeLayout = findViewById(R.id.logout_agree);
        // The whole agreement row, not only the checkbox, gets a QuitButtonListener built with
        // this activity.
        QuitButtonListener quitButtonListener = new QuitButtonListener(this);
        agreeLayout.setOnClickListener(quitButtonListener);

        // getLong yields 0 when the key is absent, and onResume then starts no timer.
        if (savedInstanceState != null) {
            millisUntilFinished = savedInstanceState.getLong("millisUntilFinished");
        }
        // The ticket may be null here; getTicket turns null into an empty string.
        ticket = getIntent().getStringExtra("ticket");
        // Device loading is the last setup step; its result arrives in showLoginDevices, which
        // starts the countdown.
        presenter.getLoginDevices();

        Analytics.getInstance(getApplicationContext()).logEvent(null, "account_quit_show");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Clearing view drops the presenter's reference to this destroyed activity.
            presenter.view = null;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Setting the field to null after cancelling lets onResume build a fresh timer from
        // millisUntilFinished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resume the countdown only after the device list has been shown once
        if (!firstLoad) {
            // Example: with 4 300 ms left at pause, the new timer runs for 4 300 ms; at 0 or below
            // no timer is started.
            long interval = millisUntilFinished;
            if (interval > 0L) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.countDownTimer = new LogoffCountdownTimer(this, interval).start();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("millisUntilFinished", millisUntilFinished);
    }

    @Override
    public final void showLoginDevices(LoginDeviceListRes loginDeviceListRes) {
        List<LoginDeviceListRes.LoginDevice> loginDevices = null;
        // The list is assigned inside the condition; after sorting, the first entry flagged
        // currentDevice is removed and a locally built myDevice entry is put at index 0. Example:
        // sorted [A, B(current), C] becomes [myDevice, A, C]; with no flagged entry, [A, C]
        // becomes [myDevice, A, C].
        if (loginDeviceListRes != null && (loginDevices = loginDeviceListRes.deviceList) != null) {
            loginDevices.sort(new DeviceComparator());
            LoginDeviceListRes.LoginDevice currentDevice = null;
            for (LoginDeviceListRes.LoginDevice loginDevice : loginDevices) {
                if (loginDevice.currentDevice) {
                    currentDevice = loginDevice;
                    break;
                }
            }
            if (currentDevice != null) {
                loginDevices.remove(currentDevice);
            }
            loginDevices.add(0, LoginDeviceListRes.LoginDevice.myDevice(this));
        } else {
            // A missing response or list leaves only this device, in an immutable List.of list.
            loginDevices = List.of(LoginDeviceListRes.LoginDevice.myDevice(this));
        }

        // On first load the countdown starts here, from the value restored in onCreate or the 10
        // 000 ms default.
        this.countDownTimer = new LogoffCountdownTimer(this, millisUntilFinished).start();
        firstLoad = false;
        LoginDeviceAdapter adapter = new LoginDeviceAdapter(this, loginDevices);
        this.deviceListView.setAdapter(adapter);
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

    public final class LogoffButtonClickListener extends DebouncedClickListener {

        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.logoffBtn) {
                Analytics analyticsClient = Analytics.getInstance(getApplicationContext());
                Bundle params = new Bundle();
                params.putInt("type", 1);
                analyticsClient.logEvent(params, "account_quit_button_click");
                // Without the agreement checked, a centered long toast with the hint appears, but
                // only while the network is available; offline the tap does nothing beyond the
                // analytics event.
                if (!agreementCheckBox.isChecked()) {
                    int strResId = R.string.xn_logout_hint;
                    if (NetworkDialogHelper.isNetworkAvailable(LogoffActivity.this)) {
                        Toast toast = Toast.makeText(getApplicationContext(), strResId, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {
                    NetworkDialogHelper networkDialogHelper = NetworkDialogHelper.Holder.instance;
                    // With the agreement given, an offline device gets the network dialog instead
                    // of moving on.
                    if (!NetworkDialogHelper.isNetworkAvailable(LogoffActivity.this)) {
                        networkDialogHelper.showNetworkDialog(LogoffActivity.this);
                    } else {
                        Analytics.getInstance(getApplicationContext()).logEvent(null, "detect_account_assets_win_show");
                        Intent intent = new Intent(LogoffActivity.this, LogoffAssetActivity.class);
                        Bundle bundle = new Bundle();
                        // The launch options set tran:activity.allowedToBeEmbedded to false for
                        // the asset screen, which receives the current ticket as an extra.
                        bundle.putBoolean("tran:activity.allowedToBeEmbedded", false);
                        intent.putExtra("ticket", ticket);
                        startActivity(intent, bundle);
                    }
                }
            }
        }
    }

    @Override
    public final void onLogoffResult(int responseCode) {
        // Server code that sends the user to the security center
        switch (responseCode) {
            case 40043:
                startActivity(new Intent(this, SafeCenterActivity.class));
                break;
            // Every other response code is ignored here.
            default:
                break;
        }
    }

    @Override
    public final void onLogoffSuccess() {
        // Stores the logoff moment under login_time_out in AccountPrefs, logs out through
        // AccountManager, opens the success screen and finishes so back does not return here.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("login_time_out", currentTime);
        editor.apply();

        AccountManager.logoutAndNotify(this);
        startActivity(new Intent(this, LogoffSuccessActivity.class));
        finish();
    }

}
