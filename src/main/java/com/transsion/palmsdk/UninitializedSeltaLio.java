/*
 * Placeholder SeltaLio for use before initialisation: every operation logs a request to initialise
 * first and does nothing else. The queries answer false or null. No callback passed in is ever
 * invoked, so a caller waiting on one gets no result.
 */
package com.transsion.palmsdk;

import android.app.Activity;
import android.content.Context;

import com.transsion.common.api.LogoutCallback;

import java.util.LinkedHashMap;

import sdklog.AppLog;

public final class UninitializedSeltaLio extends SeltaLio {

    @Override
    public void login(Context context, boolean fetchUserInfo, boolean precheck, AuthListener callback) {
        // The AuthListener is dropped, so neither onSuccess, onError nor onCancel fires.
        AppLog.logger.error("Please call the initialization method first");
    }

    @Override
    public void authorize(Activity activity) {
        AppLog.logger.error("Please call the initialization method first");
    }

    @Override
    public void requestAccessToken(String scope, String state, LinkedHashMap params, ProfileCallback callback) {
        AppLog.logger.error("Please call the initialization method first");
    }

    @Override
    public void requestProfile(LogoutCallback listener) {
        AppLog.logger.error("Please call the initialization method first");
    }

    @Override
    public boolean isLoggedIn() {
        AppLog.logger.error("Please call the initialization method first");
        return false;
    }

    @Override
    public boolean isAuthorized() {
        AppLog.logger.error("Please call the initialization method first");
        return false;
    }

    @Override
    public void refreshToken(ProfileCallback<String> listener) {
        AppLog.logger.error("Please call the initialization method first");
    }

    @Override
    public String getAccessToken() {
        AppLog.logger.error("Please call the initialization method first");
        // A null token comes back here, so callers must check for it before use.
        return null;
    }
}
