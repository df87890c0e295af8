/*
 * Handles the reply to the code-for-token exchange started by the manager's requestToken, and
 * settles the matching request. On success it merges the token fields with the stored account into
 * a result bundle (token_info, plus user_info and linked_id when an account exists) and passes it
 * to setResult. On a server failure, or on any exception while building or delivering that bundle,
 * it calls setException and sends an sdk_auth_result failure event. onRetry restarts the exchange
 * with the same request id and authorization code.
 */
package app.config;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import account.net.AccountApiCallback;

import app.command.AuthResultBuilder;
import app.command.AuthResultSender;
import app.security.TeeAccountStore;

import com.transsion.palmsdk.data.VelbeLorRequest;
import com.transsion.xuanniao.account.auth.data.AuthTokenRes;
import com.transsion.xuanniao.account.comm.mvpbase.BaseData;
import com.transsion.xuanniao.account.model.data.AccountRes;

import org.json.JSONObject;

import analytics.AnalyticsEvent;

public final class AuthTokenCallback extends AccountApiCallback<AuthTokenRes> {
    public final PalmLoginManager owner;
    public final Context appContext;
    public final VelbeLorRequest request;
    /**
     * state carries the request id that requestToken was called with, not an OAuth state value;
     * together with authCode it lets onRetry repeat the exact exchange.
     */
    public final String state, authCode;

    public AuthTokenCallback(PalmLoginManager palmLoginManager, Context context, Context context2, VelbeLorRequest velbeLorRequest, String requestId, String code) {
        super(context, AuthTokenRes.class);
        owner = palmLoginManager;
        appContext = context2;
        request = velbeLorRequest;
        state = requestId;
        authCode = code;
    }

    @Override
    public final void onFailure(BaseData baseData, String msg) {
        String serverMessage = baseData.message;
        VelbeLorRequest velbeLorRequest = request;
        // The server's code and message become the request's failure; the bundle built below only
        // feeds the analytics event, with the same code as errcode.
        velbeLorRequest.setException(baseData.code, serverMessage);
        Bundle bundle = new Bundle();
        AuthResultBuilder.fillBundle(velbeLorRequest, bundle);
        bundle.putString("ti_s_result", "failure");
        bundle.putInt("errcode", baseData.code);
        // This path sends the event directly, while the exception path in onSuccess goes through
        // AuthResultSender under the same event name.
        AnalyticsEvent event = new AnalyticsEvent("sdk_auth_result", 7710);
        event.setParams(bundle);
        event.send();
    }

    @Override
    public final void onSuccess(AuthTokenRes tokenRes, String msg) {
        VelbeLorRequest velbeLorRequest = request;
        try {
            AccountRes accountRes = null;
            // The stored account is loaded before anything else; when none is stored it stays
            // null, and the unique id fallback, user_info and linked_id are all skipped.
            accountRes = TeeAccountStore.SingletonHolder.instance.loadAccount(appContext);
            Bundle result = new Bundle();
            try {
                String uniqueId = null;
                String uniqueIdSource = "";
                // The token reply's uniqueId wins, and only when it is null or empty is the stored
                // account's uniqueId tried. For example, an empty token value and a stored value
                // "u1" give "u1"; uniqueIdSource only labels the log lines.
                if (!TextUtils.isEmpty(tokenRes.uniqueId)) {
                    uniqueId = tokenRes.uniqueId;
                    uniqueIdSource = "AuthTokenRes(token接口)";
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [路径1] uniqueId from AuthTokenRes(token接口) is not empty");
                } else {
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [路径1] uniqueId from AuthTokenRes(token接口) is null/empty, fallback to AccountRes");
                }

                if (TextUtils.isEmpty(uniqueId)) {
                    if (accountRes != null) {
                        uniqueId = accountRes.uniqueId;
                        uniqueIdSource = "AccountRes(账户信息接口)";
                        Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [路径2] uniqueId from AccountRes(账户信息接口) is " +
                                (TextUtils.isEmpty(uniqueId) ? "null/empty" : "not empty"));
                    } else {
                        Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [路径2] AccountRes is null, uniqueId = null");
                    }
                }

                if (!TextUtils.isEmpty(uniqueId)) {
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [最终] uniqueId source = " + uniqueIdSource + ", is not empty");
                } else {
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: [最终] uniqueId is null/empty from all sources");
                }

                // user_info appears only when an account is stored, and linked_id only when that
                // account also has an id. linked_id is the decimal form of the id's hashCode.
                if (accountRes != null) {
                    result.putString("user_info", new JSONObject().put("nickName", accountRes.nickname).put("userName", accountRes.username).put("avatarUrl", accountRes.avatarUrl).toString());
                    if (accountRes.xuanniaoId != null) {
                        result.putString("linked_id", String.valueOf(accountRes.xuanniaoId.hashCode()));
                    }
                }

                // Only whether each token is empty is logged, not its value.
                Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: tokenRes.accessToken is " +
                        (TextUtils.isEmpty(tokenRes.accessToken) ? "null/empty" : "not empty"));
                Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: tokenRes.refreshToken is " +
                        (TextUtils.isEmpty(tokenRes.refreshToken) ? "null/empty" : "not empty"));
                Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: tokenRes.openId is " +
                        (TextUtils.isEmpty(tokenRes.openId) ? "null/empty" : "not empty"));

                // Android's org.json removes a key whose put value is null, so a missing access
                // token, refresh token or open id leaves that key out of token_info instead of
                // writing null.
                JSONObject tokenInfo = (new JSONObject()).put("access_token", tokenRes.accessToken).put("refresh_token", tokenRes.refreshToken).put("expires_in", tokenRes.expiresIn).put("open_id", tokenRes.openId);

                // token_info carries unique_id only when one of the two sources gave a non-empty
                // value.
                if (!TextUtils.isEmpty(uniqueId)) {
                    tokenInfo.put("unique_id", uniqueId);
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: uniqueId added to EXTRA_TOKEN_INFO (not empty)");
                } else {
                    Log.d("com.palm.id.log", "PalmLoginMgr getAccessToken: uniqueId is null/empty, not added to EXTRA_TOKEN_INFO");
                }

                result.putString("token_info", tokenInfo.toString());
            } catch (Exception e1) {
                // A failure while building the result is logged and then fails the request
                // through the handler below.
                Log.d("com.palm.id.log", Log.getStackTraceString(e1));
                throw e1;
            }

            // The success event goes out before setResult, so it is recorded even if setResult
            // then throws and the catch below turns the request into a 40104 failure.
            Bundle eventParams = new Bundle();
            eventParams.putString("appid", velbeLorRequest.getAuthParam().getAppid());
            eventParams.putString("version", "2.0.1.19");
            eventParams.putString("ti_s_result", "success");
            AnalyticsEvent event = new AnalyticsEvent("sdk_auth_result", 7710);
            event.setParams(eventParams);
            event.send();
            velbeLorRequest.setResult(result);
        } catch (Exception e) {
            // Errors such as building the result, loading the account or delivering the
            // result fail the request with 40104.
            velbeLorRequest.setException(40104, e.getMessage());
            // fillBundle runs first and the fixed 40104 code is added after, the same shape as
            // requestToken's own exception path.
            Bundle bundle = new Bundle();
            AuthResultBuilder.fillBundle(velbeLorRequest, bundle);
            bundle.putString("ti_s_result", "failure");
            bundle.putInt("errcode", 40104);
            AuthResultSender.send(bundle, "sdk_auth_result");
        }
    }

    @Override
    public final void onRetry() {
        // requestToken builds a new callback and assigns it the store's cipher again, so each
        // retry is a full new exchange that reuses this authorization code.
        PalmLoginManager.requestToken(owner, appContext, state, authCode);
    }
}
