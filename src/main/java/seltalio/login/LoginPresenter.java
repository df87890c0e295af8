/*
 * Drives account token requests for a LoginView: it exchanges an authorization code for tokens,
 * refreshes the stored token pair, and sends GET requests to the authorize endpoint. refreshToken
 * reads the refresh token from the TeeAccountStore singleton, posts it through HttpClient when the
 * network is up, and on success saves the new tokens and a refresh timestamp before telling the
 * view. Each view call is guarded by isViewAttached, since replies can arrive after the view is
 * detached. exchangeAuthCode is static and reports only to its callback, while getWithParams uses
 * this presenter's own OkHttpClient.
 */
package seltalio.login;

import app.account.util.NetworkDialogHelper;

import app.security.TeeAccountStore;

import account.login.AccountManager;

import account.ui.BaseThemedActivity;


import account.net.AccountApiCallback;
import account.net.HttpClient;

import prefs.PrefsEditor;

import prefs.PrefsManager;

import settings.SettingsNavigator;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.transsion.gslb.GslbSdk;
import com.transsion.trans_flutter_lib_watch_plugin.juxin.JuxinHelper;
import com.transsion.xuanniao.account.R;
import com.transsion.xuanniao.account.auth.data.AuthTokenReq;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.comm.mvpbase.BasePresenter;
import com.transsion.xuanniao.account.model.data.CommReq;
import com.transsion.xuanniao.account.model.data.Config;
import com.transsion.xuanniao.account.model.data.LoginRes;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录
 */
public final class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * Used only by getWithParams; the token calls go through HttpClient instead.
     */
    public final OkHttpClient httpClient;

    public LoginPresenter() {
        // Allows 40 seconds to connect and 40 seconds between reads; exceeding either fails the
        // call through the callback's onFailure.
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds a token request from the authorization-code parameters, encrypts it and posts it;
     * results go only to the given callback. Keys absent from parms leave the matching request
     * field null.
     */
    public static void exchangeAuthCode(BaseThemedActivity activity, Map<String, String> parms, AccountApiCallback<?> callback) throws Exception {
        AuthTokenReq tokenReq = new AuthTokenReq();
        tokenReq.setClientId(parms.get("client_id"));
        tokenReq.setRedirectUri(parms.get("redirect_uri"));
        tokenReq.setScope(parms.get("scope"));
        tokenReq.setCode(parms.get("code"));
        tokenReq.setGrantType(parms.get("grant_type"));

        // The callback keeps the cipher so that it can decrypt the response.
        Object reqBody = CommReq.generateReq(activity, callback.cipher = TeeAccountStore.SingletonHolder.instance.getCipher(), tokenReq);

        HttpClient.post(activity, JuxinHelper.buildAccountUrl("/client/token-crypt"), reqBody, callback);
    }

    /**
     * refreshToken
     *
     * @param context 上下文
     */
    public final void refreshToken(Context context) {
        // The body holds a single entry; when no config is stored, the refresh token is sent as an
        // empty string.
        Map<String, String> map = new HashMap<>();
        TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
        teeAccountStore.initHolder(context);
        Config config = teeAccountStore.loadConfig();
        map.put("refreshToken", config != null ? config.refreshToken : "");

        // onSuccess and onFinish stay empty; all outcome handling happens in onResponse and the
        // onFailure paths.
        AccountApiCallback<LoginRes.SdkToken> callback = new AccountApiCallback<LoginRes.SdkToken>(context, LoginRes.SdkToken.class) {
            @Override
            public final void onSuccess(LoginRes.SdkToken data, String msg) {
            }

            @Override
            public final void onFinish() {
            }

            @Override
            public final void onFailure(@NonNull Call call, @NonNull IOException e) {
                try {
                    Log.d("com.palm.id.log", Log.getStackTraceString(e));
                    // Transport failures such as a timeout or a lost connection reach the view as
                    // code 40104 with the exception message.
                    if (LoginPresenter.this.isViewAttached()) {
                        LoginPresenter.this.view.onError(40104, e.getMessage());
                    }
                } catch (Exception ex) {
                    Log.d("com.palm.id.log", Log.getStackTraceString(ex));
                }
            }

            @Override
            public final void onResponse(@NonNull Call call, @NonNull Response response) {
                String message;
                try {
                    Log.d("com.palm.id.log", "refreshToken code = " + response.code());
                    // Three outcomes: a 2xx reply stores the new token pair, a 400 whose body code
                    // is 400006 logs the account out, and every other status or parse error
                    // reports 40104.
                    if (response.isSuccessful()) {
                        message = response.body().string();
                        LoginRes.SdkToken newToken = new Gson().fromJson(message, LoginRes.SdkToken.class);
                        // Stores the access and refresh token from the same reply in one call; a
                        // missing body or unparsable JSON throws and falls to the catch below
                        // instead.
                        TeeAccountStore.SingletonHolder.instance.saveToken(context, newToken.accessToken, newToken.refreshToken);
                        PrefsEditor prefsEditor = PrefsManager.edit(context);
                        // Records when the refresh succeeded, in epoch milliseconds, under
                        // key_refresh_time.
                        long currentTimeMillis = System.currentTimeMillis();
                        prefsEditor.begin();
                        prefsEditor.editor.putLong("key_refresh_time", currentTimeMillis);
                        prefsEditor.apply();

                        if (LoginPresenter.this.isViewAttached()) {
                            LoginPresenter.this.view.onRefreshSuccess();
                        }
                    } else if (response.code() == 400) {
                        message = response.body().string();
                        Log.d("com.palm.id.log", " refreshToken -----> " + "ERROR_PARAM" + message);
                        BaseData data = new Gson().fromJson(message, BaseData.class);
                        Log.d("com.palm.id.log", " refreshToken -----> " + "data.code " + data.code);
                        // Only body code 400006 logs the account out, opens settings through
                        // SettingsNavigator with a null argument, and then tells the view the
                        // account is invalid; any other 400 body is reported as a plain error.
                        if (data.code == 400006) {
                            AccountManager.logout(context);
                            Uri.parse("content:///setting");
                            SettingsNavigator.navigate(context, null);

                            if (LoginPresenter.this.isViewAttached()) {
                                LoginPresenter.this.view.onAccountInvalid();
                            }
                        } else {
                            if (LoginPresenter.this.isViewAttached()) {
                                LoginPresenter.this.view.onError(40104, "seltalio refreshToken error");
                            }
                        }
                    } else {
                        if (LoginPresenter.this.isViewAttached()) {
                            LoginPresenter.this.view.onError(40104, "seltalio refreshToken error");
                        }
                    }
                } catch (Exception ex) {
                    // Any exception in this handler is logged and reported as 40104 rather than
                    // propagated.
                    Log.d("com.palm.id.log", Log.getStackTraceString(ex));

                    if (LoginPresenter.this.isViewAttached()) {
                        LoginPresenter.this.view.onError(40104, "seltalio refreshToken error");
                    }
                } finally {
                    // Closing in finally releases the response on every branch, including after an
                    // exception; each branch reads the body at most once, as OkHttp allows only
                    // one read.
                    response.close();
                }
            }
        };

        if (NetworkDialogHelper.isNetworkAvailable(context)) {
            HttpClient.post(context, JuxinHelper.buildAccountUrl("/sdk/login/refresh-token"), map, callback);
        } else {
            if (context instanceof BaseThemedActivity) {
                ((BaseThemedActivity) context).dismissDialog();
            }

            if (context instanceof Activity) {
                NetworkDialogHelper.Holder.instance.showNetworkDialog(context);
            }

            // With no network no request is sent; the callback instead gets code 1 and the
            // localized no-network message through its BaseData overload, not the IOException one
            // overridden above.
            BaseData data = new BaseData();
            data.code = 1;
            data.message = context.getString(R.string.xn_net_unavailable);
            callback.onFailure(data);
        }
    }

    public final void getWithParams(Map<String, String> headers, Map<String, ?> parms, Callback callback) {
        String baseUrl = GslbSdk.getDomain(JuxinHelper.buildAccountUrl("/oauth/authorize"), true);
        // An empty parms map leaves the URL without a trailing '?'.
        if (parms.size() > 0) {
            StringBuilder surl = new StringBuilder(baseUrl + "?");
            StringBuilder obj = new StringBuilder();
            try {
                // Each key and value is form-encoded as UTF-8 and joined with '&' in the map's
                // iteration order, e.g. {q: "a b", n: 2} gives ?q=a+b&n=2; values go through
                // toString.
                for (Map.Entry<String, ?> entry : parms.entrySet()) {
                    if (obj.length() > 0) {
                        obj.append("&");
                    }
                    String key = URLEncoder.encode(entry.getKey(), "UTF-8");
                    String value = URLEncoder.encode(entry.getValue().toString(), "UTF-8");
                    obj.append(key).append("=").append(value);
                }
            } catch (Exception e) {
                Log.d("com.palm.id.log", Log.getStackTraceString(e));
            }
            surl.append(obj.toString());
            baseUrl = surl.toString();
        }
        Log.d("com.palm.id.log", "url = " + baseUrl);
        Request.Builder builder = new Request.Builder().url(baseUrl).get();
        // Headers whose name or value is null or empty are dropped rather than rejected.
        if (headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        Request request = builder.build();
        final Call call = httpClient.newCall(request);
        // Enqueues through the Firebase Performance wrapper, which records network metrics; the
        // caller's callback gets the response or failure later, off the calling thread.
        FirebasePerfOkHttpClient.enqueue(call, callback);
    }
}
