/*
 * Handles one pending authorization request that another app started, found by its "auth_request"
 * id. A user who is not logged in is sent to LoginActivity. Otherwise the activity checks that a
 * network is available, then asks the server for an authorization code using the stored bearer
 * token. The server reply decides what happens next: an error ends the request through showError,
 * an expired-token code triggers one token refresh and a retry, a "code" reply is either exchanged
 * for a token or returned directly, and a "scopes" reply goes to VelbeLorActivity2 for consent.
 * The shared request object carries the result or error back to the caller, and showError always
 * finishes the activity.
 */
package com.transsion.xuanniao.account.auth.view;

import app.account.util.PalmBrand;

import app.security.TeeAccountStore;

import app.ui.BottomSheetScreenUtils;

import app.command.AuthResultBuilder;
import app.command.AuthResultSender;

import account.ui.BaseThemedActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.login.view.LoginActivity;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.Config;

import app.seltalio.VelbeLorManager;

import seltalio.login.LoginPresenter;
import seltalio.login.LoginView;

import palm.sdk.PalmSdkEvent;

import callback.AuthCallback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class VelbeLorActivity extends BaseThemedActivity implements LoginView {

    /**
     * Set in onCreate. If it is null there, the activity finishes at once, so later callbacks such
     * as onAccountInvalid use it without a null check.
     */
    public VelbeLorRequest request;
    public LoginPresenter presenter;

    /**
     * Limits the expired-token path to a single refresh. A second 40055 reply after the retry goes
     * to showError instead of refreshing again.
     */
    public boolean retried = false;
    @Override
    public final void applyTheme(boolean isAutoTheme) {
        // The translucent theme for each brand is applied only when this resource flag is true;
        // otherwise the inherited theme stays.
        if (getResources().getBoolean(R.bool.sdk_theme_is_dynamic)) {
            BottomSheetScreenUtils.setTheme(this, R.style.XNTranslucent, R.style.XNTranslucent_xos, R.style.XNTranslucent_itel);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authRequestId = null;
        // The saved state is read first so that a recreated activity keeps the same request; the
        // intent extra is only the fallback.
        if (savedInstanceState != null) {
            authRequestId = savedInstanceState.getString("auth_request");
        }
        if (authRequestId == null) {
            authRequestId = getIntent().getStringExtra("auth_request");
        }

        VelbeLorManager instance = VelbeLorManager.getInstance(this);
        this.request = instance.findRequest(authRequestId);
        // An unknown or null id gives no request. The activity then finishes without setting any
        // result, because there is nothing to report to.
        if (request == null) {
            finish();
            return;
        }
        presenter = new LoginPresenter();
        // Presenter callbacks such as onRefreshSuccess and onAccountInvalid reach this activity
        // through this field; onDestroy clears it.
        presenter.view = this;
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
        // The login flag defaults to false, so a missing preference counts as logged out.
        // LoginActivity receives the request id so that login can resume this same request.
        if (!prefs.getBoolean("is_logged_in", false)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isFinish", true);
            intent.putExtra("source", request.getAuthParam().getPkgName());
            intent.putExtra("auth_request", request.getAuthRequestId());
            startActivity(intent);
            finish();
        } else {
            setContentView(R.layout.xn_activity_palm_auth);
            // Only this first attempt shows the loading dialog; the retry after a token refresh
            // passes false.
            requestAuth(true);
        }
    }

    @Override
    public final Context getActivityContext() {
        throw null;
    }

    /**
     * Checks connectivity, builds the headers and the authorization-code query, and routes the
     * server reply to an error, a token refresh, a code exchange, a direct result or the consent
     * screen.
     */
    public final void requestAuth(boolean isShowDialog) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every failing branch of this check reports 40103 and finishes. A network counts as
        // usable only if it has a Wi-Fi, cellular, VPN or Ethernet transport, so an active network
        // with none of these fails too.
        if (connectivityManager != null) {
            try {
                Network currentNetwork = connectivityManager.getActiveNetwork();
                if (currentNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                    if (null != networkCapabilities) {
                        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            showError(40103, "network unavailable");
                            return;
                        }
                    } else {
                        showError(40103, "network unavailable");
                        return;
                    }
                } else {
                    showError(40103, "network unavailable");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                showError(40103, "network unavailable");
                return;
            }
        } else {
            showError(40103, "network unavailable");
            return;
        }


        final VelbeLorParam authParam = request.getAuthParam();
        Map<String, String> header = new HashMap<>();
        TeeAccountStore accountStore = TeeAccountStore.SingletonHolder.instance;
        accountStore.init(this);
        Config config = accountStore.getConfig();
        // With no stored config, the token part of the header is left empty instead of the call
        // failing here.
        header.put("Authorization", "Bearer " + (config != null ? config.token : ""));
        Resources resources = this.getResources();
        header.put("Language", (resources != null) ? resources.getString(R.string.xn_language) : "");
        header.put("Client-ID", authParam.getAppid());
        header.put("AppSign", authParam.getAppSign());
        header.put("AppPackage", authParam.getPkgName());

        // The fixed grant_type and response_type entries are put after toMap, so they replace any
        // entries with the same keys from the auth param.
        Map<String, Object> params = authParam.toMap();
        params.put("grant_type", "authorization_code");
        params.put("response_type", "code");
        
        if (isShowDialog) {
            showMessageDialog(getString(R.string.xn_loading_login));
        }
        presenter.getWithParams(header, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A transport failure reports 40104 through showError, which finishes the
                // activity, and then sends a scope-result failure event built from the request
                // info.
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
                showError(40104, e.getMessage());
                Bundle params = new Bundle();
                AuthResultBuilder.fillRequestInfo(request, params);
                params.putString("ti_s_result", "failure");
                params.putInt("errcode", 40104);
                AuthResultSender.send(params, "sdk_auth_scope_result");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                try {

                    int code = response.code();
                    // The body is read even when the status is not 200, because errors are
                    // expected as JSON in the body and are handled below.
                    String data = response.body().string();
                    Log.d("com.palm.id.log", "onResponse code = " + code);
                    if (code != 200) {
                        Log.d("com.palm.id.log", "onResponse body = " + data);
                    }
                    JSONObject resultJson = new JSONObject(data);
                    int result = 0;
                    // Two error shapes are accepted: "errorCode" with "error_description", or a
                    // numeric "code" with "message". The assignment keeps errorCode in result for
                    // the first branch. For {"code":40055}, result is 0 first, the second test is
                    // true, and result becomes 40055 below. A non-numeric "code" string gives 0
                    // from optInt, so a success reply carrying an auth code passes this test.
                    if ((result = resultJson.optInt("errorCode", 0)) > 0 || resultJson.optInt("code") > 0) {
                        if (result > 0) {
                            showError(result, resultJson.optString("error_description"));
                        }else {
                            result = resultJson.optInt("code");
                            if (result == 40055) {
                                if (retried) {
                                    showError(result, resultJson.optString("message"));
                                }else {
                                    // The flag is set before the refresh, so the retry started by
                                    // onRefreshSuccess cannot refresh again. In this path
                                    // showError is not called and the activity stays open.
                                    retried = true;
                                    presenter.refreshToken(VelbeLorActivity.this);
                                }
                            }else {
                                showError(result, resultJson.optString("message"));
                            }
                        }
                        // The failure event is sent for every error branch, including the refresh
                        // path, with result as errcode (for example 40055).
                        Bundle params = new Bundle();
                        params.putString("appid", request.getAuthParam().getAppid());
                        params.putString("version", "2.0.1.19");
                        params.putString("ti_s_result", "failure");
                        params.putInt("errcode", result);
                        PalmSdkEvent event = new PalmSdkEvent("sdk_auth_scope_result", 7710);
                        event.setParams(params);
                        event.send();
                        return;
                    }
                    // The returned state must equal the state in the request. getString throws if
                    // "state" is missing; the outer catch turns that into 40104.
                    if (!TextUtils.equals(resultJson.getString("state"), authParam.getState())) {
                        showError(40104, "state data error");
                        return;
                    }
                    // "code" means authorization is already granted. "scopes" means the user must
                    // still consent, which is handled in VelbeLorActivity2.
                    if (resultJson.has("code")) {
                        // isReqToken decides whether the code is exchanged for a token here or
                        // handed back to the caller as-is.
                        if (authParam.isReqToken()) {
                            exchangeCode(VelbeLorActivity.this, resultJson.getString("code"));
                        }else {
                            // When no account is stored, user_info and the linked_* entries are
                            // left out and only token_info is returned.
                            AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.loadAccount(VelbeLorActivity.this);
                            Bundle params = new Bundle();
                            try {
                                if (accountRes != null) {
                                    params.putString("user_info", new JSONObject().put("nickName", accountRes.nickname)
                                            .put("userName", accountRes.username)
                                            .put("avatarUrl", accountRes.avatarUrl)
                                            .toString());
                                    if (accountRes.xuanniaoId != null) {
                                        // linked_id is the decimal string of the id's hashCode,
                                        // not the id itself.
                                        params.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                                    }
                                    params.putString("linked_pkg", getPackageName());
                                    params.putString("linked_bd", PalmBrand.getBrandId());
                                }
                                params.putString("token_info", new JSONObject().put("auth_code", resultJson.getString("code"))
                                        .put("open_id", resultJson.optString("open_id"))
                                        .toString());
                            }catch (Exception e) {
                                // A JSON error is only logged. The bundle still goes to the caller
                                // with whatever entries were added before the error.
                                Log.d("com.palm.id.log", Log.getStackTraceString(e));
                            }
                            Bundle params0 = new Bundle();
                            params0.putString("appid", request.getAuthParam().getAppid());
                            params0.putString("version", "2.0.1.19");
                            params0.putString("ti_s_result", "success");

                            PalmSdkEvent event = new PalmSdkEvent("sdk_auth_result", 7710);
                            event.setParams(params0);
                            event.send();
                            // This success path sets the result directly and finishes without
                            // going through showError.
                            request.setResult(params);
                            finish();
                        }
                    } else if (resultJson.has("scopes")) {//去授权
                        // A "scopes" reply means the user must still consent. The full reply JSON
                        // and the request id go to VelbeLorActivity2, which continues this
                        // request.
                        Bundle params = new Bundle();
                        params.putString("appid", request.getAuthParam().getAppid());
                        params.putString("version", "2.0.1.19");
                        params.putString("ti_s_result", "success");
                        PalmSdkEvent event = new PalmSdkEvent("sdk_auth_scope_result", 7710);
                        event.setParams(params);
                        event.send();

                        final Intent intent = new Intent(VelbeLorActivity.this, VelbeLorActivity2.class);
                        intent.putExtra("scopes", resultJson.toString());
                        intent.putExtra("auth_request", request.getAuthRequestId());
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    // Any parse or read error, including a body that is not JSON, ends the request
                    // with 40104 and the exception message.
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                    showError(40104, e.getMessage());
                }
            }
        });
    }


    /**
     * Exchanges an authorization code for a token on behalf of the given activity. It repeats the
     * same connectivity check with the same 40103 result, then passes the request's auth params
     * plus the code to LoginPresenter.exchangeAuthCode, with an AuthCallback built from the
     * activity and the code.
     */
    public static void exchangeCode(final VelbeLorActivity activity, final String code) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                Network currentNetwork = connectivityManager.getActiveNetwork();
                if (currentNetwork != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(currentNetwork);
                    if (null != networkCapabilities) {
                        if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                &&
                                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        ) {
                            activity.showError(40103, "network unavailable");

                            return;
                        }
                    } else {
                        activity.showError(40103, "network unavailable");
                        return;
                    }
                } else {
                    activity.showError(40103, "network unavailable");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                activity.showError(40103, "network unavailable");
                return;
            }
        } else {
            activity.showError(40103, "network unavailable");
            return;
        }

        Map<String, Object> params = activity.request.getAuthParam().toMap();
        // Both entries are put after toMap, so they replace any same-named entries from the auth
        // param.
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        try {
            LoginPresenter.exchangeAuthCode(activity, params, new AuthCallback(activity, activity, code));
        } catch (Exception e) {
            // Only exceptions thrown while the exchange call is being started are caught here.
            // They report 40104 and send a failure under "sdk_auth_result", not the scope-result
            // event used in requestAuth.
            activity.showError(40104, e.getMessage());
            Bundle params2 = new Bundle();
            AuthResultBuilder.fillRequestInfo(activity.request, params2);
            params2.putString("ti_s_result", "failure");
            params2.putInt("errcode", 40104);
            AuthResultSender.send(params2, "sdk_auth_result");
        }
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        // The loading dialog is dismissed whenever the activity stops, so it does not outlive the
        // screen.
        dismissDialog();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Going back cancels the pending request so the caller gets a cancel result. The request
        // is null only if onCreate finished early.
        if (request != null) {
            request.onCancel();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (request != null) {
            // Saves the id that onCreate reads first on recreation.
            outState.putString("auth_request", request.getAuthRequestId());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // Drops the presenter's reference to this activity once it is destroyed.
            presenter.view = null;
        }
    }

    @Override
    public final void onAccountInvalid() {
        // Handles an invalid account the same way onCreate handles a logged-out user: login
        // resumes the same request id, and this activity finishes.
        final Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isFinish", true);
        intent.putExtra("source", request.getAuthParam().getPkgName());
        intent.putExtra("auth_request", request.getAuthRequestId());
        startActivity(intent);
        finish();
    }

    @Override
    public final void onRefreshSuccess() {
        // Retries the authorization without the dialog. Because retried is already true, another
        // 40055 reply now ends in showError.
        requestAuth(false);
    }

    @Override
    public final void showError(int code, String msg) {
        // The error code and message are stored on the request before finishing. Every failure
        // path in this class ends here.
        if (request != null) {
            request.setException(code, msg);
        }
        finish();
    }
}
