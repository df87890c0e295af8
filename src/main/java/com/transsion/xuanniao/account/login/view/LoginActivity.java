/*
 * Runs the account login screen. onCreate sets up a LoginPresenter, logs an entry event, and then
 * either finishes at once for a logged-in user or builds the form through initViews. Text edits go
 * through InputTextWatcher into updateErrorViews, updateGetCodeButton and updateLoginButton.
 * Clicks go through ButtonClickListener to presenter.login or a third-party confirmation dialog.
 * The presenter answers through the AccountView methods, which switch error views, dialogs and
 * captcha state. Countdown timestamps, the country, limits and the logged-in flag are shared
 * through the AccountPrefs preferences, and finishLogin either returns a result to the caller or
 * opens the user center.
 */
package com.transsion.xuanniao.account.login.view;

import analytics.Analytics;

import androidx.annotation.NonNull;


import account.address.AvatarCache;

import account.ui.BaseThemedActivity;

import app.config.SeltaLioConfig;

import app.seltalio.VelbeLorManager;

import decor.DecorListener;
import decor.OverScrollDecor;

import app.bluetooth.AppConstants;

import app.login.listener.AccountInputAdapter;
import app.login.listener.CancelTpLoginListener;
import app.login.listener.CaptchaRequestListener;
import app.login.listener.CheckboxSyncListener;
import app.login.listener.CountryPickerClickListener;
import app.login.listener.EmptyCallback;
import app.login.listener.ExitDialogClickListener;
import app.login.listener.LoginInputWatcher;
import app.login.listener.OpenTpLoginListener;
import app.login.listener.PrivacyCenterClickListener;
import app.login.listener.PrivacyPolicyClickListener;
import app.login.listener.RememberPolicyCheckListener;
import app.login.listener.SmsCodeAdapter;
import app.login.listener.SmsCodeInputListener;
import app.login.listener.SubmitLoginClickListener;
import app.login.listener.UserAgreementClickListener;

import logging.LogFormatter;

import markers.AnnotationMarker;

import overscroll.OverScrollDecorHelper;

import account.login.AccountView;
import account.login.CloudConfigCallback;
import account.login.LoginCountryCallback;
import account.login.LoginPresenter;

import account.request.CloudConfigApi;
import account.request.CountryLoaderLauncher;
import account.request.LoginApi;
import account.request.VerificationModel;

import app.scroll.ScrollViewScrollChecker;

import settings.SettingsNavigator;

import app.security.TeeAccountStore;

import sync.NetworkAvailability;

import task.TpmsSyncRunnable;


import tpms.delegator.SyncSettingsTask;
import tpms.delegator.TpmsDelegator;

import analytics.AnalyticsEvent;

import app.account.ui.ClickableLinkSpan;
import app.account.ui.CountdownController;
import app.account.ui.DebouncedClickListener;
import android.text.method.LinkMovementMethod;

import app.account.util.AppUtils;
import app.account.util.BitmapSaveTask;
import app.account.util.PalmBrand;
import app.account.util.ContactInputValidator;
import app.account.util.ImageUtils;
import app.account.util.StringUtils;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.transsion.gslb.GslbSdk;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.widgetslib.dialog.AlertDialogParams;
import com.transsion.widgetslib.dialog.PromptDialog;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.center.view.UserCenterActivity;
import com.transsion.xuanniao.account.comm.widget.AccountInput;
import com.transsion.xuanniao.account.comm.widget.CaptchaCodeInput;
import com.transsion.xuanniao.account.comm.widget.ErrorView;
import com.transsion.xuanniao.account.comm.widget.PasswordInput;
import com.transsion.xuanniao.account.comm.widget.SmsCodeInput;
import com.transsion.xuanniao.account.help.view.PrivacyCenterActivity;
import com.transsion.xuanniao.account.help.view.WebViewActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CloudConfigRes;
import com.transsion.xuanniao.account.model.data.Config;
import com.transsion.xuanniao.account.model.data.CountryData;
import com.transsion.xuanniao.account.model.data.LoginRes;
import com.transsion.xuanniao.account.model.data.LoginThird;
import com.transsion.xuanniao.account.model.data.PolicyRes;
import com.transsion.xuanniao.account.model.data.SmsCodeEvent;
import com.transsion.xuanniao.account.pwd.view.SelectResetMethodActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseThemedActivity implements AccountView {

    /**
     * Request codes matched in onActivityResult, one branch each: country pick, finish the login,
     * plain finish, rebuild the layout, or refill the account after a password reset. In the shown
     * code only findPwdRequestCode is passed to startActivityForResult, by the forgot-password
     * click.
     */
    public final int countryRequestCode = 1101;

    public final int loginRequestCode = 1102;

    public final int findPwdRequestCode = 1103;

    public final int finishRequestCode = 1104;

    public final int reloadRequestCode = 1105;

    /**
     * Created in onCreate before any view exists. It holds the login mode (pendingFlag: true for
     * SMS code, false for password), the captcha code and ticket, and the limit timers that the
     * update methods read. onDestroy detaches it from this activity.
     */
    public LoginPresenter presenter;

    /**
     * Account input (phone, e-mail or user name)
     */
    public AccountInput accountInput;

    /**
     * login by pwd
     */
    public PasswordInput passwordInput;

    /**
     * image verification code when required
     */
    public CaptchaCodeInput captchaInput;

    /**
     * SMS verification code
     */
    public SmsCodeInput smsCodeInput;

    /**
     * error message for login by msg code failed
     */
    public ErrorView codeErrorView;

    /**
     * error message for login by pwd failed
     */
    public ErrorView pwdErrorView;

    /**
     * Help lines under the password and code inputs. setHelpLink fills each one at most once,
     * guarded by pwdHelpShown and codeHelpShown.
     */
    public TextView pwdHelpTips;

    public TextView codeHelpTips;

    /**
     * button for switching login mode
     */
    public Button switchModeButton;

    /**
     * forgot password textView
     */
    public TextView forgotPwdView;
    /**
     * checkAgreement and onSmsCodeReceived read only the first box. isTouchOutsideEditText treats
     * a touch on either box as a touch inside the form.
     */
    public CheckBox agreementCheck;
    public CheckBox agreementCheck2;
    /**
     * Set by showNext and cleared only by setTimer(…, false). While it is true, updateErrorViews
     * keeps the code error visible even after the captcha text changes.
     */
    public boolean captchaErrorShown;
    public boolean pwdHelpShown;
    public boolean codeHelpShown;
    /** When the account field last gained or lost the focus (epoch millis). */
    public long lastFocusTime;
    /**
     * Created lazily by showMessageDialog when the theme supplies a loading layout, then reused
     * for every later loading state.
     */
    public AlertDialog loadingDialog;
    /**
     * Read from the XNLoginUI style in onCreate before super.onCreate. Every later layout decision
     * (action bar, dialog style, extra policy links, loading dialog) reads it.
     */
    public LoginUiStyle uiStyle;
    /**
     * Looked up by id in onCreate. When it is non-null, initViews shows the authorize panel
     * instead of the login panel. finishLogin hands it the result and then sets it to null, so a
     * later back press no longer cancels it.
     */
    public VelbeLorRequest authRequest;
    /**
     * Containers of the two privacy notes. isTouchOutsideEditText counts touches on them as inside
     * the form.
     */
    public ViewGroup topNote2;
    public ViewGroup topNote;
    public ScrollView scrollView;
    /**
     * login or register button
     */
    public Button loginOrRegisterButton;
    /**
     * Third-party type and token stored by showError. handleCallbackIntent acts only while the
     * token is non-null, and both values survive recreation through the saved state.
     */
    public int authType;
    public String thirdToken;
    /**
     * Source code of the third third-party button. 7 uses the Line title, icon and event, and 8
     * the VK ones; initViews switches to 8 when LoginThird.isVKSupport is true.
     */
    public int otherLoginType = 7;
    /**
     * True from initViews until finishLogin. State save, restore and onResume touch the views only
     * while it is set, because the fields are null before setContentView runs.
     */
    public boolean contentReady = false;
    /**
     * Zero, used as the false value of the int flag in onCreate.
     */
    public static final int NO_VALUE = 0;
    /**
     * Set in onStop when it closes the account popup, so onResume can reopen the suggestions once
     * and then clear the flag.
     */
    public boolean inputViewLoseFocus = false;

    /**
     * Asks the user to confirm opening the given third-party login.
     */
    public static void showThirdPartyLoginDialog(LoginActivity activity, int source) {
        // Source codes follow the buttons: 1 Facebook, 2 Google, 7 Line, 8 VK. The chosen title is
        // inserted into the need-open message and passed as the app name to both button listeners.
        int titleRes;
        if (source == 1) {
            titleRes = R.string.xn_facebook_title;
        } else if (source == 2) {
            titleRes = R.string.xn_google_title;
        } else if (source == 7) {
            titleRes = R.string.xn_line_app_title;
        } else if (source == 8) {
            titleRes = R.string.xn_vk_app_title;
        } else {
            titleRes = 0;
        }
        String appName = activity.getString(titleRes);

        PromptDialog.Builder builder = new PromptDialog.Builder(activity, R.style.dialog_soft_input);
        String title = activity.getString(R.string.xn_login_note);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = PalmBrand.applyBrand(activity.getFormattedString(R.string.xn_need_open, activity.getString(titleRes)));
        builder.setPositiveButton(activity.getString(R.string.xn_confirm), new OpenTpLoginListener(activity, appName, source));
        builder.setNegativeButton(activity.getString(R.string.xn_cancel), new CancelTpLoginListener(activity, appName));
        builder.show();
    }

    /**
     * Shows a hint unless the agreement is checked.
     */
    public static boolean checkAgreement(LoginActivity activity) {
        // Used by the login button and the third-party buttons. When the first box is unchecked it
        // shows the read-agreement toast and returns false, so the caller skips the login or the
        // dialog.
        boolean agreed;
        if (!activity.agreementCheck.isChecked()) {
            activity.showToast(activity.getString(R.string.xn_read_agreement));
            agreed = false;
        } else {
            agreed = true;
        }
        return agreed;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogFormatter.log("onActivityResult requestCode = ", requestCode, ", ", "com.palm.id.log", resultCode);
        // resultCode -1 is RESULT_OK, so a cancelled pick leaves the country unchanged. The
        // English name is looked up only when the presenter already holds country data. The code
        // and the name are then written to AccountPrefs under country_code and country_name.
        if (requestCode == countryRequestCode) {
            if (resultCode == -1) {
                presenter.countryCode = data.getStringExtra("key_cc");
                LoginPresenter loginPresenter = presenter;
                if (loginPresenter.countryData != null) {
                    loginPresenter.countryName = CountryData.getEnName(this, data.getStringExtra("key_name"), presenter.countryData.countries);
                }
                Analytics.getInstance(this).logEvent("country", presenter.getCountryCode(), "select_mcc_cl");
                accountInput.setCc(presenter.getCountryCodeWithPlus());
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
                String countryCode = presenter.getCountryCode();
                SharedPreferences.Editor edit = prefs.edit();
                edit.putString("country_code", countryCode);
                edit.putString("country_name", presenter.countryName);
                edit.apply();
            }
        } else if (requestCode == 9001) {
            // nothing
        } else if (requestCode == loginRequestCode) {
            finishLogin();
        } else if (requestCode == finishRequestCode) {
            finish();
        } else if (requestCode == reloadRequestCode) {
            initViews();
        } else if (findPwdRequestCode == requestCode) {
            if (resultCode == -1) {
                showToast(getString(R.string.xn_find_pwd_success));
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    String email = data.getStringExtra("email");
                    if (!TextUtils.isEmpty(phone)) {
                        accountInput.setText(phone);
                    }
                    if (!TextUtils.isEmpty(email)) {
                        accountInput.setText(email);
                    }
                }
            }
        } else if (requestCode == 60001 && resultCode == -1) {
            ((TextView) findViewById(R.id.noteTitle)).setText(PalmBrand.applyBrand(getString(R.string.xn_login_app)));
            boolean isLoginFinish = presenter.verifyFlag;
        }
    }

    @Override
    public final void onBackPressed() {
        // cancelAuthAndFinish(false) cancels the pending request without calling finish again. The
        // up button below passes true instead.
        super.onBackPressed();
        LoginPresenter.preload();
        cancelAuthAndFinish(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button cancels the request and finishes, and the event still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            cancelAuthAndFinish(true);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancels the pending auth request and optionally finishes.
     */
    public final void cancelAuthAndFinish(boolean finished) {
        // An exception from onCancel is only logged, so finish still runs when it is requested.
        VelbeLorRequest velbeLorRequest = authRequest;
        if (velbeLorRequest != null) {
            try {
                velbeLorRequest.onCancel();
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }
        }
        if (finished) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int finishFlag;
        try {
            // obtainStyledAttributes needs the attribute ids in ascending order, hence the sort
            // before the lookup. Each value is then read through its LoginUI styleable index.
            int[] attrs = {R.attr.actionbar_show_back, R.attr.actionbar_show_faq, R.attr.actionbar_title_res,
                    R.attr.loading_res, R.attr.show_dialog_style, R.attr.ext_agreement_res, R.attr.ext_agreement_url,
                    R.attr.ext_privacy_res, R.attr.ext_privacy_url, R.attr.ext_developer_res, R.attr.ext_developer_url};
            Arrays.sort(attrs);
            TypedArray ta = obtainStyledAttributes(R.style.XNLoginUI, attrs);
            this.uiStyle = new LoginUiStyle(ta.getBoolean(R.styleable.LoginUI_actionbar_show_back, true), ta.getBoolean(R.styleable.LoginUI_actionbar_show_faq, true), ta.getResourceId(R.styleable.LoginUI_actionbar_title_res, 0), ta.getResourceId(R.styleable.LoginUI_loading_res, 0), ta.getBoolean(R.styleable.LoginUI_show_dialog_style, false),
                ta.getResourceId(R.styleable.LoginUI_ext_agreement_res, 0),
                ta.getResourceId(R.styleable.LoginUI_ext_agreement_url, 0),
                ta.getResourceId(R.styleable.LoginUI_ext_privacy_res, 0),
                ta.getResourceId(R.styleable.LoginUI_ext_privacy_url, 0),
                ta.getResourceId(R.styleable.LoginUI_ext_developer_res, 0),
                ta.getResourceId(R.styleable.LoginUI_ext_developer_url, 0)
            );
            ta.recycle();
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
            this.uiStyle = new LoginUiStyle(true, true, 0, 0, false, 0, 0, 0, 0, 0, 0);
        }
        super.onCreate(savedInstanceState);
        LoginPresenter loginPresenter = new LoginPresenter();
        // pendingFlag true means SMS code login is the starting mode. showCountryUpdated or a
        // restored state may flip it later.
        loginPresenter.pendingFlag = true;
        // Starts with an empty captcha code, zero retry, send and request counters, and BEHAVIOR
        // verification. The presenter gets its own login API and a LOGIN-scoped verification
        // model.
        loginPresenter.captchaCode = "";
        loginPresenter.captchaRetryCount = 0;
        loginPresenter.smsSendCount = 0;
        loginPresenter.emailSendCount = 0;
        loginPresenter.captchaRequestCount = 0;
        loginPresenter.verificationType = "BEHAVIOR";
        loginPresenter.slideCaptchaMode = 0;
        loginPresenter.loginApi = new LoginApi();
        loginPresenter.verifyApi = new VerificationModel("LOGIN");
        presenter = loginPresenter;
        // Links the presenter to this AccountView. onDestroy sets the link back to null.
        loginPresenter.view = this;
        try {
            // Any exception while reading the extra is treated as false. finishFlag only feeds
            // stateFlag just below.
            finishFlag = getIntent().getBooleanExtra("isFinish", false) ? 1 : NO_VALUE;
        } catch (Exception e) {
            finishFlag = NO_VALUE;
        }
        loginPresenter.stateFlag = finishFlag != 0;
        // Read from is_login_time_out. When it is true, switchLoginMode logs the relogin events
        // and initViews cancels notification 2.
        presenter.verifyFlag = getApplicationContext().getSharedPreferences("AccountPrefs", 0).getBoolean("is_login_time_out", false);
        // Cloud config is fetched only when CloudConfigRes reports that a refresh is due, the
        // presenter still has its view, and an active network has one of the listed transports.
        // The API helper is created once and kept on the presenter.
        if (CloudConfigRes.needRefresh(this)) {
            LoginPresenter loginPresenter2 = presenter;
            if (loginPresenter2.isViewAttached()) {
                Context loginActivity = loginPresenter2.getLoginActivity();
                if (loginActivity != null) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) loginActivity.getApplicationContext()
                            .getSystemService("connectivity");
                    if (connectivityManager != null) {
                        // Wi-Fi, cellular, VPN or Ethernet
                        boolean networkAvailable = false;
                        try {
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            if (activeNetwork != null) {
                                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                                networkAvailable = capabilities != null && (capabilities.hasTransport(1)
                                        || capabilities.hasTransport(0) || capabilities.hasTransport(4)
                                        || capabilities.hasTransport(3));
                            }
                        } catch (Exception e) {
                            // Any error while reading the network leaves networkAvailable false,
                            // so the fetch is skipped.
                            e.printStackTrace();
                        }
                        if (networkAvailable) {
                            if (loginPresenter2.sessionHelper == null) {
                                loginPresenter2.sessionHelper = new CloudConfigApi();
                            }
                            CloudConfigApi.fetchCloudConfig(loginPresenter2.getLoginActivity(), new CloudConfigCallback(loginPresenter2, loginPresenter2.getLoginActivity()));
                        }
                    }
                }
            }
        }
        // The id from the intent wins. The saved state is used only after recreation when the
        // intent carries no id, so a restored screen keeps its pending request.
        String authReqId = getIntent().getStringExtra("auth_request");
        if (savedInstanceState != null && TextUtils.isEmpty(authReqId)) {
            authReqId = savedInstanceState.getString("auth_request", null);
        }
        this.authRequest = VelbeLorManager.getInstance(this).findRequest(authReqId);
        LoginPresenter.preload();
        final Analytics analytics = Analytics.getInstance(this);
        String source = getSource();
        AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(this);
        // 0: logged out, 1: complete profile with something synced, 2: otherwise logged in
        int loginStatus;
        // The profile counts as complete only with a nickname, an avatar URL, a password and a
        // phone or e-mail. Only then is the sync table read to choose between status 1 and 2.
        if (account != null
                && getApplicationContext().getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false)) {
            if (!TextUtils.isEmpty(account.nickname) && !TextUtils.isEmpty(account.avatarUrl) && account.existPassword
                    && (!TextUtils.isEmpty(account.phone) || !TextUtils.isEmpty(account.email))) {
                boolean contactsSynced = false;
                boolean blockSynced = false;
                boolean wlanSynced = false;
                Cursor cursor = null;
                try {
                    cursor = NetworkAvailability.query(this);
                    // Boolean.valueOf is true only for the text true, in any letter case, and
                    // false for null. A later row of the same category overwrites the earlier
                    // value.
                    while (cursor != null && cursor.moveToNext()) {
                        if (1 == cursor.getInt(cursor.getColumnIndex("category"))) {
                            contactsSynced = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("sync_state")));
                        }
                        if (2 == cursor.getInt(cursor.getColumnIndex("category"))) {
                            blockSynced = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("sync_state")));
                        }
                        if (3 == cursor.getInt(cursor.getColumnIndex("category"))) {
                            wlanSynced = Boolean.valueOf(cursor.getString(cursor.getColumnIndex("sync_state")));
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when a column lookup throws.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
                loginStatus = contactsSynced || blockSynced || wlanSynced ? 1 : 2;
            } else {
                loginStatus = 2;
            }
        } else {
            loginStatus = 0;
        }
        // A second pass over the same table for the report. Each known category maps to 1 or 0,
        // and other categories are left out. For example, rows (1, "true") and (3, "false") give
        // Contacts 1 and WLAN 0 in the JSON.
        HashMap<String, Integer> syncMap = new HashMap<>();
        Cursor query = NetworkAvailability.query(this);
        if (query != null) {
            while (query.moveToNext()) {
                String syncState = query.getString(query.getColumnIndex("sync_state"));
                int category = Integer.parseInt(query.getString(query.getColumnIndex("category")));
                if (category == 1) {
                    syncMap.put("Contacts", "true".equals(syncState) ? 1 : 0);
                } else if (category == 2) {
                    syncMap.put("Block", "true".equals(syncState) ? 1 : 0);
                } else if (category == 3) {
                    syncMap.put("WLAN", "true".equals(syncState) ? 1 : 0);
                }
            }
            query.close();
        }
        String json = new Gson().toJson(syncMap);
        Bundle extras = new Bundle();
        extras.putString("source", source);
        extras.putInt("login_status", loginStatus);
        extras.putString("syn_status", json);
        // Logs seltalio_enter with the source, the login status code and the sync JSON.
        analytics.logEvent(extras, "seltalio_enter");
        // A user who is already logged in skips the form entirely. Otherwise the layout is built
        // first, and then the launching intent is checked for a binding callback.
        if (getApplicationContext().getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false)) {
            finishLogin();
        } else {
            initViews();
            handleCallbackIntent(getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter != null) {
            // Stops both limit countdowns, unlinks the presenter from this activity and resets the
            // SMS input as the screen goes away.
            CountdownController pwdLimitTimer = loginPresenter.pwdLimitTimer;
            if (pwdLimitTimer != null) {
                pwdLimitTimer.stop();
            }
            CountdownController captchaLimitTimer = loginPresenter.captchaLimitTimer;
            if (captchaLimitTimer != null) {
                captchaLimitTimer.stop();
            }
            this.presenter.view = null;
        }
        SmsCodeInput codeInput = this.smsCodeInput;
        if (codeInput != null) {
            codeInput.reset();
        }
    }

    /**
     * Handles the seltalio callback from the browser after third-party binding.
     */
    public final void handleCallbackIntent(Intent intent) {
        Uri uri = intent.getData();
        // Acts only on a VIEW intent with the "seltalio" scheme after showError stored a token.
        // Status 1 completes the login. Any other or unparsable status shows the network error
        // toast.
        if ("android.intent.action.VIEW".equals(intent.getAction()) && uri != null
                && TextUtils.equals("seltalio", uri.getScheme()) && this.thirdToken != null) {
            try {
                int status = Integer.parseInt(uri.getQueryParameter("status"));
                if (status == 1) {
                    // The type and token come from showError, or from the saved state after
                    // recreation.
                    this.presenter.loginThirdParty(this.authType, this.thirdToken);
                } else {
                    Log.d("com.palm.id.log", "uri = " + uri);
                    showToast(getString(R.string.xn_net_unavailable));
                }
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
                showToast(getString(R.string.xn_net_unavailable));
            }
        }
    }

    /**
     * when Activity is reused
     */
    @Override
    public final void onNewIntent(Intent intent) {
        // A browser return reaches an existing instance here. onCreate covers the case where a new
        // instance is started.
        handleCallbackIntent(intent);
    }

    /**
     * Sets up the login layout and its views.
     */
    public final void initViews() {
        // Also runs again for reloadRequestCode, which inflates a fresh layout and binds every
        // field and listener below once more.
        setContentView(R.layout.xn_activity_login);
        this.contentReady = true;
        if (!this.uiStyle.showDialogStyle) {
            ActionBar actionBar = getActionBar();
            // Shows only the custom view: 16 is DISPLAY_SHOW_CUSTOM, and the mask 26 also clears
            // DISPLAY_SHOW_HOME (2) and DISPLAY_SHOW_TITLE (8).
            actionBar.setDisplayOptions(16, 26);
            actionBar.setCustomView(R.layout.xn_action_bar);
            LoginPresenter.preload();
            if (this.uiStyle.showBackButton) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            TextView titleView = (TextView) actionBar.getCustomView().findViewById(R.id.title);
            if (this.uiStyle.titleRes != 0) {
                titleView.setText(this.uiStyle.titleRes);
            } else {
                titleView.setText(PalmBrand.applyBrand(getString(R.string.xn_app_name)));
            }
            View questionImage = actionBar.getCustomView().findViewById(R.id.questionImage);
            if (this.uiStyle.showFaqButton) {
                questionImage.setOnClickListener(new PrivacyCenterClickListener(this));
            } else {
                // 4 is INVISIBLE, so the FAQ icon keeps its space in the bar.
                questionImage.setVisibility(4);
            }
        }
        ((TextView) findViewById(R.id.noteTitle)).setText(PalmBrand.applyBrand(getString(R.string.xn_login_app)));
        boolean isLoginFinish = this.presenter.verifyFlag;
        View rlAuthorize = findViewById(R.id.rlAuthorize);
        // Layouts without rlAuthorize skip this block. With a pending request, the authorize panel
        // replaces the login panel and shows the requesting app's label and icon; otherwise this
        // app's icon fills the logo. A package that can't be found is only logged, leaving the
        // layout's default text and icon.
        if (rlAuthorize != null) {
            if (this.authRequest != null) {
                findViewById(R.id.rlLogin).setVisibility(4);
                rlAuthorize.setVisibility(0);
                String authPackage = this.authRequest.getAuthParam().getPkgName();
                PackageManager pkg = getPackageManager();
                try {
                    ApplicationInfo applicationInfo = pkg.getApplicationInfo(authPackage, 128);
                    ((TextView) findViewById(R.id.tvAppName)).setText(PalmBrand.applyBrand(getString(R.string.sdk_text_login, new Object[]{pkg.getApplicationLabel(applicationInfo)})));
                    loadAppIcon((ImageView) findViewById(R.id.ivAppIcon), this.authRequest.getAuthParam(), applicationInfo, pkg);
                } catch (Exception e) {
                    Log.d("com.palm.id.log", e.getMessage() + e);
                }
            } else {
                findViewById(R.id.rlLogin).setVisibility(0);
                rlAuthorize.setVisibility(4);
                PackageManager pkg = getPackageManager();
                try {
                    ApplicationInfo applicationInfo = pkg.getApplicationInfo(getPackageName(), 128);
                    loadAppIcon((ImageView) findViewById(R.id.logo), SeltaLio.getInstance(this).getVelbeLorParam(), applicationInfo, pkg);
                } catch (Exception e) {
                    Log.d("com.palm.id.log", e.getMessage() + e);
                }
            }
        }
        View ivClose = findViewById(R.id.ivClose);
        if (ivClose != null) {
            ivClose.setOnClickListener(new SubmitLoginClickListener(this));
        }
        this.scrollView = (ScrollView) findViewById(R.id.scrollView);
        LoginPresenter.preload();
        this.loginOrRegisterButton = (Button) findViewById(R.id.loginOrRegister);
        if (this.loginOrRegisterButton != null) {
            this.loginOrRegisterButton.setOnClickListener(new ButtonClickListener());
        }
        this.switchModeButton = (Button) findViewById(R.id.switchLoginMode);
        if (this.switchModeButton != null) {
            this.switchModeButton.setOnClickListener(new ButtonClickListener());
        }
        View googleView = findViewById(R.id.googleLogin);
        View facebookView = findViewById(R.id.facebookLogin);
        VelbeLorParam authParam = getAuthParam();
        // Third-party login shows unless the auth params turn it off. With no params at all every
        // button is allowed, and with params each button can be turned off on its own.
        boolean tpLoginEnabled = authParam == null || authParam.isShowTPLogin();
        boolean googleSupport = false;
        if (tpLoginEnabled) {
            VelbeLorParam googleParam = getAuthParam();
            googleSupport = googleParam == null || googleParam.isShowGoogleLogin();
        }
        boolean facebookSupport = false;
        if (tpLoginEnabled) {
            VelbeLorParam facebookParam = getAuthParam();
            facebookSupport = facebookParam == null || facebookParam.isShowFacebookLogin();
        }
        // Facebook is also hidden when the device reports the named RU system feature or
        // LoginThird reports no support.
        if ((getApplicationContext().getPackageManager().hasSystemFeature("com.google.android.feature.RU") || !LoginThird.isFbSupport(this))) {
            facebookSupport = false;
        }
        if (googleView != null) {
            googleView.setVisibility(googleSupport ? 0 : 8);
            if (googleSupport) {
                googleView.setOnClickListener(new ButtonClickListener());
            }
        }
        if (facebookView != null) {
            facebookView.setVisibility(facebookSupport ? 0 : 8);
            if (facebookSupport) {
                facebookView.setOnClickListener(new ButtonClickListener());
            }
        }
        if (LoginThird.isVKSupport(this)) {
            this.otherLoginType = 8;
        } else {
            this.otherLoginType = 7;
        }
        ImageView otherLogin = (ImageView) findViewById(R.id.otherLogin);
        // The third button follows the Line flag when otherLoginType is 7 and the VK flag when it
        // is 8, under the same overall third-party switch.
        boolean showOther = false;
        if (this.otherLoginType == 7) {
            if (tpLoginEnabled) {
                VelbeLorParam lineParam = getAuthParam();
                showOther = lineParam == null || lineParam.isShowLineLogin();
            }
        } else if (this.otherLoginType == 8 && tpLoginEnabled) {
            VelbeLorParam vkParam = getAuthParam();
            showOther = vkParam == null || vkParam.isShowVKLogin();
        }
        if (otherLogin != null) {
            otherLogin.setVisibility(showOther ? 0 : 8);
            if (showOther) {
                otherLogin.setOnClickListener(new ButtonClickListener());
                if (this.otherLoginType == 7) {
                    otherLogin.setImageResource(R.drawable.xn_line_bg);
                } else if (this.otherLoginType == 8) {
                    otherLogin.setImageResource(R.drawable.xn_vk_bg);
                }
            }
        }
        View partyLoginDivision = findViewById(R.id.partyLoginDivision);
        View partyLoginL = findViewById(R.id.partyLoginL);
        // The divider and the button row appear and disappear together, based on whether any
        // third-party button is visible.
        boolean otherLayoutVisible = googleSupport || facebookSupport || showOther;
        if (partyLoginDivision != null) {
            partyLoginDivision.setVisibility(otherLayoutVisible ? 0 : 8);
        }
        if (partyLoginL != null) {
            partyLoginL.setVisibility(otherLayoutVisible ? 0 : 8);
        }
        if (otherLayoutVisible) {
            // Visible buttons are chained in order. 17 is END_OF, so each button follows the
            // previous visible one with a dimen_48 margin, and the first visible one gets margin
            // 0. For example, with Google hidden, Facebook becomes first at margin 0 and the third
            // button follows it. Hidden buttons are skipped, so the row has no gaps.
            View[] loginButtonList = {findViewById(R.id.googleLogin), findViewById(R.id.facebookLogin), findViewById(R.id.otherLogin)};
            int baseMargin = getResources().getDimensionPixelSize(R.dimen.dimen_48);
            int previousId = -1;
            for (View loginButton : loginButtonList) {
                if (loginButton != null) {
                    if (loginButton.getVisibility() == 0) {
                        ViewGroup.LayoutParams loginButtonItem = loginButton.getLayoutParams();
                        if (loginButtonItem instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams loginButtonLayoutParams = (RelativeLayout.LayoutParams) loginButtonItem;
                            loginButtonLayoutParams.removeRule(17);
                            if (previousId != -1) {
                                loginButtonLayoutParams.addRule(17, previousId);
                                loginButtonLayoutParams.setMarginStart(baseMargin);
                                loginButtonLayoutParams.leftMargin = baseMargin;
                            } else {
                                loginButtonLayoutParams.setMarginStart(0);
                                loginButtonLayoutParams.leftMargin = 0;
                            }
                            loginButton.setLayoutParams(loginButtonLayoutParams);
                            previousId = loginButton.getId();
                        }
                    }
                }
            }
            // Each last-login hint is pinned to its button after the buttons have moved.
            // showCountryUpdated decides later which hint is visible.
            alignHintToButton(R.id.googleH, R.id.googleLogin);
            alignHintToButton(R.id.facebookH, R.id.facebookLogin);
            alignHintToButton(R.id.otherH, R.id.otherLogin);
        }
        this.forgotPwdView = (TextView) findViewById(R.id.forgotPwd);
        // Phone-only mode removes the mode switch (GONE) and hides forgot-password (INVISIBLE), so
        // the screen stays in the mode that pendingFlag sets.
        if (isPhoneOnlyMode()) {
            this.switchModeButton.setVisibility(8);
            this.forgotPwdView.setVisibility(4);
        } else if (this.forgotPwdView != null) {
            this.forgotPwdView.setOnClickListener(new ButtonClickListener());
        }
        this.pwdHelpTips = (TextView) findViewById(R.id.pwdHelpTips);
        this.codeHelpTips = (TextView) findViewById(R.id.codeHelpTips);
        this.agreementCheck = (CheckBox) findViewById(R.id.agreementCheck);
        this.agreementCheck.setOnCheckedChangeListener(new RememberPolicyCheckListener(this));
        this.agreementCheck2 = (CheckBox) findViewById(R.id.agreementCheck2);
        if (this.agreementCheck2 != null) {
            this.agreementCheck2.setOnCheckedChangeListener(new CheckboxSyncListener(this));
        }
        LoginPresenter.preload();
        this.topNote = (ViewGroup) findViewById(R.id.privacyL);
        this.topNote2 = (ViewGroup) findViewById(R.id.privacyL2);
        TextView note1 = (TextView) findViewById(R.id.agreement);
        TextView note2 = (TextView) findViewById(R.id.agreement2);
        String userAgreement = getString(R.string.xn_user_agreement);
        String privacyPolicy = getString(R.string.xn_privacy_policy);
        String and = getString(R.string.xn_and);
        // The base text names the user agreement and privacy policy. The extra theme policies are
        // added only when all four of their text and URL ids are set, and the developer policy
        // only on top of them. The result reads "<base>, <agreement> <and> <privacy> <and>
        // <developer>".
        String msg = getFormattedString(R.string.xn_agreement_privacy, userAgreement, privacyPolicy);
        String extraUserAgreement = null;
        String extraPrivacyPolicy = null;
        String extraDeveloperPolicy = null;
        try {
            if (!(this.uiStyle.agreementRes == 0 || this.uiStyle.agreementUrl == 0 || this.uiStyle.privacyRes == 0 || this.uiStyle.privacyUrl == 0)) {
                extraUserAgreement = getString(this.uiStyle.agreementRes);
                extraPrivacyPolicy = getString(this.uiStyle.privacyRes);
                msg = msg + ", " + extraUserAgreement + " " + and + " " + extraPrivacyPolicy;
                if (this.uiStyle.developerRes != 0) {
                    extraDeveloperPolicy = getString(this.uiStyle.developerRes);
                    msg = msg + " " + and + " " + extraDeveloperPolicy;
                }
            }
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        String source = PalmBrand.applyBrand(msg);
        // Link ranges come from a case-insensitive search in the branded text. If a title isn't
        // found, indexOf gives -1, setSpan throws, and the catch leaves the text without that
        // link. The two base links share one try, so a failure on the first also skips the second.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString saveTextLink = new SpannableString(source + " ");
        int userStart = source.toLowerCase().indexOf(userAgreement.toLowerCase());
        try {
            saveTextLink.setSpan(new ClickableLinkSpan(this, new UserAgreementClickListener(this)), userStart, userAgreement.length() + userStart, 33);
            int privacyStart = source.toLowerCase().indexOf(privacyPolicy.toLowerCase());
            saveTextLink.setSpan(new ClickableLinkSpan(this, new PrivacyPolicyClickListener(this)), privacyStart, privacyPolicy.length() + privacyStart, 33);
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        // The extra links use the same search as the base links and are attempted only when both
        // extra titles were read. The developer link has its own try, so its failure keeps the
        // other two.
        if (extraUserAgreement != null && extraPrivacyPolicy != null) {
            try {
                int extraUserStart = source.toLowerCase().indexOf(extraUserAgreement.toLowerCase());
                saveTextLink.setSpan(new ClickableLinkSpan(this, new OpenUserAgreementAction(this)), extraUserStart, extraUserAgreement.length() + extraUserStart, 33);
                int extraPrivacyStart = source.toLowerCase().indexOf(extraPrivacyPolicy.toLowerCase());
                saveTextLink.setSpan(new ClickableLinkSpan(this, new OpenPrivacyPolicyAction(this)), extraPrivacyStart, extraPrivacyPolicy.length() + extraPrivacyStart, 33);
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }
            if (extraDeveloperPolicy != null) {
                try {
                    int extraDeveloperStart = source.toLowerCase().indexOf(extraDeveloperPolicy.toLowerCase());
                    saveTextLink.setSpan(new ClickableLinkSpan(this, new OpenDeveloperPolicyAction(this)), extraDeveloperStart, extraDeveloperPolicy.length() + extraDeveloperStart, 33);
                } catch (Exception e) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
            }
        }
        // Both notes share one spannable. LinkMovementMethod lets taps on the link spans run their
        // listeners.
        if (note1 != null) {
            note1.setText(saveTextLink);
            note1.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (note2 != null) {
            note2.setText(saveTextLink);
            note2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The over-scroll decor is attached only when the helper is enabled, the scroll view
        // exists and canDecorate accepts it.
        ScrollView decorTarget = this.scrollView;
        if (decorTarget == null) {
            boolean decorEnabled = OverScrollDecorHelper.enabled;
            Log.e("OverScrollDecorHelper", "exception ScrollView = null");
        } else if (OverScrollDecorHelper.enabled) {
            Class<?> targetClass = OverScrollDecorHelper.targetClass;
            if (OverScrollDecorHelper.canDecorate(decorTarget, targetClass)) {
                new OverScrollDecor(new ScrollViewScrollChecker(decorTarget)).listener = new DecorListener(decorTarget, targetClass);
            }
        }
        this.accountInput = (AccountInput) findViewById(R.id.accountInput);
        this.passwordInput = (PasswordInput) findViewById(R.id.passwordInput);
        this.captchaInput = (CaptchaCodeInput) findViewById(R.id.captchaInput);
        this.smsCodeInput = (SmsCodeInput) findViewById(R.id.codeInput);
        this.codeErrorView = (ErrorView) findViewById(R.id.loginByCodeError);
        this.pwdErrorView = (ErrorView) findViewById(R.id.loginByPwdError);
        // 3 is TYPE_CLASS_PHONE, and the key listener accepts only digits. switchLoginMode applies
        // the same setup again in code mode.
        if (isPhoneOnlyMode()) {
            AccountInput input = this.accountInput;
            input.codeLoginEmailOnly = false;
            input.editText.setHint(R.string.xn_phone_num);
            input.editText.setInputType(3);
            input.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        }
        // The SMS input gets a LoginInputWatcher in addition to the shared watcher. Every other
        // input has only the shared watcher, which refreshes errors and buttons.
        this.accountInput.editText.addTextChangedListener(new InputTextWatcher());
        this.captchaInput.edit.addTextChangedListener(new InputTextWatcher());
        this.passwordInput.edit.addTextChangedListener(new InputTextWatcher());
        this.smsCodeInput.edit.addTextChangedListener(new LoginInputWatcher(this));
        this.smsCodeInput.edit.addTextChangedListener(new InputTextWatcher());
        this.smsCodeInput.setSmsCodeListener(new SmsCodeInputListener(this));
        this.smsCodeInput.setEditFocus(new SmsCodeAdapter(this));
        this.accountInput.setInputListener(new CountryPickerClickListener(this));
        this.captchaInput.setCaptchaListener(new CaptchaRequestListener(this)); // image verification code
        this.accountInput.setEditFocus(new AccountInputAdapter(this));
        // hideLoading stores the send time under key_login_count, so a reopened screen continues
        // the get-code countdown from that time. The value 0 means no code was sent.
        this.smsCodeInput.resumeCountDown(getApplicationContext().getSharedPreferences("AccountPrefs", 0).getLong("key_login_count", 0L));
        // The key is sent through the presenter only when the store reports it as not uploaded and
        // a network with one of the listed transports is active.
        if (!TeeAccountStore.SingletonHolder.instance.isKeyUploaded(this)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext()
                    .getSystemService("connectivity");
            if (connectivityManager != null) {
                // Wi-Fi, cellular, VPN or Ethernet
                boolean networkAvailable = false;
                try {
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        networkAvailable = capabilities != null && (capabilities.hasTransport(1)
                                || capabilities.hasTransport(0) || capabilities.hasTransport(4)
                                || capabilities.hasTransport(3));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (networkAvailable) {
                    this.presenter.applyKey("");
                }
            }
        }
        // Non-zero stored limits restart the presenter's password and captcha countdowns, so a
        // limit outlives the screen that set it.
        long limitTime = getApplicationContext().getSharedPreferences("AccountPrefs", 0).getLong("key_login_pwd_limit", 0L);
        if (limitTime > 0L) {
            this.presenter.startPwdLimitCountdown(limitTime);
        }
        long tokenLimit = getApplicationContext().getSharedPreferences("AccountPrefs", 0).getLong("key_captcha_limit_login", 0L);
        if (tokenLimit > 0L) {
            this.presenter.startCaptchaLimitCountdown(tokenLimit);
        }
        if (this.presenter.verifyFlag) {
            ((NotificationManager) getSystemService("notification")).cancel(2);
        }
        LoginPresenter loginPresenter = this.presenter;
        new CountryLoaderLauncher();
        CountryLoaderLauncher.startCountryLoad(loginPresenter.getLoginActivity(), new LoginCountryCallback(loginPresenter, loginPresenter.getLoginActivity()));
        // switchLoginMode runs last because it reads every input and button found above.
        switchLoginMode(this.presenter.pendingFlag);
    }

    /**
     * Aligns the hint view to the bottom and end of the given login button.
     */
    public final void alignHintToButton(int hintId, int buttonId) {
        // Clears earlier rules first: 17 END_OF, 12 ALIGN_PARENT_BOTTOM, 8 ALIGN_BOTTOM, 19
        // ALIGN_END and 7 ALIGN_RIGHT. It then pins the hint to the button's bottom, end and right
        // edge, so a second initViews run doesn't stack conflicting rules. A missing view or
        // non-RelativeLayout params leave the hint unchanged.
        View hintView = findViewById(hintId);
        View buttonView = findViewById(buttonId);
        if (hintView == null || buttonView == null) {
            return;
        }
        ViewGroup.LayoutParams params = hintView.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.removeRule(17);
            layoutParams.removeRule(12);
            layoutParams.removeRule(8);
            layoutParams.removeRule(19);
            layoutParams.removeRule(7);
            layoutParams.addRule(8, buttonId);
            layoutParams.addRule(19, buttonId);
            layoutParams.addRule(7, buttonId);
            layoutParams.setMarginStart(0);
            layoutParams.leftMargin = 0;
            hintView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows the custom logo of the auth params, else the (badged) application icon.
     */
    public final void loadAppIcon(ImageView imageView, VelbeLorParam authParam, ApplicationInfo applicationInfo, PackageManager packageManager) {
        Drawable drawable;
        if (imageView != null && applicationInfo != null) {
            // A custom logo that fails to load falls through to the badged icon path below.
            if (authParam != null && authParam.getCustomLogoResId() != 0) {
                try {
                    imageView.setImageResource(authParam.getCustomLogoResId());
                    return;
                } catch (Exception e) {
                    Log.d("com.palm.id.log", e.getMessage() + e);
                }
            }
            try {
                // IconDrawableFactory is reached by reflection. Any throwable, including a missing
                // class or method, leaves drawable null, and the plain icon from the package
                // manager is used.
                Class<?> cls = Class.forName("android.util.IconDrawableFactory");
                Object invoke = cls.getMethod("newInstance", Context.class).invoke(null, this);
                Method getBadgedIcon = cls.getMethod("getBadgedIcon", PackageItemInfo.class, ApplicationInfo.class, Integer.TYPE);
                // the user id is the uid divided by 100000
                drawable = (Drawable) getBadgedIcon.invoke(invoke, applicationInfo, applicationInfo, Integer.valueOf(applicationInfo.uid / 100000));
            } catch (Throwable th) {
                drawable = null;
            }
            if (drawable == null) {
                drawable = packageManager.getApplicationIcon(applicationInfo);
            }
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Auth params of the pending request, else of the SeltaLio instance.
     */
    public final VelbeLorParam getAuthParam() {
        VelbeLorRequest request = this.authRequest;
        if (request != null) {
            return request.getAuthParam();
        }
        SeltaLio seltaLio = SeltaLio.getInstance(this);
        return seltaLio != null ? seltaLio.getVelbeLorParam() : null;
    }

    @Override
    public final boolean isTouchOutsideEditText(View view, MotionEvent motionEvent) {
        // Returns true only when the touch lies outside every input, both checkboxes and both
        // privacy notes. A null input counts as outside.
        return !BaseThemedActivity.isTouchInside(this.agreementCheck, motionEvent) && !BaseThemedActivity.isTouchInside(this.agreementCheck2, motionEvent) && (this.captchaInput == null || !BaseThemedActivity.isTouchInside(this.captchaInput.getEdit(), motionEvent)) && ((this.accountInput == null || !BaseThemedActivity.isTouchInside(this.accountInput.getEdit(), motionEvent)) && ((this.passwordInput == null || !BaseThemedActivity.isTouchInside(this.passwordInput.getEdit(), motionEvent)) && ((this.smsCodeInput == null || !BaseThemedActivity.isTouchInside(this.smsCodeInput.getEdit(), motionEvent)) && !BaseThemedActivity.isTouchInside(this.topNote, motionEvent) && !BaseThemedActivity.isTouchInside(this.topNote2, motionEvent))));
    }

    /**
     * get source info
     */
    public final String getSource() {
        LoginPresenter.preload();
        String source = getIntentString("source");
        // A missing or empty source is reported as ExternalCall in the analytics events.
        if (TextUtils.isEmpty(source)) {
            source = "ExternalCall";
        }
        return source;
    }

    @Override
    public final void showCountryUpdated() {
        String value = "";
        this.accountInput.setCc(this.presenter.getCountryCodeWithPlus());
        // Prefill runs only while the account field is empty, so typed text is never replaced.
        // last_login_req holds lt (login type), ac (account) and ct (mode). Only type 0 carries an
        // account and a mode.
        if (TextUtils.isEmpty(this.accountInput.getText())) {
            int lastLoginType;
            int lastLoginMode;
            try {
                String lastRequestJson = getApplicationContext().getSharedPreferences("AccountPrefs", 0).getString("last_login_req", "");
                if (lastRequestJson != null && lastRequestJson.length() > 0) {
                    JSONObject lastRequest = new JSONObject(lastRequestJson);
                    lastLoginType = lastRequest.getInt("lt");
                    String account;
                    if (lastLoginType == 0) {
                        account = lastRequest.getString("ac");
                        lastLoginMode = lastRequest.getInt("ct");
                    } else {
                        account = "";
                        lastLoginMode = 0;
                    }
                    Analytics analytics = Analytics.getInstance(this);
                    String source = getSource();
                    // For lt 0 the code depends on the mode and the account. With ct 0 it is EV
                    // for an account with @, PV for one with -, else empty. Any other ct gives EP,
                    // PP or IP. lt 1 and 2 give FB and GO. For example, lt 0, ac "44-5550100", ct
                    // 1 records PP.
                    String loginTypeCode = "";
                    if (lastLoginType == 0) {
                        if (lastLoginMode == 0) {
                            if (account.contains("@")) {
                                loginTypeCode = "EV";
                            } else if (account.contains("-")) {
                                loginTypeCode = "PV";
                            }
                        } else if (account.contains("@")) {
                            loginTypeCode = "EP";
                        } else if (account.contains("-")) {
                            loginTypeCode = "PP";
                        } else {
                            loginTypeCode = "IP";
                        }
                    } else if (lastLoginType == 1) {
                        loginTypeCode = "FB";
                    } else if (lastLoginType == 2) {
                        loginTypeCode = "GO";
                    }
                    analytics.recordLoginType(source, loginTypeCode);
                    value = account;
                } else {
                    // With no stored request, a null login type is recorded and lastLoginType
                    // becomes -1, so neither the hints nor the prefill below apply.
                    Analytics.getInstance(this).recordLoginType(getSource(), null);
                    lastLoginType = -1;
                    lastLoginMode = 0;
                }
            } catch (Exception e) {
                // Bad JSON ends the method with nothing filled in or highlighted.
                return;
            }
            // After a third-party login the matching hint is VISIBLE and the others INVISIBLE, and
            // a hint whose button isn't visible is GONE. The third hint compares lastLoginType
            // with otherLoginType, 7 or 8.
            if (lastLoginType > 0) {
                View googleHint = findViewById(R.id.googleH);
                View googleButton = findViewById(R.id.googleLogin);
                if (googleHint != null) {
                    if (googleButton != null && googleButton.getVisibility() == 0) {
                        googleHint.setVisibility(lastLoginType == 2 ? 0 : 4);
                    } else {
                        googleHint.setVisibility(8);
                    }
                }
                View facebookHint = findViewById(R.id.facebookH);
                View facebookButton = findViewById(R.id.facebookLogin);
                if (facebookHint != null) {
                    if (facebookButton != null && facebookButton.getVisibility() == 0 && LoginThird.isFbSupport(this)) {
                        facebookHint.setVisibility(lastLoginType == 1 ? 0 : 4);
                    } else {
                        facebookHint.setVisibility(8);
                    }
                }
                View otherHint = findViewById(R.id.otherH);
                View otherButton = findViewById(R.id.otherLogin);
                if (otherHint != null) {
                    if (otherButton != null && otherButton.getVisibility() == 0) {
                        otherHint.setVisibility(lastLoginType == this.otherLoginType ? 0 : 4);
                    } else {
                        otherHint.setVisibility(8);
                    }
                }
            }
            // An account with a dash and no @ is split as cc-number: "44-5550100" sets the country
            // 44 and the text 5550100, and any further dash parts are dropped. Any other account
            // is written as it is, except in phone-only mode.
            if (lastLoginType == 0 && value.length() > 0) {
                if (!value.contains("-") || value.contains("@")) {
                    if (!isPhoneOnlyMode()) {
                        this.accountInput.setText(value);
                    }
                } else {
                    String[] split = value.split("-");
                    this.presenter.countryCode = split[0];
                    this.accountInput.setCc(this.presenter.getCountryCodeWithPlus());
                    this.accountInput.setText(split[1]);
                }
                // ct 1 marks a password login. Flipping from the onCreate default of true moves
                // the screen to password mode.
                if (lastLoginMode == 1) {
                    if (!isPhoneOnlyMode()) {
                        this.presenter.pendingFlag = !this.presenter.pendingFlag;
                        switchLoginMode(this.presenter.pendingFlag);
                    }
                }
            }
        }
    }

    /**
     * Switches between code login and password login.
     */
    public final void switchLoginMode(boolean isCodeLogin) {
        boolean showForget = this.presenter.verifyFlag;
        if (isCodeLogin) {
            if (showForget) {
                Analytics.getInstance(this).logEvent(null, "relogin_by_sms_show");
            }
            Analytics.getInstance(this).logEvent(null, "login_by_sms_cl");
            // INVISIBLE keeps the hidden input's space, so the other input appears in the same
            // place.
            this.passwordInput.setVisibility(4);
            this.smsCodeInput.setVisibility(0);
            if (isPhoneOnlyMode()) {
                AccountInput input = this.accountInput;
                input.codeLoginEmailOnly = false;
                input.editText.setHint(R.string.xn_phone_num);
                input.editText.setInputType(3);
                input.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
            } else {
                // Code login accepts no user names. It accepts phones only when the auth params
                // allow it, else e-mail only.
                this.accountInput.setSupportUserName(false);
                if (isPhoneOnlyMode()) {
                    this.accountInput.setCodeLoginEmailOnly(true);
                } else {
                    VelbeLorParam authParam = getAuthParam();
                    if (authParam != null && authParam.isCodeLoginSupportPhone()) {
                        this.accountInput.setCodeLoginEmailOnly(false);
                        this.accountInput.setHint(getString(R.string.xn_email_phone_hint));
                    } else {
                        this.accountInput.setCodeLoginEmailOnly(true);
                    }
                }
            }
            if (this.forgotPwdView != null) {
                this.forgotPwdView.setVisibility(4);
            }
            if (this.loginOrRegisterButton != null) {
                this.loginOrRegisterButton.setText(getString(R.string.xn_login_or_register));
            }
            if (this.switchModeButton != null) {
                this.switchModeButton.setText(getString(R.string.xn_login_by_pwd));
            }
            // The secure-window setting is on in password mode and off in code mode.
            AppUtils.setSecureWindow(this, false);
        } else {
            if (showForget) {
                Analytics.getInstance(this).logEvent(null, "relogin_by_password_show");
            }
            Analytics.getInstance(this).logEvent(null, "login_by_password_cl");
            this.passwordInput.setVisibility(0);
            this.smsCodeInput.setVisibility(4);
            this.accountInput.setCodeLoginEmailOnly(false);
            this.accountInput.setSupportUserName(true);
            this.accountInput.setHint(getString(R.string.xn_account_hint));
            if (this.forgotPwdView != null) {
                this.forgotPwdView.setVisibility(0);
            }
            if (this.loginOrRegisterButton != null) {
                this.loginOrRegisterButton.setText(getString(R.string.xn_login));
            }
            if (this.switchModeButton != null) {
                this.switchModeButton.setText(getString(R.string.xn_login_by_code));
            }
            AppUtils.setSecureWindow(this, true);
        }
        // The three refreshes run after the mode is set, because each branches on pendingFlag and
        // on which inputs are visible.
        this.accountInput.setLogoColor(false);
        updateLoginButton();
        updateErrorViews();
        updateGetCodeButton();
    }

    /**
     * Update the get verification code button status
     */
    public final void updateGetCodeButton() {
        if (smsCodeInput.counting || presenter.hasStartCountDown()) {
            smsCodeInput.setGetCodeEnable(false);
        } else {
            boolean isValid = accountInput.getType() == 3 ? ContactInputValidator.isValidPhoneNumber(accountInput.getText()) : accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$");
            if (captchaInput.getVisibility() == 0) {
                isValid = captchaInput.getText().length() >= 4 && isValid;
            }
            smsCodeInput.setGetCodeEnable(isValid);
        }
    }

    /**
     * Update the login button status
     */
    public final void updateLoginButton() {
        boolean buttonEnabled;
        // Code mode needs an account that is valid for its type and a code of at least 4
        // characters. The button also stays off while captchaCode is null and the presenter's
        // countdown has started.
        if (presenter.pendingFlag) {
            if ((accountInput.getType() == 3 ? !ContactInputValidator.isValidPhoneNumber(accountInput.getText()) || smsCodeInput.getText().length() < 4 : !accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$") || smsCodeInput.getText().length() < 4) || (presenter.captchaCode == null && presenter.hasStartCountDown())) {
                buttonEnabled = false;
            } else {
                buttonEnabled = true;
            }
        } else {
            // Password mode checks phones and e-mails as above, and any other type needs more than
            // 3 characters ("abcd" passes, "abc" does not). The password must be non-empty and the
            // password-limit timer must not be running.
            boolean isValid;
            if (accountInput.getType() == 3) {
                isValid = ContactInputValidator.isValidPhoneNumber(accountInput.getText()) && passwordInput.getText().length() > 0 && !(presenter.pwdLimitTimer != null && presenter.pwdLimitTimer.running);
            } else if (accountInput.getType() == 2) {
                isValid = accountInput.getText().matches("^([A-Za-z0-9_\\-.])+@([A-Za-z0-9_\\-])+\\.(([A-Za-z])+\\.)?([A-Za-z]{2,6})$") && passwordInput.getText().length() > 0 && !(presenter.pwdLimitTimer != null && presenter.pwdLimitTimer.running);
            } else {
                isValid = accountInput.getText().length() > 3 && passwordInput.getText().length() > 0 && !(presenter.pwdLimitTimer != null && presenter.pwdLimitTimer.running);
            }
            if (presenter.captchaCode != null || !presenter.hasStartCountDown()) {
                buttonEnabled = isValid;
            } else {
                buttonEnabled = false;
            }
        }
        // A visible captcha with fewer than 4 characters turns the button off in either mode.
        if (captchaInput.getVisibility() == 0 && captchaInput.getText().length() < 4) {
            buttonEnabled = false;
        }
        if (loginOrRegisterButton != null) {
            loginOrRegisterButton.setEnabled(buttonEnabled);
        }
    }

    /**
     * Update error message status
     */
    public final void updateErrorViews() {
        // An error stays visible until the input that caused it changes. showBack and showCodeSent
        // tag the error with the captcha text, and showAccountPwdError with password plus account.
        // The error hides only when the current text differs from the tags and no limit is active.
        boolean shouldShowError = true;
        if (presenter.pendingFlag) {
            if (codeErrorView != null) {
                // Code mode also keeps the error while captchaErrorShown is set, that is after
                // showNext until setTimer clears it.
                if (!captchaInput.getText().equals(codeErrorView.getTag(R.id.captchaInput)) && !captchaErrorShown && (presenter.captchaCode != null || !presenter.hasStartCountDown())) {
                    shouldShowError = false;
                }
                codeErrorView.setVisibility(shouldShowError ? 0 : 8);
            }
            if (codeHelpTips != null) {
                codeHelpTips.setVisibility(!codeHelpShown ? 8 : 0);
            }
            if (pwdErrorView != null) {
                pwdErrorView.setVisibility(8);
            }
            if (pwdHelpTips != null) {
                pwdHelpTips.setVisibility(8);
            }
            // Code mode hides the password error and tips. The password branch below does the
            // reverse.
            return;
        }
        if (pwdErrorView != null) {
            // Both tags must differ. For example, after a wrong password "abc" for account "bob"
            // the tag is "abcbob". Typing one more letter gives "abcdbob", and the error hides if
            // the captcha tag differs too and the password timer is idle.
            if (!captchaInput.getText().equals(pwdErrorView.getTag(R.id.captchaInput)) && !(passwordInput.getText() + accountInput.getText()).equals(pwdErrorView.getTag(R.id.passwordInput))) {
                CountdownController pwdLimitTimer = presenter.pwdLimitTimer;
                if ((pwdLimitTimer == null || !pwdLimitTimer.running) && (presenter.captchaCode != null || !presenter.hasStartCountDown())) {
                    shouldShowError = false;
                }
            }
            pwdErrorView.setVisibility(shouldShowError ? 0 : 8);
        }
        if (pwdHelpTips != null) {
            pwdHelpTips.setVisibility(pwdHelpShown ? 0 : 8);
        }
        if (codeErrorView != null) {
            codeErrorView.setVisibility(8);
        }
        if (codeHelpTips != null) {
            codeHelpTips.setVisibility(8);
        }
    }

    public final boolean isPhoneOnlyMode() {
        // The pending request's params come first, then the SeltaLio params. Either one can enable
        // phone-only mode.
        if (this.authRequest != null && this.authRequest.getAuthParam().isOnlyPhoneNum()) {
            return true;
        }
        VelbeLorParam authConfig = SeltaLio.getInstance(this).getVelbeLorParam();
        return authConfig != null && authConfig.isOnlyPhoneNum();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Skipped while contentReady is false, that is before initViews and after finishLogin. The
        // auth request id is kept so onCreate can look the request up again after recreation.
        if (contentReady) {
            savedInstanceState.putString("account", this.accountInput.getText());
            savedInstanceState.putString("verificationCode", this.smsCodeInput.getText());
            savedInstanceState.putString("pwd", this.passwordInput.getText());
            LoginPresenter loginPresenter = this.presenter;
            savedInstanceState.putString("lp_ticket", loginPresenter.captchaTicket);
            savedInstanceState.putString("lp_captcha_code", loginPresenter.captchaCode);
            savedInstanceState.putBoolean("lp_login_code", loginPresenter.pendingFlag);
            savedInstanceState.putString("imageCaptcha", this.captchaInput.getText());
            savedInstanceState.putBoolean("isChecked", this.agreementCheck.isChecked());
            if (this.authRequest != null) {
                savedInstanceState.putString("auth_request", this.authRequest.getAuthRequestId());
            }
            savedInstanceState.putInt("tpThirdType", this.authType);
            savedInstanceState.putString("tpThirdToken", this.thirdToken);
        }
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Presenter fields change only for keys that were saved. switchLoginMode then applies the
        // restored mode to the inputs and buttons.
        if (contentReady) {
            this.accountInput.setText(savedInstanceState.getString("account"));
            this.smsCodeInput.setText(savedInstanceState.getString("verificationCode"));
            this.passwordInput.setText(savedInstanceState.getString("pwd"));
            LoginPresenter loginPresenter = this.presenter;
            if (savedInstanceState.containsKey("lp_ticket")) {
                loginPresenter.captchaTicket = savedInstanceState.getString("lp_ticket");
            }
            if (savedInstanceState.containsKey("lp_captcha_code")) {
                loginPresenter.captchaCode = savedInstanceState.getString("lp_captcha_code");
            }
            if (savedInstanceState.containsKey("lp_login_code")) {
                loginPresenter.pendingFlag = savedInstanceState.getBoolean("lp_login_code");
            }
            this.captchaInput.setText(savedInstanceState.getString("imageCaptcha"));
            this.agreementCheck.setChecked(savedInstanceState.getBoolean("isChecked"));
            switchLoginMode(this.presenter.pendingFlag);
            this.authType = savedInstanceState.getInt("tpThirdType");
            this.thirdToken = savedInstanceState.getString("tpThirdToken");
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (accountInput != null) {
            // The account suggestion popup is allowed only while the window has focus.
            accountInput.setCanShowPopView(hasFocus);
        }
    }

    /**
     * Fills in a received SMS code while counting down and logs in if the agreement is checked.
     */
    @Subscribe
    public void onSmsCodeReceived(SmsCodeEvent event) {
        Log.d("com.palm.id.log", "onSmsCodeReceived LoginActivity");
        LoginPresenter loginPresenter = presenter;
        // EventBus delivers the event only between onStart and onStop. The code is filled in only
        // while the countdown runs, but the login call depends only on code mode and the first
        // agreement box.
        if (loginPresenter != null && loginPresenter.pendingFlag) {
            if (smsCodeInput != null && smsCodeInput.counting) {
                smsCodeInput.setText(event.code);
                Analytics.getInstance(this).trackPage("LoginActivity");
            }
            if (agreementCheck.isChecked()) {
                presenter.login();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so onSmsCodeReceived runs only while the screen is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        Rect rect = new Rect();
        View decorView = getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Focus is cleared only when the visible frame is at least 70% of the window height. For
        // example, 1200 of 2000 px (0.6) keeps the focus.
        if (!(((double) (rect.bottom - rect.top)) / decorView.getHeight() < 0.7)) {
            if (scrollView != null) {
                scrollView.clearFocus();
            }
        }
        if (accountInput != null) {
            // An open suggestion popup is closed on stop, and inputViewLoseFocus records that so
            // onResume can reopen it.
            PopupWindow popupWindow = accountInput.popupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                inputViewLoseFocus = true;
                accountInput.dismissPopup();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onResume() {
        if (contentReady) {
            // If is_logged_in became true while this screen was in the background, the login is
            // finished at once.
            if (getApplicationContext().getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false)) {
                finishLogin();
            }
            // Suggestions reopen only when onStop closed them and the account field still has
            // focus with type 2, the e-mail type.
            if (accountInput != null && accountInput.getEdit().hasFocus() && accountInput.getType() == 2 && inputViewLoseFocus) {
                inputViewLoseFocus = false;
                accountInput.showAssociation();
            }
        }
        super.onResume();
    }

    /**
     * Returns the login result to the caller or opens the user center, then finishes.
     */
    public final void finishLogin() {
        // Cleared first, so onSaveInstanceState and onResume stop reading the form once the screen
        // is closing.
        this.contentReady = false;
        // stateFlag comes from the "isFinish" extra. When set, the caller gets RESULT_OK (-1)
        // and any auth request gets its result. Otherwise the user center opens.
        if (presenter.stateFlag) {
            setResult(-1);
            if (authRequest != null) {
                TeeAccountStore accountStore = TeeAccountStore.SingletonHolder.instance;
                AccountRes accountRes = accountStore.loadAccount(this);
                Bundle resultBundle = new Bundle();
                try {
                    if (accountRes != null) {
                        // user_info carries the nickname, user name and avatar URL. linked_id is
                        // the decimal hashCode of the id, not the id itself, and the package name
                        // and brand id are added.
                        JSONObject userObj = new JSONObject().put("nickName", accountRes.nickname).put("userName", accountRes.username).put("avatarUrl", accountRes.avatarUrl);
                        resultBundle.putString("user_info", userObj.toString());
                        if (accountRes.xuanniaoId != null) {
                            resultBundle.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                        }
                        resultBundle.putString("linked_pkg", getPackageName());
                        resultBundle.putString("linked_bd", PalmBrand.getBrandId());
                    }
                    JSONObject tokenObj = new JSONObject();
                    // initHolder runs before each loadConfig. A missing config gives empty token
                    // strings, and open_id is null when there is no account. An exception is only
                    // logged, and the partly filled bundle is still delivered.
                    accountStore.initHolder(this);
                    Config curConfig = accountStore.loadConfig();
                    JSONObject withAccessToken = tokenObj.put("access_token", curConfig != null ? curConfig.token : "");
                    accountStore.initHolder(this);
                    Config reloadedConfig = accountStore.loadConfig();
                    JSONObject withRefreshToken = withAccessToken.put("refresh_token", reloadedConfig != null ? reloadedConfig.refreshToken : "");
                    resultBundle.putString("token_info", withRefreshToken.put("open_id", accountRes != null ? accountRes.openId : null).toString());
                } catch (Exception e) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                }
                Bundle requestBundle = new Bundle();
                // The analytics event reports the requesting appid, a fixed SDK version string and
                // a success result.
                requestBundle.putString("appid", authRequest.getAuthParam().getAppid());
                requestBundle.putString("version", "2.0.1.19");
                requestBundle.putString("ti_s_result", "success");
                AnalyticsEvent resultEvent = new AnalyticsEvent("sdk_auth_result", 7710);
                resultEvent.setParams(requestBundle);
                resultEvent.send();
                authRequest.setResult(resultBundle);
                // Cleared so a later cancelAuthAndFinish finds no request to cancel.
                authRequest = null;
            }
        } else {
            Intent userCenterIntent = new Intent(this, UserCenterActivity.class);
            // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing user center instance comes
            // forward and the activities above it are closed.
            userCenterIntent.setFlags(67108864);
            startActivity(userCenterIntent);
            if ("Settings".equals(getIntentString("source"))) {
                Analytics.getInstance(this).logEvent(null, "setting_entrance_cl");
            }
        }
        // finish runs on both paths, after the result or the new screen has been set up.
        finish();
    }

    /**
     * Saves the account and caches its avatar.
     */
    @Override
    public final void showAccount(AccountRes account) {
        if (account != null) {
            // The log says only whether uniqueId is empty, never its value.
            LogFormatter.logWith(new StringBuilder("LoginActivity saveAccount: uniqueId is "),
                    TextUtils.isEmpty(account.uniqueId) ? "null/empty" : "not empty", "com.palm.id.log");
            TeeAccountStore.SingletonHolder.instance.saveAccount(this, account);
            String url = account.avatarUrl;
            ImageUtils.FileSaveCallback callback = new ImageUtils.FileSaveCallback() {
                @Override
                public final void onFileSaved(String path) {
                    Bundle params = new Bundle();
                    params.putBoolean("notify", false);
                    Context applicationContext = LoginActivity.this.getApplicationContext();
                    Uri.parse("content:///setting");
                    SettingsNavigator.navigate(applicationContext, params);
                }
            };
            if (!TextUtils.isEmpty(url) && url.lastIndexOf("/") != -1 && getFilesDir() != null) {
                // The file name keeps its leading slash. For …/img/pic.png it is "/pic.png", so
                // the target becomes <avatar dir>/OriPicture/avatar//pic.png.
                String realFileName = url.substring(url.lastIndexOf("/"));
                File targetFile = new File(AvatarCache.getAvatarDir(this).getAbsolutePath() + "/OriPicture/avatar");
                if (!targetFile.exists()) {
                    targetFile.mkdirs();
                }
                String targetFileName = targetFile.getPath() + "/" + realFileName;
                // The download runs on a new thread. Without a usable URL the callback runs at
                // once with a null path, so the settings navigation with notify false happens
                // either way.
                new Thread(new BitmapSaveTask(null, url, targetFileName, callback)).start();
            } else {
                callback.onFileSaved(null);
            }
        }
    }

    /**
     * Shows or clears the request frequency limit.
     */
    @Override
    @AnnotationMarker
    public final void setTimer(long limitDelay, boolean limited) {
        // When limited, the frequency text goes only to the current mode's error view, and only
        // while captchaCode is null. When not limited, both views are emptied and hidden and
        // captchaErrorShown is reset.
        if (limited) {
            if (presenter.pendingFlag) {
                if (presenter.captchaCode == null && codeErrorView != null) {
                    codeErrorView.setErrorText(getFormattedString(R.string.xn_frequent_count, StringUtils.formatDuration(limitDelay)));
                    codeErrorView.setVisibility(0);
                }
            } else if (presenter.captchaCode == null && pwdErrorView != null) {
                pwdErrorView.setErrorText(getFormattedString(R.string.xn_frequent_count, StringUtils.formatDuration(limitDelay)));
                pwdErrorView.setVisibility(0);
            }
        } else {
            if (pwdErrorView != null) {
                pwdErrorView.setErrorText("");
                pwdErrorView.setVisibility(8);
            }
            if (codeErrorView != null) {
                captchaErrorShown = false;
                codeErrorView.setErrorText("");
                codeErrorView.setVisibility(8);
            }
        }
        // The get-code button is refreshed in both cases, since a limit change can enable or
        // disable it.
        updateGetCodeButton();
    }

    /**
     * Whether the image captcha input is shown.
     */
    @Override
    public final boolean isAgreed() {
        return captchaInput.getVisibility() == 0;
    }

    @Override
    public final void showMessageDialog(String msg) {
        // A zero loading_res keeps the base dialog. Otherwise one non-cancellable dialog with the
        // theme layout is created once and reused, and a copy that is showing is dismissed before
        // it is shown again.
        if (this.uiStyle.loadingRes == 0) {
            super.showMessageDialog(msg);
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (loadingDialog == null) {
            loadingDialog = new AlertDialog.Builder(this).create();
            loadingDialog.setContentView(this.uiStyle.loadingRes);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    @Override
    public final void dismissDialog() {
        if (this.uiStyle.loadingRes == 0) {
            super.dismissDialog();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the help link below the code input.
     */
    @Override
    public final void showLoading() {
        if (codeHelpTips != null) {
            // The link text is built only on the first call. Later calls only make the tips
            // visible.
            if (!codeHelpShown) {
                setHelpLink(codeHelpTips);
                codeHelpShown = true;
            }
            codeHelpTips.setVisibility(0);
        }
    }

    /**
     * Shows the image captcha error in code login mode.
     */
    @Override
    public final void showBack() {
        if (codeErrorView != null && presenter.pendingFlag) {
            codeErrorView.setVisibility(0);
            codeErrorView.setErrorText(getString(R.string.xn_captcha_error));
            // The tag lets updateErrorViews hide this error once the captcha text changes.
            codeErrorView.setTag(R.id.captchaInput, captchaInput.getText());
        }
    }

    /**
     * Shows the image captcha input.
     */
    @Override
    public final void showImageUploaded() {
        captchaInput.setVisibility(0);
        updateGetCodeButton();
        updateLoginButton();
    }

    /**
     * Shows the placeholder captcha image.
     */
    @Override
    public final void resetView() {
        captchaInput.setImageResource(R.drawable.xn_reduction);
    }

    /**
     * display verification code
     */
    @Override
    public final void showAvatar(String url, Bitmap bitmap) {
        this.captchaInput.setImageBitmap(bitmap);
        // An empty url shows the captcha input, and any other value hides it (GONE). The bitmap is
        // set in both cases.
        if (TextUtils.isEmpty(url)) {
            this.captchaInput.setVisibility(0);
        } else {
            this.captchaInput.setVisibility(8);
        }
        if (this.presenter.captchaCode == null) {
            Analytics.getInstance(this).logEvent(null, "pic_verify_show");
        }
        updateGetCodeButton();
        updateLoginButton();
    }

    /**
     * Shows the SMS code error.
     */
    @Override
    public final void showNext() {
        if (codeErrorView != null && presenter.pendingFlag) {
            // Setting the flag keeps this error visible through text edits until setTimer(…,
            // false) clears it.
            captchaErrorShown = true;
            codeErrorView.setVisibility(0);
            codeErrorView.setErrorText(getString(R.string.xn_code_error));
        }
    }

    /**
     * Shows the image captcha error in password login mode.
     */
    @Override
    public final void showCodeSent() {
        if (!presenter.pendingFlag && pwdErrorView != null) {
            pwdErrorView.setVisibility(0);
            pwdErrorView.setErrorText(getString(R.string.xn_captcha_error));
            pwdErrorView.setTag(R.id.captchaInput, captchaInput.getText());
        }
    }

    /**
     * Tells the user the monthly request limit is reached.
     */
    @Override
    public final void showRetry() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_month);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    /**
     * Shows how long the account stays frozen.
     */
    @Override
    public final void setDelay(long banTime) {
        int minute = 0;
        int second = 0;

        // banTime is an absolute time in epoch millis. For example, 125 s ahead gives 2 minutes 5
        // seconds, and a time already past shows 0 and 0.
        long banTimeInSeconds = (banTime - System.currentTimeMillis()) / 1000L;
        if (banTimeInSeconds > 0L) {
            minute = (int) (banTimeInSeconds / 60L);
            second = (int) (banTimeInSeconds % 60L);
        }

        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        builder.params.message = getString(R.string.xn_frozen_tips, minute, second);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();

        // The dialog is followed by the password error and the help link, built once through
        // pwdHelpShown.
        showAccountPwdError();
        if (pwdHelpTips != null) {
            if (!pwdHelpShown) {
                setHelpLink(pwdHelpTips);
                pwdHelpShown = true;
            }
            pwdHelpTips.setVisibility(0);
        }
    }

    /**
     * display error message
     */
    @Override
    public final void showAccountPwdError() {
        if (!presenter.pendingFlag && pwdErrorView != null) {
            pwdErrorView.setVisibility(0);
            pwdErrorView.setErrorText(getString(R.string.xn_account_pwd_error));
            pwdErrorView.setTag(R.id.passwordInput, passwordInput.getText() + accountInput.getText());
        }
    }

    /**
     * Sets the help text with a link to the privacy center.
     */
    public final void setHelpLink(TextView textView) {
        String helpText = getString(R.string.xn_login_help) + " ";
        String viewHelp = getString(R.string.xn_view_help);
        SpannableString spannableString = new SpannableString(helpText + viewHelp);
        // The link covers only the view-help words after the help text and its added space. For
        // example, a 10-character help text becomes 11 characters, so the link spans from 11 to 11
        // plus the link length.
        int length = helpText.length();
        try {
            spannableString.setSpan(new ClickableLinkSpan(this, new ClickableLinkSpan.SpanClickListener() {
                @Override
                public final void onSpanClick() {
                    Activity activity = LoginActivity.this;
                    activity.startActivity(new Intent(activity, PrivacyCenterActivity.class));
                }
            }), length, viewHelp.length() + length, 33);
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows or clears the password attempt limit.
     */
    @Override
    @AnnotationMarker
    public final void setCountdown(long limitSeconds, boolean isLimiting) {
        if (isLimiting) {
            // While limiting, the error and tips are made visible only in password mode. The text
            // and the help link are still prepared, so they are ready when the user switches mode.
            if (!presenter.pendingFlag) {
                if (pwdErrorView != null) {
                    pwdErrorView.setVisibility(0);
                }
                if (pwdHelpTips != null) {
                    pwdHelpTips.setVisibility(0);
                }
            }
            if (pwdHelpTips != null && !pwdHelpShown) {
                setHelpLink(pwdHelpTips);
                pwdHelpShown = true;
            }
            if (pwdErrorView != null) {
                pwdErrorView.setErrorText(getFormattedString(R.string.xn_pwd_limit,
                                StringUtils.formatDuration(limitSeconds)));
            }
        } else {
            if (pwdErrorView != null) {
                // The "-1" tag replaces the old password-plus-account tag, so updateErrorViews no
                // longer matches the current input and the error can hide.
                pwdErrorView.setTag(R.id.passwordInput, "-1");
                pwdErrorView.setErrorText("");
                pwdErrorView.setVisibility(8);
            }
            updateLoginButton();
        }
    }

    /**
     * login success
     */
    @Override
    public final void showLogin(LoginRes loginRes) {
        LoginPresenter loginPresenter = this.presenter;
        TeeAccountStore accountStore = TeeAccountStore.SingletonHolder.instance;
        AccountRes prevAccount = accountStore.loadAccount(loginPresenter.getLoginActivity());
        if (TextUtils.isEmpty(prevAccount != null ? prevAccount.nickname : "")) {
            accountStore.loadAccount(this.presenter.getLoginActivity());
        } else {
            accountStore.loadAccount(this.presenter.getLoginActivity());
        }
        accountStore.initHolder(this);
        accountStore.loadConfig();
        LoginPresenter.preload();
        ArrayList<LoginRes.AuthorizeThird> loginedThird = loginRes.loginedThird;
        // finishLogin runs with or without linked third-party accounts. Because finish only
        // schedules the close, the steps below still run.
        if (loginedThird != null && loginedThird.size() > 0) {
            finishLogin();
        } else {
            finishLogin();
        }
        Bundle bundle = new Bundle();
        // Tells the settings side that a login happened, with notify true, unlike the avatar
        // callback.
        bundle.putBoolean("notify", true);
        bundle.putBoolean("is_login", true);
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(this, bundle);
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("AccountPrefs", 0);
        SharedPreferences.Editor edit = prefs.edit();
        // sms_req_count goes back to 1, the value hideLoading counts up from. have_agree_brand is
        // stored only when the brand client id is present.
        edit.putInt("sms_req_count", 1);
        if (!PalmBrand.clientIdMissing) {
            edit.putBoolean("have_agree_brand", true);
        }
        edit.apply();
        Analytics.getInstance(this);
        Analytics.setUserId(loginRes.account.xuanniaoId);
        SharedPreferences prefsBase = getSharedPreferences(getPackageName(), 0);
        String privacyVersionExt = prefsBase.getString("ext_privacy_policy_version", "");
        String userAgreementVersionExt = prefsBase.getString("ext_user_agreement_version", "");
        String developerVersionExt = prefsBase.getString("ext_developer_policy_version", "");
        Analytics analytics = Analytics.getInstance(this);
        // Stored policy versions win, and the bundled version strings are the defaults. The extra
        // versions default to empty strings.
        String privacyVersion = prefs.getString("privacy_version", context.getString(R.string.xn_privacy_version));
        String userAgreementVersion = prefs.getString("user_agreement_version", context.getString(R.string.xn_user_agreement_version));
        Bundle versions = new Bundle();
        versions.putString("pv", privacyVersion);
        versions.putString("uav", userAgreementVersion);
        versions.putString("ext_pv", privacyVersionExt);
        versions.putString("ext_uav", userAgreementVersionExt);
        versions.putString("ext_dpv", developerVersionExt);
        analytics.logEvent(versions, "login_success");
        Context applicationContext = getApplicationContext();
        try {
            // The delegator is created on first use, and the sync task is posted to its handler.
            // Any failure is only logged, so the login stays complete.
            if (TpmsDelegator.instance == null) {
                TpmsDelegator.init(applicationContext);
            }
            TpmsDelegator delegator = TpmsDelegator.instance;
            String packageName = applicationContext.getPackageName();
            EmptyCallback callback = new EmptyCallback();
            Handler handler = delegator.handler;
            SyncSettingsTask syncTask = new SyncSettingsTask(delegator, packageName, callback);
            handler.post(new TpmsSyncRunnable(delegator, syncTask));
        } catch (Exception e) {
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    /**
     * Text of the password input.
     */
    @Override
    public final String getEmail() {
        return passwordInput.getText();
    }

    /**
     * Text of the image captcha input.
     */
    @Override
    public final String getToken() {
        return captchaInput.getText();
    }

    /**
     * Text of the account input.
     */
    @Override
    public final String getPhone() {
        return accountInput.getText();
    }

    /**
     * Text of the SMS code input.
     */
    @Override
    public final String getCountryCode() {
        return smsCodeInput.getText();
    }

    /**
     * Type of the entered account.
     */
    @Override
    public final int getRetryCount() {
        return accountInput.getType();
    }

    @Override
    public final Context getActivityContext() {
        return this;
    }

    /**
     * Tells the user the daily request limit is reached.
     */
    @Override
    public final void clearInput() {
        PromptDialog.Builder builder = new PromptDialog.Builder(this, R.style.dialog_soft_input);
        String title = getString(R.string.xn_frequent_operation);
        AlertDialogParams params = builder.params;
        params.title = title;
        params.message = getString(R.string.xn_limit_day);
        builder.setPositiveButton(getString(R.string.xn_confirm), null);
        builder.show();
    }

    /**
     * Opens the third-party binding page in the browser.
     */
    @Override
    public final void showError(int thirdPart, String accessToken) {
        // Stored before the browser opens, because handleCallbackIntent reads them when the
        // browser returns to this activity.
        this.authType = thirdPart;
        this.thirdToken = accessToken;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Chrome is used when AppUtils reports it as enabled. Otherwise any app that handles
            // the VIEW intent may open the page.
            if (AppUtils.isChromeEnabled(this)) {
                intent.setPackage("com.android.chrome");
            }
            StringBuilder uriBuilder = new StringBuilder();
            String host;
            // Environments 1 and 2 share one host, 3 has its own, and any other value uses the
            // default host. The chosen host goes through GslbSdk.getDomain before use.
            switch (AppConstants.environment) {
                case 1:
                case 2:
                    host = "https://test-auth-account.example";
                    break;
                case 3:
                    host = "https://pre-auth-account.example";
                    break;
                default:
                    host = "https://auth-account.example";
                    break;
            }
            uriBuilder.append(GslbSdk.getDomain(host, true));
            // The page gets actionType 0, the third-party type, its token, the client id and this
            // package name.
            uriBuilder.append("/auth-page/authBind?actionType=0&authType=").append(thirdPart);
            uriBuilder.append("&authToken=").append(accessToken);
            uriBuilder.append("&clientId=").append(SeltaLioConfig.Holder.instance.seltaLio);
            uriBuilder.append("&pkgName=").append(getPackageName());
            intent.setData(Uri.parse(uriBuilder.toString()));
            startActivity(intent);
        } catch (Exception e) {
            showToast(getString(R.string.xn_browser_unavailable));
            Log.d("com.palm.id.log", Log.getStackTraceString(e));
        }
    }

    /**
     * Opens the user agreement or the privacy policy page.
     */
    @Override
    public final void showPolicy(PolicyRes policyVersion, String key) {
        // Only the key usage opens the user agreement. Any other key, including null, opens the
        // privacy policy.
        if ("usage".equals(key)) {
            WebViewActivity.openUrl(R.string.xn_user_agreement, policyVersion.usageUrl, this);
        } else {
            WebViewActivity.openUrl(R.string.xn_privacy_policy, policyVersion.privacyUrl, this);
        }
    }

    /**
     * Confirms the code was sent and starts the countdown.
     */
    @Override
    public final void hideLoading() {
        showToast(getString(R.string.xn_sent));
        // The input is reset before the countdown starts, and the button stays disabled until
        // updateGetCodeButton sees the countdown end.
        smsCodeInput.reset();
        smsCodeInput.startCountDown();
        smsCodeInput.setGetCodeEnable(false);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("AccountPrefs", 0);
        SharedPreferences.Editor editor = null;
        // A phone account (type 3) increments sms_req_count from a default of 1, so the first send
        // stores 2. One editor carries both values, so a single apply writes them.
        if (accountInput.getType() == 3) {
            editor = prefs.edit();
            editor.putInt("sms_req_count", prefs.getInt("sms_req_count", 1) + 1);
        }
        long currentTime = System.currentTimeMillis();
        SharedPreferences.Editor editor2 = editor;
        if (editor == null) {
            editor2 = prefs.edit();
        }
        // The send time lets initViews resume the countdown on a reopened screen.
        editor2.putLong("key_login_count", currentTime);
        editor2.apply();
    }

    /**
     * The mode switch is handled in onFastClick and every other button in onSingleClick.
     */
    public final class ButtonClickListener extends DebouncedClickListener {
        @Override
        public final void onFastClick(View v) {
            if (v.getId() == R.id.switchLoginMode) {
                // Flips the mode and redraws, which also refreshes the error views and both
                // buttons.
                presenter.pendingFlag = !presenter.pendingFlag;
                switchLoginMode(presenter.pendingFlag);
            }
        }

        @Override
        public final void onSingleClick(View v) {
            if (v.getId() == R.id.loginOrRegister) {
                if (presenter.pendingFlag) {
                    Analytics analytics = Analytics.getInstance(LoginActivity.this);
                    // In code mode the click records whether the entered text looks like a phone
                    // or an e-mail.
                    analytics.logEvent("login_type", accountInput.isPhone(accountInput.getText()) ? "Phone" : "Mail", "login_cl");
                }
                if (LoginActivity.checkAgreement(LoginActivity.this)) {
                    presenter.login();
                }
            } else if (v.getId() == R.id.googleLogin) {
                Analytics.getInstance(LoginActivity.this).logEvent(null, "login_by_google_cl");
                // The start time is set before the agreement check, so it is recorded even when
                // the dialog is not shown.
                presenter.loginStartTime = System.currentTimeMillis();
                if (LoginActivity.checkAgreement(LoginActivity.this)) {
                    LoginActivity.showThirdPartyLoginDialog(LoginActivity.this, 2);
                }
            } else if (v.getId() == R.id.facebookLogin) {
                Analytics.getInstance(LoginActivity.this).logEvent(null, "login_by_facebook_cl");
                presenter.loginStartTime = System.currentTimeMillis();
                if (LoginActivity.checkAgreement(LoginActivity.this)) {
                    LoginActivity.showThirdPartyLoginDialog(LoginActivity.this, 1);
                }
            } else if (v.getId() == R.id.otherLogin) {
                // The event name follows otherLoginType, 7 for Line and 8 for VK. The same code
                // then selects the dialog title.
                if (otherLoginType == 7) {
                    Analytics.getInstance(LoginActivity.this).logEvent(null, "login_by_line_cl");
                } else if (otherLoginType == 8) {
                    Analytics.getInstance(LoginActivity.this).logEvent(null, "login_by_vk_cl");
                }
                presenter.loginStartTime = System.currentTimeMillis();
                if (LoginActivity.checkAgreement(LoginActivity.this)) {
                    LoginActivity.showThirdPartyLoginDialog(LoginActivity.this, otherLoginType);
                }
            } else if (v.getId() == R.id.bootBack) {
                Analytics analytics = Analytics.getInstance(LoginActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("page", "login");
                bundle.putString("button", "back");
                analytics.logEvent(bundle, "oobe_seltalio_cl");
                LoginActivity.this.finish();
            } else if (v.getId() == R.id.bootSkip) {
                Analytics analytics = Analytics.getInstance(LoginActivity.this);
                Bundle bundle = new Bundle();
                bundle.putString("page", "login");
                bundle.putString("button", "skip");
                analytics.logEvent(bundle, "oobe_seltalio_cl");
                PromptDialog.Builder builder = new PromptDialog.Builder(LoginActivity.this, R.style.dialog_soft_input);
                String title = LoginActivity.this.getString(R.string.xn_login_note);
                AlertDialogParams params = builder.params;
                params.title = title;
                params.message = LoginActivity.this.getString(R.string.xn_boot_success_tips);
                builder.setPositiveButton(LoginActivity.this.getString(R.string.xn_got_it), new ExitDialogClickListener(LoginActivity.this));
                builder.show();
            } else if (v.getId() == R.id.forgotPwd) {
                Analytics.getInstance(LoginActivity.this).logEvent(null, "forgot_password_cl");
                Intent intent = new Intent(LoginActivity.this, SelectResetMethodActivity.class);
                LoginPresenter.preload();
                // Started for a result, so onActivityResult can put the recovered phone or e-mail
                // back into the account field.
                LoginActivity.this.startActivityForResult(intent, findPwdRequestCode);
            }
        }
    }

    public final class InputTextWatcher implements TextWatcher {
        @Override
        public final void afterTextChanged(Editable editable) {
            // Every edit re-runs the error, get-code and login checks, so the views follow the
            // text as it is typed.
            int noValue = LoginActivity.NO_VALUE;
            updateErrorViews();
            updateGetCodeButton();
            updateLoginButton();
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

        @Override
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
    }

    /**
     * Values read from the XNLoginUI style, where a resource id of 0 means unset. titleRes 0 uses
     * the app name and loadingRes 0 the base dialog. The extra agreement and privacy links are
     * added only when all four of their ids are non-zero.
     */
    public static final class LoginUiStyle {
        public final boolean showBackButton;
        public final boolean showFaqButton;
        public final int titleRes;
        public final int loadingRes;
        public final boolean showDialogStyle;
        public final int agreementRes;
        public final int agreementUrl;
        public final int privacyRes;
        public final int privacyUrl;
        public final int developerRes;
        public final int developerUrl;

        public LoginUiStyle(boolean showBackButton, boolean showFaqButton, int titleRes, int loadingRes, boolean showDialogStyle, int agreementRes, int agreementUrl, int privacyRes, int privacyUrl, int developerRes, int developerUrl) {
            this.showBackButton = showBackButton;
            this.showFaqButton = showFaqButton;
            this.titleRes = titleRes;
            this.loadingRes = loadingRes;
            this.showDialogStyle = showDialogStyle;
            this.agreementRes = agreementRes;
            this.agreementUrl = agreementUrl;
            this.privacyRes = privacyRes;
            this.privacyUrl = privacyUrl;
            this.developerRes = developerRes;
            this.developerUrl = developerUrl;
        }
    }
}
