/*
 * Runs the screen shown before a pending third-party authorization request is granted. onCreate
 * resolves the request from an id in the intent or saved state, sends a logged-out user to
 * LoginActivity, and otherwise shows the stored account and posts a profile request.
 * requestAuthCode checks the network, builds headers and body from the request's parameters and
 * passes them to authHelper. The response then fails the request, retries once after a token
 * refresh, returns an authorization code (or exchanges it through requestToken), or opens
 * VelbeLorActivity2 for scopes. The authRequest field is shared by all of these paths: each one
 * completes or hands off the request once and then sets the field to null, so a later callback or
 * onStop finds nothing left to complete.
 */
package com.transsion.xuanniao.account.auth.view;

import app.account.util.ImageUtils;
import app.account.util.NetworkDialogHelper;
import app.account.util.PalmBrand;

import app.security.TeeAccountStore;

import app.ui.BottomSheetScreenUtils;

import app.command.AuthResultSender;

import account.ui.BaseThemedActivity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.widget.RoundImageView;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.Config;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import seltalio.login.LoginPresenter;
import seltalio.login.LoginView;

import app.seltalio.VelbeLorManager;

import account.address.AvatarCache;

import account.net.HttpClient;

import account.net.AccountApiCallback;
import handler.CloseClickListener;
import handler.ConnectionEvents;
import handler.LoginNowClickListener;
import handler.SwitchAccountClickListener;

import analytics.AnalyticsEvent;

import org.json.JSONObject;

import imageload.ImageOptions;

/**
 * 授权预览页。
 */
public class PalmPrevActivity extends BaseThemedActivity implements LoginView {

    /**
     * Presenter that makes the network calls. onCreate sets its view to this activity and
     * onDestroy clears it, so the presenter no longer refers to a destroyed activity.
     */
    public LoginPresenter authHelper;

    /**
     * Pending request. Null means it has already been completed, cancelled or handed to another
     * activity, so every completion path checks it first and clears it afterwards.
     */
    public VelbeLorRequest authRequest;

    /**
     * Allows only one token refresh per activity instance. onResponse sets it on the first server
     * code 40055 and nothing here resets it, so a second 40055 fails the request.
     */
    public boolean retried = false;

    @Override
    public final void applyTheme(boolean isDarkMode) {
        // The translucent theme variants are applied only when the resource flag
        // sdk_theme_is_dynamic is true; otherwise the declared theme is kept.
        if (getResources().getBoolean(R.bool.sdk_theme_is_dynamic)) {
            BottomSheetScreenUtils.setThemeStyle(this,
                    R.style.XNTranslucent,
                    R.style.XNTranslucent_xos,
                    R.style.XNTranslucent_itel);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String requestId = getIntent().getStringExtra("auth_request");
        // The intent extra wins, and the saved id is read only when the activity is being
        // recreated and the extra is empty.
        if (savedInstanceState != null && TextUtils.isEmpty(requestId)) {
            requestId = savedInstanceState.getString("auth_request", null);
        }
        authRequest = VelbeLorManager.getInstance(this).findRequest(requestId);
        // An id that does not resolve to a request leaves nothing to authorize, so the activity
        // closes before any layout is set.
        if (authRequest == null) {
            finish();
            return;
        }
        authHelper = new LoginPresenter();
        authHelper.view = this;

        // The login flag comes from the AccountPrefs shared preferences. When it is false, the
        // request id and caller package go to LoginActivity, and authRequest is nulled before
        // finish so that onStop does not cancel a request that LoginActivity now owns.
        if (!getApplicationContext().getSharedPreferences("AccountPrefs", 0).getBoolean("is_logged_in", false)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isFinish", true);
            intent.putExtra("source", authRequest.getAuthParam().getPkgName());
            intent.putExtra("auth_request", authRequest.getAuthRequestId());
            startActivity(intent);
            authRequest = null;
            finish();
            return;
        }
        setContentView(R.layout.xn_activity_palm_prev);
        AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.getAccount(this);
        if (accountRes != null) {
            showAccountInfo(accountRes);
            try {
                // The cipher is attached to the callback before generateReq runs, because the
                // request body is built with that same cipher.
                AccountApiCallback apiCallback2 = new AccountApiCallback(this, this, this);
                apiCallback2.cipher = TeeAccountStore.SingletonHolder.instance.getCipher();
                HashMap<String, String> parms = new HashMap<>();
                parms.put("sign", "sign");
                parms.put("enableBase64Img", "1");

                Object accountReq = CommReq.generateReq(this, apiCallback2.cipher, parms);
                // When offline, a BaseData with code 1 and the "net unavailable" text is fed to
                // the same callback. The no-network case therefore goes through the callback's
                // normal result handling rather than a separate path.
                if (NetworkDialogHelper.isNetworkAvailable(this)) {
                    HttpClient.instance.post(this, JuxinHelper.buildAccountUrl("/sdk/account/get-profile-crypt"), accountReq, apiCallback2);
                } else {
                    dismissDialog();
                    NetworkDialogHelper.Holder.instance.showNetworkDialog(this);
                    BaseData a = new BaseData();
                    a.code = 1;
                    a.message = getString(R.string.xn_net_unavailable);
                    apiCallback2.handleResult(a);
                }
            } catch (Exception e) {
                // Failures while building or posting the profile request are only logged, and the
                // screen keeps the stored account info it already shows.
                Log.d("com.palm.id.log", "getAccountFromNet e = " + e.getMessage());
            }
        } else {
            // With no stored account, the request id is passed to VelbeLorActivity and the field
            // is nulled so that onStop leaves the request alone.
            if (authRequest != null) {
                Intent intent = new Intent(this, VelbeLorActivity.class);
                intent.putExtra("auth_request", authRequest.getAuthRequestId());
                startActivity(intent);
                authRequest = null;
            }
            finish();
        }

        // finish() does not return early, so the title and click listeners below are bound in both
        // branches on the layout already set.
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(PalmBrand.applyBrand(getString(R.string.xn_app_name)));

        findViewById(R.id.btnLoginNow).setOnClickListener(new LoginNowClickListener(this));
        findViewById(R.id.tvSwitchAcc).setOnClickListener(new SwitchAccountClickListener(this));
        findViewById(R.id.btnClose).setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (authHelper != null) {
            authHelper.view = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved. onCreate looks the request up again through VelbeLorManager.
        if (authRequest != null) {
            outState.putString("auth_request", authRequest.getAuthRequestId());
        }
    }

    /**
     * Shows the nickname, or the username when the nickname is null or empty. The avatar comes
     * from AvatarCache's local bitmap when the files directory exists. If there is no local
     * bitmap, it is downloaded and Glide loads the saved path, or the original URL when the saved
     * path is null. Without a files directory Glide loads the URL directly. The default portrait
     * drawable covers the placeholder, error and null-source cases.
     */
    public final void showAccountInfo(AccountRes accountRes) {
        TextView tvName = findViewById(R.id.nickName);
        if (TextUtils.isEmpty(accountRes.nickname)) {
            tvName.setText(accountRes.username);
        } else {
            tvName.setText(accountRes.nickname);
        }
        RoundImageView ivPortrait = findViewById(R.id.portrait);
        if (getFilesDir() != null) {
            Bitmap bitmap = AvatarCache.loadAvatar(this, accountRes.avatarUrl);
            if (bitmap == null) {
                AvatarCache.downloadAvatar(this, accountRes.avatarUrl, new ImageUtils.FileSaveCallback() {
                    @Override
                    public void onFileSaved(String localPath) {
                        Glide.with(getApplicationContext())
                                .load(localPath == null ? accountRes.avatarUrl : localPath)
                                .apply(new ImageOptions()
                                        .placeholder(R.drawable.xn_palm_portrait_default)
                                        .error(R.drawable.xn_palm_portrait_default)
                                        .fallback(R.drawable.xn_palm_portrait_default))
                                .into(ivPortrait);
                    }
                });
            } else {
                ivPortrait.setImageBitmap(bitmap);
            }
        } else {
            Glide.with(getApplicationContext())
                    .load(accountRes.avatarUrl)
                    .apply(new ImageOptions()
                            .placeholder(R.drawable.xn_palm_portrait_default)
                            .error(R.drawable.xn_palm_portrait_default)
                            .fallback(R.drawable.xn_palm_portrait_default))
                    .into(ivPortrait);
        }
    }

    @Override
    public final void onRefreshSuccess() {
        requestAuthCode(false);
    }

    @Override
    public final synchronized void onAuthFailed(int code, String message) {
        if (authRequest != null) {
            authRequest.setException(code, message);
            authRequest = null;
        }
        finish();
    }

    @Override
    public final Context getActivityContext() {
        throw null;
    }

    @Override
    public final void onAccountInvalid() {
        if (authRequest != null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isFinish", true);
            intent.putExtra("source", authRequest.getAuthParam().getPkgName());
            intent.putExtra("auth_request", authRequest.getAuthRequestId());
            startActivity(intent);
            authRequest = null;
        }
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        dismissDialog();
        synchronized (this) {
            if (authRequest != null) {
                authRequest.onCancel();
                authRequest = null;
            }
        }
        finish();
    }

    /**
     * Before any call is made, it needs a connectivity service, an active network with
     * capabilities, and one of the Wi-Fi, cellular, VPN or Ethernet transports. For example, an
     * active network whose only transport is Bluetooth fails the check. Each failed check and any
     * exception ends with onAuthFailed(40103, "network unavailable").
     */
    public final void requestAuthCode(boolean isLoginGet) {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager == null) {
                onAuthFailed(40103, "network unavailable");
                return;
            }

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                onAuthFailed(40103, "network unavailable");
                return;
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities == null) {
                onAuthFailed(40103, "network unavailable");
                return;
            }

            if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                onAuthFailed(40103, "network unavailable");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onAuthFailed(40103, "network unavailable");
            return;
        }

        VelbeLorParam param = authRequest.getAuthParam();
        final HashMap<String, String> headerParams = new HashMap<>();
        TeeAccountStore accountStore = TeeAccountStore.SingletonHolder.instance;
        // The store is loaded before getConfig so the bearer token is current. With no config the
        // header becomes "Bearer " with an empty token.
        accountStore.load(this);
        Config config = accountStore.getConfig();
        headerParams.put("Authorization", "Bearer " + (config != null ? config.token : ""));
        Resources resources = getResources();
        headerParams.put("Language", resources != null ? resources.getString(R.string.xn_language) : "");

        // Client-ID, AppSign and AppPackage identify the calling app and are taken from the
        // request parameters rather than from this app.
        headerParams.put("Client-ID", param.getAppid());
        headerParams.put("AppSign", param.getAppSign());
        headerParams.put("AppPackage", param.getPkgName());
        // The body is the request's own parameter map, with grant_type and response_type added on
        // top. The same keys in that map are overwritten.
        Map<String, Object> bodyParms = param.toMap();
        bodyParms.put("grant_type", "authorization_code");
        bodyParms.put("response_type", "code");

        // The loading dialog appears only for a login-triggered call; the refresh path passes
        // false.
        if (isLoginGet) {
            showMessageDialog(getString(R.string.xn_loading_login));
        }
        authHelper.getWithParams(headerParams, bodyParms, new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull okhttp3.Call call, @NonNull IOException e) {
                // A transport failure fails the request with 40104 and the exception message. A
                // failure event is then reported with the caller's app id.
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
                String message = e.getMessage();
                onAuthFailed(40104, message);
                Bundle extras = new Bundle();
                extras.putString("appid", param.getAppid());
                extras.putString("version", "2.0.1.19");
                extras.putString("ti_s_result", "failure");
                extras.putInt("errcode", 40104);
                AuthResultSender.report(extras, "sdk_auth_scope_result");
            }

            @Override
            public void onResponse(@NonNull okhttp3.Call call, @NonNull okhttp3.Response response) throws IOException {
                // The body is read once and parsed whatever the HTTP status; a non-200 status is
                // only logged. Error handling therefore depends on the JSON fields, not on the
                // status code.
                try {
                    final int code = response.code();
                    final String body = response.body().string();
                    Log.d("com.palm.id.log", "onResponse code = " + code);
                    if (code != 200) {
                        Log.d("com.palm.id.log", "onResponse body = " + body);
                    }
                    JSONObject jsonObject = new JSONObject(body);
                    int errorCode = jsonObject.optInt("errorCode", 0);
                    // A positive errorCode takes precedence and uses error_description. Otherwise
                    // a positive code uses message. For example, {"code":40055} on the first
                    // attempt sets retried and asks for a token refresh instead of failing.
                    if (errorCode > 0 || jsonObject.optInt("code") > 0) {
                        if (errorCode > 0) {
                            onAuthFailed(errorCode, jsonObject.optString("error_description"));
                        } else {
                            errorCode = jsonObject.optInt("code");
                            if (errorCode == 40055 && !retried) {
                                retried = true;
                                authHelper.refreshToken(PalmPrevActivity.this);
                            } else {
                                onAuthFailed(errorCode, jsonObject.optString("message"));
                            }
                        }
                        // The failure event is sent on the refresh branch too, carrying the code
                        // that triggered the refresh.
                        Bundle extras = new Bundle();
                        extras.putString("appid", param.getAppid());
                        extras.putString("version", "2.0.1.19");
                        extras.putString("ti_s_result", "failure");
                        extras.putInt("errcode", errorCode);
                        AnalyticsEvent build = new AnalyticsEvent("sdk_auth_scope_result", 7710);
                        build.setParams(extras);
                        build.send();
                        return;
                    }

                    // The returned state must equal the one the caller sent. A missing state makes
                    // getString throw, which the outer catch turns into 40104.
                    if (!TextUtils.equals(jsonObject.getString("state"), param.getState())) {
                        onAuthFailed(40104, "state data error");
                        return;
                    }
                    if (jsonObject.has("code")) {//拿到了授权码
                        // When the caller asked for a token, the code is exchanged through
                        // requestToken and this callback completes nothing itself.
                        if (param.isReqToken()) {
                            requestToken(PalmPrevActivity.this, jsonObject.getString("code"), param);
                            return;
                        }
                        // user_info and the linked fields are added only when an account is
                        // stored. linked_id is the decimal string of the hashCode of xuanniaoId,
                        // not the id itself.
                        AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.getAccount(PalmPrevActivity.this);
                        Bundle extras = new Bundle();
                        try {
                            if (accountRes != null) {
                                JSONObject jObj1 = new JSONObject();
                                extras.putString("user_info", jObj1.put("nickName", accountRes.nickname)
                                        .put("userName", accountRes.username)
                                        .put("avatarUrl", accountRes.avatarUrl).toString());
                                if (accountRes.xuanniaoId != null) {
                                    extras.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                                }
                                extras.putString("linked_pkg", getPackageName());
                                extras.putString("linked_bd", PalmBrand.getBrandId());
                            }
                            JSONObject jObj2 = new JSONObject();
                            // open_id falls back to an empty string through optString when the
                            // response lacks it. auth_code is always the response's code.
                            extras.putString("token_info", jObj2.put("auth_code", jsonObject.getString("code"))
                                    .put("open_id", jsonObject.optString("open_id")).toString());
                        } catch (Exception e) {
                            // A JSON failure here is only logged, and the result is still
                            // delivered with whatever extras were already set.
                            Log.d("com.palm.id.log", Log.getStackTraceString(e));
                        }
                        Bundle extras1 = new Bundle();
                        extras1.putString("appid", param.getAppid());
                        extras1.putString("version", "2.0.1.19");
                        extras1.putString("ti_s_result", "success");
                        AnalyticsEvent build = new AnalyticsEvent("sdk_auth_result", 7710);
                        build.setParams(extras1);
                        build.send();
                        // The result is delivered only if onStop or a failure has not already
                        // completed the request, and the lock makes that check and the nulling one
                        // step.
                        synchronized (PalmPrevActivity.this) {
                            if (authRequest != null) {
                                authRequest.setResult(extras);
                                authRequest = null;
                            }
                        }
                        finish();
                        return;
                    }
                    // The whole response JSON is passed on for the scope screen. When the response
                    // has neither code nor scopes, nothing is completed here and the screen stays
                    // open.
                    if (jsonObject.has("scopes")) {
                        Bundle extras = new Bundle();
                        extras.putString("appid", param.getAppid());
                        extras.putString("version", "2.0.1.19");
                        extras.putString("ti_s_result", "success");
                        AnalyticsEvent build = new AnalyticsEvent("sdk_auth_scope_result", 7710);
                        build.setParams(extras);
                        build.send();
                        synchronized (PalmPrevActivity.this) {
                            if (authRequest != null) {
                                Intent intent = new Intent(PalmPrevActivity.this, VelbeLorActivity2.class);
                                intent.putExtra("scopes", jsonObject.toString());
                                intent.putExtra("auth_request", authRequest.getAuthRequestId());
                                startActivity(intent);
                                authRequest = null;
                            }
                        }
                        finish();
                    }
                } catch (Exception e) {
                    // Parse errors and any exception from the branches above fail the request with
                    // 40104 and the exception's message.
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                    onAuthFailed(40104, e.getMessage());
                }
            }
        });
    }

    /**
     * Repeats the network precheck of requestAuthCode against the given activity. It then sends
     * the request parameters plus code and grant_type, without response_type, to exchangeAuthCode,
     * with a ConnectionEvents built from the activity, the parameters and the code as the
     * callback. Only an exception thrown synchronously by that call fails the request here; it
     * also reports a failed sdk_auth_result event.
     */
    public static void requestToken(PalmPrevActivity activity, String code, VelbeLorParam param) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            if (connectivityManager == null) {
                activity.onAuthFailed(40103, "network unavailable");
                return;
            }

            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                activity.onAuthFailed(40103, "network unavailable");
                return;
            }

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities == null) {
                activity.onAuthFailed(40103, "network unavailable");
                return;
            }

            if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                activity.onAuthFailed(40103, "network unavailable");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.onAuthFailed(40103, "network unavailable");
            return;
        }
        Map<String, Object> map = param.toMap();
        map.put("code", code);
        map.put("grant_type", "authorization_code");
        try {
            activity.authHelper.exchangeAuthCode(activity, map, new ConnectionEvents(activity, activity, param, code));
        } catch (Exception e) {
            activity.onAuthFailed(40104, e.getMessage());
            Bundle extras1 = new Bundle();
            extras1.putString("appid", param.getAppid());
            extras1.putString("version", "2.0.1.19");
            extras1.putString("ti_s_result", "failure");
            extras1.putInt("errcode", 40104);
            AuthResultSender.report(extras1, "sdk_auth_result");
        }
    }
}
