package com.transsion.palmsdk;

import analytics.AnalyticsEvent;

import android.os.Bundle;

/**
 * Stand-in for the palm-ID sign-in SDK's open-API result forwarder (not served): hands the
 * answer or the error to the caller's callback and sends the "sdk_openapi_callback" event with
 * the request's parameters and its outcome.
 */
public final class CallbackForwarder {
    public final SeltaLio.ProfileCallback callback;
    public final Bundle bundle;

    public CallbackForwarder(SeltaLio.ProfileCallback callback, Bundle bundle) {
        this.callback = callback;
        this.bundle = bundle;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(String body) {
        send("success", 0);
        if (callback != null) {
            try {
                callback.onSuccess(body);
            } catch (org.json.JSONException e) {
                callback.onError(40104, e.getMessage());
            }
        }
    }

    public void onFailure(int code, String message) {
        send("failure", code);
        if (callback != null) callback.onError(code, message);
    }

    private void send(String result, int code) {
        Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
        params.putString("ti_s_result", result);
        if (code != 0) params.putInt("errcode", code);
        new AnalyticsEvent("sdk_openapi_callback", 7710).setParams(params).send();
    }
}
