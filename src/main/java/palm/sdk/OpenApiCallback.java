/*
 * Receives the result of an open-API request started by PalmNetworkManager.callOpenApi and
 * forwards it to the caller's CallbackForwarder. On error code 40055 it does not fail; instead it
 * asks TokenRefresher to refresh, with a TokenRefreshCallback that replays the same path and
 * parameters. All other errors pass straight through. An empty response is turned into failure
 * 40104.
 */
package palm.sdk;

import android.text.TextUtils;

import com.transsion.palmsdk.CallbackForwarder;

import sdklog.AppLog;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import palm.callback.PalmCallback;

import velbelor.TokenRefresher;

public final class OpenApiCallback implements PalmCallback<String> {
    public final String apiPath;
    public final CallbackForwarder callback;
    /**
     * The request parameters from callOpenApi, kept so a retry after token refresh can send them
     * again.
     */
    public final LinkedHashMap headers;
    public final PalmNetworkManager manager;

    public OpenApiCallback(CallbackForwarder callbackForwarder, PalmNetworkManager palmNetworkManager, String str, LinkedHashMap linkedHashMap) {
        this.manager = palmNetworkManager;
        this.callback = callbackForwarder;
        this.apiPath = str;
        this.headers = linkedHashMap;
    }

    @Override // palm.callback.PalmCallback
    public final void onFailure(int i, String str) {
        CallbackForwarder callbackForwarder = this.callback;
        // TokenRefreshCallback reports 40055 itself when the refreshed token is empty. That
        // failure goes directly to the forwarder rather than through this method, so it does not
        // start another refresh here.
        if (i == 40055) {
            PalmNetworkManager palmNetworkManager = this.manager;
            AppLog.logger.info("PalmNetworkManager token invalid, trying to refresh...");
            TokenRefresher.getInstance(palmNetworkManager.context).refreshIfNeed(new TokenRefreshCallback(callbackForwarder, palmNetworkManager, this.apiPath, this.headers), false);
            return;
        }
        callbackForwarder.onFailure(i, str);
    }

    @Override // palm.callback.PalmCallback
    public final void onSuccess(Serializable serializable) throws JSONException {
        String str = (String) serializable;
        boolean isEmpty = TextUtils.isEmpty(str);
        CallbackForwarder callbackForwarder = this.callback;
        // A null or empty body fails with 40104, the same code used for an invalid format.
        if (isEmpty) {
            callbackForwarder.onFailure(40104, "Invalid response format");
            return;
        }
        try {
            new JSONObject(str);
        } catch (Exception unused) {
            if (str.length() <= 0) {
                callbackForwarder.onFailure(40104, "Invalid response format");
                return;
            }
        }
        callbackForwarder.onSuccess(str);
    }
}
