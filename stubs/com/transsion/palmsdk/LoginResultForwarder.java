package com.transsion.palmsdk;

import com.transsion.palmsdk.data.VelbeLorResult;

/**
 * Stand-in for the palm-ID sign-in SDK's sign-in result forwarder (not served): hands a sign-in's
 * result, error or cancel to the caller's listener; a sign-in first tells the service's login
 * listeners that an account is signed in.
 */
public final class LoginResultForwarder {
    public final ApiService service;
    public final SeltaLio.AuthListener callback;

    public LoginResultForwarder(ApiService service, SeltaLio.AuthListener callback) {
        this.service = service;
        this.callback = callback;
    }

    public void onSuccess(VelbeLorResult result) {
        service.notifyLoggedListeners(true);
        if (callback != null) callback.onSuccess(result);
    }

    public void onError(int errorCode, String errorMessage) {
        if (callback != null) callback.onError(errorCode, errorMessage);
    }

    public void onCancel() {
        if (callback != null) callback.onCancel();
    }
}
