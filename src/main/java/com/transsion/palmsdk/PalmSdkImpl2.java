package com.transsion.palmsdk;

import android.app.Activity;
import android.content.Context;
import com.transsion.common.api.LogoutCallback;
import java.util.LinkedHashMap;

import com.google.gson.Gson;
import sdklog.AppLog;

/**
 * Stands in for the account SDK's signed-in implementation, which talks to the vendor's account
 * service. There is no such service here: nobody is logged in or authorized, there is no token,
 * and every request answers with an error.
 */
public final class PalmSdkImpl2 extends SeltaLio {
    private static final int NO_SERVICE = -1;
    private static final String NO_SERVICE_MESSAGE = "account service not available";

    public final VelbeLorParam authParam;

    public PalmSdkImpl2(VelbeLorParam authParam) {
        this.authParam = authParam;
    }

    @Override
    public void login(Context context, boolean fetchUserInfo, boolean precheck, AuthListener callback) {
        AppLog.logger.error(NO_SERVICE_MESSAGE);
        if (callback != null) callback.onError(NO_SERVICE, NO_SERVICE_MESSAGE);
    }

    @Override
    public void authorize(Activity activity) {
        AppLog.logger.error(NO_SERVICE_MESSAGE);
    }

    @Override
    public void requestAccessToken(String scope, String state, LinkedHashMap params, ProfileCallback callback) {
        if (callback != null) callback.onError(NO_SERVICE, NO_SERVICE_MESSAGE);
    }

    @Override
    public void requestProfile(LogoutCallback callback) {
        if (callback != null) callback.onError(NO_SERVICE, NO_SERVICE_MESSAGE);
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public boolean isAuthorized() {
        return false;
    }

    @Override
    public void refreshToken(ProfileCallback<String> listener) {
        if (listener != null) listener.onError(NO_SERVICE, NO_SERVICE_MESSAGE);
    }

    @Override
    public String getAccessToken() {
        return null;
    }

    /** The account app's login changed: each login-change listener is told. */
    public final void notifyPalmAppLoginListeners(boolean isLogged) {
        AppLog.logger.info("notifyPalmAppLoginListeners: isLoggedIn = " + isLogged);
        for (Object listener : refreshListeners) {
            ((CompletionCallback) listener).onComplete();
        }
    }

    /** The signed-in account's profile changed: each profile listener is told, if it reads. */
    public final void notifyProfileListeners(String profileJson) {
        try {
            if (new Gson().fromJson(profileJson, Profile.class) == null) return;
        } catch (RuntimeException e) {
            AppLog.logger.error("notifyProfileListener error: " + e.getMessage());
            return;
        }
        for (Object listener : authListeners) {
            ((ActionCallback) listener).onDone();
        }
    }

    /** The login state changed: each login listener gets it. */
    public final void notifyLoggedListeners(boolean isLogged) {
        for (Object listener : loginListeners) {
            ((BoolCallback) listener).onResult(isLogged);
        }
    }
}
