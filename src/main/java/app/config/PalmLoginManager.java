/*
 * Drives the account side of an app authorization and keeps the local session fresh. authorize
 * resolves a pending request, checks the network, sends the stored bearer token with the app's
 * identity to obtain an authorization code, then either exchanges the code through requestToken
 * and AuthTokenCallback or returns it at once with stored account details. getAccountFromNet and
 * logout post to account endpoints and leave the outcome to AccountProfileCallback and
 * LogoutCallback, whose retries call back into this class. refreshLocalToken renews stored tokens
 * synchronously and is authorize's fallback for a 40055 reply. Shared state lives in the account
 * store singleton and the AccountPrefs preferences.
 */
package app.config;

import app.account.util.NetworkDialogHelper;

import app.command.AuthResultBuilder;
import app.command.AuthResultSender;

import account.login.AccountManager;
import account.net.HttpClient;
import account.ui.BaseThemedActivity;
import analytics.AnalyticsEvent;
import app.seltalio.VelbeLorManager;
import app.security.TeeAccountStore;
import settings.SettingsNavigator;
import seltalio.login.LoginPresenter;
import velbelor.RefreshCallback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.auth.data.AuthTokenReq;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.Config;
import com.transsion.xuanniao.account.model.data.LoginRes;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONObject;

public final class PalmLoginManager {
    /**
     * Created lazily by getInstance; the class has no other fields, so its behaviour comes from
     * the arguments and the shared account store.
     */
    public static PalmLoginManager instance;

    public static PalmLoginManager getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // building a manager.
        if (instance == null) {
            synchronized (PalmLoginManager.class) {
                if (instance == null) {
                    instance = new PalmLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Results are reported through setException or setResult on the request found by id, and may
     * come from this method, from the callback below, or from requestToken's callback.
     */
    public final void authorize(final Context context, final String requestId) {
        String inTag = "com.palm.id.log";
        VelbeLorRequest request = VelbeLorManager.getInstance(context).findRequest(requestId);
        // An unknown request id ends the call silently, since there is no request to report to.
        if (request == null) return;

        // Proceed only when the active network offers a usable transport
        boolean isInternetAvailable = false;
        // Only the transport type counts: an active Wi-Fi, cellular, VPN or Ethernet network sets
        // the flag, while a null context, no active network, no capabilities or an exception from
        // the lookup all leave it false.
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    android.net.Network network = cm.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                        if (nc != null) {
                            isInternetAvailable = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // This early failure carries 40103 and sends no analytics event, unlike the failures
        // reported after the HTTP call.
        if (!isInternetAvailable) {
            request.setException(40103, "network unavailable");
            return;
        }

        VelbeLorParam param = request.getAuthParam();
        Map<String, String> head = new HashMap<>();
        TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
        // The store is initialised with this context before loadConfig, which takes none;
        // refreshLocalToken uses the same pair.
        teeAccountStore.initHolder(context);
        Config config = teeAccountStore.loadConfig();
        // With no stored config the header is "Bearer " with an empty token and the request is
        // still sent; the server's reply then decides the outcome.
        head.put("Authorization", "Bearer " + (config != null ? config.token : ""));
        Resources resources = context.getResources();
        // Language comes from the localized xn_language string resource; null resources give an
        // empty value.
        String lan = resources != null ? resources.getString(R.string.xn_language) : "";
        head.put("Language", lan);
        head.put("Client-ID", param.getAppid());
        head.put("AppSign", param.getAppSign());
        head.put("AppPackage", param.getPkgName());

        // grant_type and response_type are put after toMap, so they replace any values the
        // parameter object produced under the same keys.
        Map<String, Object> originParams = param.toMap();
        originParams.put("grant_type", "authorization_code");
        originParams.put("response_type", "code");

        LoginPresenter presenter = new LoginPresenter();
        presenter.getWithParams(head, originParams, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d(inTag, Log.getStackTraceString(e));
                String msg = e.getMessage();
                request.setException(40104, msg);
                Bundle bundle = new Bundle();
                AuthResultBuilder.fillBundle(request, bundle);
                bundle.putString("ti_s_result", "failure");
                AnalyticsEvent event = new AnalyticsEvent("sdk_auth_scope_result", 7710);
                event.setParams(bundle);
                event.send();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Any exception in this handler, such as a body that is not JSON or a success
                // reply without state, ends in the catch at the bottom as a 40104 failure.
                try {
                    int resCode = response.code();
                    // OkHttp's body can be read only once, so it is kept in body for both the log
                    // and the JSON parse; it is logged only for non-200 replies.
                    String body = response.body().string();
                    Log.d(inTag, "onResponse code = " + resCode);

                    if (resCode != 200) {
                        Log.d(inTag, "onResponse body = " + body);
                    }

                    // The JSON is checked whatever the HTTP status: a positive errorCode or code
                    // marks an error, and errorCode wins when both are positive. For example,
                    // errorCode 12 with error_description "x" fails the request with (12, "x")
                    // even if code is also set.
                    JSONObject json = new JSONObject(body);
                    int errCode = json.optInt("errorCode", 0);
                    int code = json.optInt("code", 0);

                    if (errCode > 0 || code > 0) {
                        if (errCode > 0) {
                            String errorMsg = json.optString("error_description");
                            request.setException(errCode, errorMsg);
                        } else {
                            code = json.optInt("code");
                            String msg = json.optString("message");
                            // For 40055 the stored token is refreshed synchronously without a
                            // callback; on success authorize starts over with the same request id,
                            // otherwise the server's code and message are reported.
                            if (code == 40055) {
                                if (refreshLocalToken(context, null, null)) {
                                    authorize(context, requestId);
                                } else {
                                    request.setException(code, msg);
                                }
                            } else {
                                request.setException(code, msg);
                            }
                        }
                        // This failure event is also sent in the 40055 case, including when the
                        // refresh succeeds and authorize is repeated.
                        Bundle bundle = new Bundle();
                        bundle.putString("appid", request.getAuthParam().getAppid());
                        bundle.putString("version", "2.0.1.19");
                        bundle.putString("ti_s_result", "failure");
                        // errcode follows the same priority as above: errorCode when positive,
                        // otherwise code.
                        bundle.putInt("errcode", errCode > 0 ? errCode : code);
                        AnalyticsEvent event = new AnalyticsEvent("sdk_auth_scope_result", 7710);
                        event.setParams(bundle);
                        event.send();
                    } else {
                        // The reply's state must equal the state held by the auth parameters;
                        // getString throws when state is absent, which lands in the final catch as
                        // 40104.
                        String state = json.getString("state");
                        if (TextUtils.equals(state, param.getState())) {
                            if (json.has("code")) {
                                // With isReqToken the code is exchanged for tokens and the request
                                // is settled later by AuthTokenCallback; otherwise the code itself
                                // is returned here as the result.
                                if (param.isReqToken()) {
                                    requestToken(PalmLoginManager.this, context, requestId, json.getString("code"));
                                } else {
                                    // This branch reads only the stored account and makes no token
                                    // call, so token_info carries the auth code in place of
                                    // tokens.
                                    AccountRes accountRes = TeeAccountStore.SingletonHolder.instance.loadAccount(context);
                                    Bundle resBundle = new Bundle();
                                    try {
                                        String uniqueId = null;
                                        if (accountRes != null) {
                                            // user_info appears only when an account is stored,
                                            // and linked_id only when that account has an id.
                                            // linked_id is the decimal form of the id's hashCode,
                                            // not the id itself.
                                            resBundle.putString("user_info", new JSONObject().put("nickName", accountRes.nickname).put("userName", accountRes.username).put("avatarUrl", accountRes.avatarUrl).toString());
                                            if (accountRes.xuanniaoId != null) {
                                                resBundle.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                                            }
                                            // Only the stored account supplies a unique id on this
                                            // path, since there is no token reply to take one
                                            // from.
                                            uniqueId = accountRes.uniqueId;
                                            Log.d(inTag, "PalmLoginMgr silentLogin: uniqueId from AccountRes is " +
                                                    (TextUtils.isEmpty(uniqueId) ? "null/empty" : "not empty"));
                                        } else {
                                            Log.d(inTag, "PalmLoginMgr silentLogin: AccountRes is null, uniqueId = null");
                                        }

                                        // optString returns an empty string for a missing open_id,
                                        // so the key is always written here, unlike the token path
                                        // where a null open id drops it.
                                        JSONObject tokenInfo = new JSONObject()
                                                .put("auth_code", json.getString("code"))
                                                .put("open_id", json.optString("open_id"));

                                        if (!TextUtils.isEmpty(uniqueId)) {
                                            tokenInfo.put("unique_id", uniqueId);
                                            Log.d(inTag, "PalmLoginMgr silentLogin: uniqueId added to EXTRA_TOKEN_INFO (not empty)");
                                        } else {
                                            Log.d(inTag, "PalmLoginMgr silentLogin: uniqueId is null/empty, not added to EXTRA_TOKEN_INFO");
                                        }

                                        resBundle.putString("token_info", tokenInfo.toString());
                                    } catch (Exception e) {
                                        // A failure while building the bundle is only printed; the
                                        // request still succeeds with whatever keys were put
                                        // before the failure.
                                        e.printStackTrace();
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putString("appid", request.getAuthParam().getAppid());
                                    bundle.putString("version", "2.0.1.19");
                                    bundle.putString("ti_s_result", "success");
                                    AnalyticsEvent event = new AnalyticsEvent("sdk_auth_result", 7710);
                                    event.setParams(bundle);
                                    event.send();
                                    request.setResult(resBundle);
                                }
                            }
                        } else {
                            // A state mismatch fails the request with 40104 and no analytics
                            // event.
                            request.setException(40104, "state data error");
                        }
                    }
                } catch (Exception e) {
                    Log.d(inTag, Log.getStackTraceString(e));
                    // The caught exception's message becomes the failure message; no analytics
                    // event is sent from here.
                    request.setException(40104, e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches the profile only while AccountPrefs has is_logged_in set, a flag that
     * refreshLocalToken turns on; otherwise it returns without touching the callback.
     */
    public final void getAccountFromNet(Context context) {
        try {
            SharedPreferences sp = context.getApplicationContext().getSharedPreferences("AccountPrefs", Context.MODE_PRIVATE);
            if (!sp.getBoolean("is_logged_in", false)) return;

            // The same context serves as request context and retry context, so
            // AccountProfileCallback.onRetry calls this method again with it.
            AccountProfileCallback callback = new AccountProfileCallback(this, context, context);
            Map<String, String> map = new HashMap<>();
            map.put("sign", "sign");
            map.put("enableBase64Img", "1");

            // The store's cipher is assigned to the callback in the same expression that builds
            // the encrypted request, so request and callback hold the same cipher object.
            Object req = CommReq.generateReq(context, callback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), map);
            NetworkDialogHelper dialogHelper = NetworkDialogHelper.Holder.instance;
            // Offline, a themed activity's dialog is dismissed and an Activity gets the network
            // dialog; the callback then receives a locally built failure with code 1 and the
            // localized no-network message.
            if (NetworkDialogHelper.isNetworkAvailable(context)) {
                HttpClient.postEncrypted(context, JuxinHelper.buildAccountUrl("/sdk/account/get-profile-crypt"), req, callback);
            } else {
                if (context instanceof BaseThemedActivity) {
                    ((BaseThemedActivity) context).dismissDialog();
                }
                if (context instanceof Activity) {
                    dialogHelper.showNetworkDialog(context);
                }
                BaseData data = new BaseData();
                data.code = 1;
                data.message = context.getString(R.string.xn_net_unavailable);
                callback.onFailure(data);
            }
        } catch (Exception e) {
            // Exceptions thrown here are only logged; the caller gets no signal.
            Log.d("com.palm.id.log", "getAccountFromNet e = " + e.getMessage());
        }
    }

    /**
     * Outcome handling lives in LogoutCallback, whose onRetry calls this method again with the
     * same context.
     */
    public final void logout(Context context) {
        Log.d("com.palm.id.log", "logout");
        JSONObject authToken = null;
        LogoutCallback callback = new LogoutCallback(this, context, context);
        HttpClient.post(context, JuxinHelper.buildAccountUrl("/sdk/login/logout"), authToken, callback);
    }

    /**
     * Static so AuthTokenCallback.onRetry can reach it; the manager argument is passed on only to
     * the new callback. It performs the same network check as authorize, then posts the encrypted
     * code exchange and leaves the outcome to AuthTokenCallback.
     */
    public static void requestToken(PalmLoginManager manager, Context context, String requestId, String code) {
        VelbeLorRequest request = VelbeLorManager.getInstance(context).findRequest(requestId);

        // Proceed only when the active network offers a usable transport
        boolean isInternetAvailable = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                try {
                    android.net.Network network = cm.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                        if (nc != null) {
                            isInternetAvailable = nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Without a usable transport the request fails with 40103 before any token request is
        // built.
        if (!isInternetAvailable) {
            request.setException(40103, "network unavailable");
            return;
        }

        // Of the merged parameters, only client_id, redirect_uri, scope, code and grant_type are
        // copied into the token request. A cast throws if any of them holds a non-String value,
        // which the catch below reports as 40104.
        Map<String, Object> param = request.getAuthParam().toMap();
        param.put("code", code);
        param.put("grant_type", "authorization_code");

        try {
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(40L, TimeUnit.SECONDS).readTimeout(40L, TimeUnit.SECONDS).build();
            // The callback is created before the request so that the store's cipher can be
            // attached to it while the request is encrypted.
            AuthTokenCallback callback = new AuthTokenCallback(manager, context, context, request, requestId, code);
            AuthTokenReq req = new AuthTokenReq();
            req.setClientId((String)param.get("client_id"));
            req.setRedirectUri((String)param.get("redirect_uri"));
            req.setScope((String)param.get("scope"));
            req.setCode((String)param.get("code"));
            req.setGrantType((String)param.get("grant_type"));
            Object reqJson = CommReq.generateReq(context, callback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), req);
            HttpClient.postEncrypted(context, JuxinHelper.buildAccountUrl("/client/token-crypt"), reqJson, callback);
        } catch (Exception e) {
            // Any failure while building or posting the request fails it with 40104 and sends the
            // same failure bundle shape as AuthTokenCallback's exception path.
            request.setException(40104, e.getMessage());
            Bundle bundle = new Bundle();
            AuthResultBuilder.fillBundle(request, bundle);
            bundle.putString("ti_s_result", "failure");
            bundle.putInt("errcode", 40104);
            AuthResultSender.send(bundle, "sdk_auth_result");
        }
    }

    /**
     * Synchronously renews the stored tokens and returns true only when the refresh endpoint
     * succeeds and the new tokens are saved. A non-empty tudcToken is used as the refresh token
     * and also marks the session as re-logged-in and opens settings; otherwise the stored config's
     * refresh token is used. Failures go to the optional callback as 40104 or 40105; authorize
     * passes null and uses only the boolean.
     */
    public static boolean refreshLocalToken(Context context, String tudcToken, RefreshCallback callback) {
        String inTag = "com.palm.id.log";
        Log.d(inTag, "refreshLocalToken -----> start");
        TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
        String rt = tudcToken;
        // A null or empty tudcToken falls back to the refresh token in the stored config; with no
        // config, rt becomes empty and the check below rejects it.
        if (rt == null || rt.length() <= 0) {
            teeAccountStore.initHolder(context);
            Config config = teeAccountStore.loadConfig();
            rt = (config != null) ? config.refreshToken : "";
        }
        if (TextUtils.isEmpty(rt)) {
            Log.d(inTag, "refreshLocalToken rt = null");
            if (callback != null) {
                callback.onError(40105, "not login");
            }
            return false;
        }
        HashMap params = new HashMap();
        params.put("refreshToken", rt);
        try {
            // postSync waits for the reply and returns the Response directly, which is what lets
            // this method return a boolean outcome.
            Response response = HttpClient.postSync(context, JuxinHelper.buildAccountUrl("/sdk/login/refresh-token"), params);
            if (response != null && response.isSuccessful()) {
                String body = response.body().string();
                Log.d(inTag, "refreshLocalToken -----> success");
                // The body is parsed with Gson into the token pair, and both tokens replace the
                // stored ones before the preferences are updated.
                LoginRes.SdkToken loginRes = new Gson().fromJson(body, LoginRes.SdkToken.class);
                teeAccountStore.saveToken(context, loginRes.accessToken, loginRes.refreshToken);
                // is_logged_in lets getAccountFromNet run, and key_refresh_time records this
                // refresh in epoch milliseconds; apply writes the change in the background.
                SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("AccountPrefs", 0).edit();
                editor.putBoolean("is_logged_in", true);
                editor.putLong("key_refresh_time", System.currentTimeMillis());
                if (!TextUtils.isEmpty(tudcToken)) {
                    editor.putBoolean("key_tudc_relogin", true);
                }
                editor.apply();
                // Only a caller-supplied token triggers the relogin flag above and this settings
                // navigation with notify and is_login set.
                if (!TextUtils.isEmpty(tudcToken)) {
                    Uri settingsUri = Uri.parse("content:///setting");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("notify", true);
                    bundle.putBoolean("is_login", true);
                    SettingsNavigator.navigate(context, bundle);
                }
                if (callback != null) {
                    callback.onSuccess(loginRes.accessToken);
                }
                return true;
            }
            // A 400 reply is parsed as BaseData: server code 400006 clears the local session,
            // opens settings and reports 40105 with the server message, while any other code
            // reports 40104 with "code,message", for example "7,bad request". A body that fails to
            // parse reports 40104 with the exception message.
            if (response != null && response.code() == 400) {
                try {
                    String body = response.body().string();
                    Log.d(inTag, "refreshLocalToken -----> " + body);
                    BaseData resData = new Gson().fromJson(body, BaseData.class);
                    if (resData.code == 400006) {
                        AccountManager.logout(context);
                        Uri settingsUri = Uri.parse("content:///setting");
                        SettingsNavigator.navigate(context, null);
                        if (callback != null) {
                            callback.onError(40105, resData.message);
                        }
                    } else if (callback != null) {
                        callback.onError(40104, resData.code + "," + resData.message);
                    }
                    return false;
                } catch (Exception ee) {
                    Log.d(inTag, Log.getStackTraceString(ee));
                    if (callback != null) {
                        callback.onError(40104, ee.getMessage());
                    }
                    return false;
                }
            }
            // Other statuses report 40104 with "status,message", for example "500,Internal Server
            // Error"; close releases the body, while code and message stay readable after it.
            if (response == null) {
                Log.d(inTag, "refreshLocalToken -----> response = null");
                if (callback != null) {
                    callback.onError(40104, "response is null");
                }
            } else {
                response.close();
                if (callback != null) {
                    callback.onError(40104, response.code() + "," + response.message());
                }
            }
            return false;
        } catch (Exception e) {
            // Network errors, an unreadable body and parse failures on the success path all land
            // here as 40104 with the exception's message.
            Log.d(inTag, Log.getStackTraceString(e));
            if (callback != null) {
                callback.onError(40104, e.getMessage());
            }
            return false;
        }
    }
}
