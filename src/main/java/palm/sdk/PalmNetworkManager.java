/*
 * Starts authenticated open-API calls. It validates the path, token and network, builds Bearer and
 * client-id headers, and queues a RequestTask on the shared executor with an OpenApiCallback that
 * handles the reply and any token refresh. Failures before the request is queued go to the
 * caller's forwarder with these codes: 40101 for an empty path, 40105 for an empty token, 40103
 * for no network, and 40102 for any exception.
 */
package palm.sdk;

import app.util.LogMessageBuilder;

import android.content.Context;
import android.text.TextUtils;

import com.transsion.palmsdk.CallbackForwarder;
import com.transsion.palmsdk.VelbeLorParam;

import sdklog.AppLog;
import common.Executors2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import palm.callback.ApiClient;
import palm.callback.RequestTask;

public final class PalmNetworkManager {
    public final VelbeLorParam authParam;
    public final Context context;

    public PalmNetworkManager(Context context, VelbeLorParam velbeLorParam) {
        this.context = context.getApplicationContext();
        this.authParam = velbeLorParam;
    }

    public final void callOpenApi(String apiPath, String accessToken, LinkedHashMap params, CallbackForwarder callbackForwarder) {
        if (TextUtils.isEmpty(apiPath)) {
            callbackForwarder.onFailure(40101, "API path is empty");
            return;
        }
        if (TextUtils.isEmpty(accessToken)) {
            callbackForwarder.onFailure(40105, "Access token is empty");
            return;
        }
        try {
            // The checks run in a fixed order, so an empty path is reported even when the network
            // is also down.
            if (!AppLog.isNetworkAvailable(this.context)) {
                callbackForwarder.onFailure(40103, "Network not available");
                return;
            }
            HashMap headers = new HashMap();
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("Client-ID", this.authParam.getAppid());
            ApiClient apiClient = ApiClient.getInstance();
            OpenApiCallback openApiCallback = new OpenApiCallback(callbackForwarder, this, apiPath, params);
            // The method returns as soon as the task is queued; the outcome arrives later through
            // OpenApiCallback.
            Executors2.getExecutor().execute(new RequestTask(apiClient, params, apiPath, headers, openApiCallback));
        } catch (Exception e) {
            AppLog.logger.error(LogMessageBuilder.create("PalmNetworkManager callOpenApi error: ").append(e.getMessage()).toString());
            callbackForwarder.onFailure(40102, "API call failed: " + e.getMessage());
        }
    }
}
