/*
 * Continues an open-API call after TokenRefresher finishes. On success it reads the new token from
 * XNManager and calls callOpenApi again with the original path and parameters. On error it
 * forwards the refresh error code and message to the caller.
 */
package palm.sdk;

import android.text.TextUtils;

import com.transsion.palmsdk.CallbackForwarder;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.account.XNManager;

import sdklog.AppLog;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class TokenRefreshCallback implements SeltaLio.ProfileCallback<String> {
    public final CallbackForwarder callback;
    public final PalmNetworkManager manager;
    public final String path;
    public final LinkedHashMap params;

    public TokenRefreshCallback(CallbackForwarder callbackForwarder, PalmNetworkManager palmNetworkManager, String str, LinkedHashMap linkedHashMap) {
        this.manager = palmNetworkManager;
        this.path = str;
        this.params = linkedHashMap;
        this.callback = callbackForwarder;
    }

    @Override // com.transsion.palmsdk.SeltaLio.ProfileCallback
    public final void onError(int i, String str) {
        AppLog.logger.error("PalmNetworkManager token refresh failed: " + str);
        this.callback.onFailure(i, "Token refresh failed: " + str);
    }

    @Override // com.transsion.palmsdk.SeltaLio.ProfileCallback
    public final void onSuccess(String serializable) {
        // The success value is ignored; the token is read afresh from XNManager. An empty token
        // fails with 40055 directly to the caller's forwarder, so it does not start another
        // refresh.
        String token = XNManager.Holder.INSTANCE.getToken(this.manager.context);
        boolean isEmpty = TextUtils.isEmpty(token);
        CallbackForwarder callbackForwarder = this.callback;
        if (!isEmpty) {
            AppLog.logger.info("PalmNetworkManager token refreshed, retrying API call");
            this.manager.callOpenApi(this.path, token, this.params, callbackForwarder);
        } else {
            callbackForwarder.onFailure(40055, "Token refresh failed");
        }
    }
}
