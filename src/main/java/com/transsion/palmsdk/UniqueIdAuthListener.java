/*
 * Completes a login after a profile lookup: whether the lookup succeeds or fails, the stored auth
 * result is passed to the SdkAuthListener exactly once. On success it rebuilds the result from a
 * Bundle that holds token_info JSON and, when a nickname or username exists, user_info JSON. It
 * adds the profile's unique id to both when that id is non-empty. If the rebuild throws, the
 * original auth result is delivered unchanged.
 */
package com.transsion.palmsdk;

import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.os.Bundle;
import android.text.TextUtils;

import com.transsion.palmsdk.data.VelbeLorResult;

import org.json.JSONObject;

import sdklog.AppLog;

public final class UniqueIdAuthListener implements SeltaLio.ProfileCallback<SeltaLio.Profile> {

    public final VelbeLorHandler.SdkAuthListener loginCallback;

    public final VelbeLorResult authResult;

    public UniqueIdAuthListener(VelbeLorHandler.SdkAuthListener loginCallback, VelbeLorResult authResult) {
        this.loginCallback = loginCallback;
        this.authResult = authResult;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        AppLog.logger.error("PalmDefaultImpl sdkAuthListener: getAccountInfo failed, errorCode = " + errorCode + ", errorMessage = " + errorMessage);
        // A failed profile lookup does not fail the login; the original result is delivered
        // without a unique id.
        loginCallback.deliverResult(authResult);
    }

    @Override
    public void onSuccess(SeltaLio.Profile result) {
        // A null profile or an empty uniqueId leaves this null, and the rebuilt result then simply
        // omits the unique id.
        String uniqueId = null;
        if (result != null) {
            if (!TextUtils.isEmpty(result.uniqueId)) {
                uniqueId = result.uniqueId;
                AppLog.logger.info("PalmDefaultImpl sdkAuthListener: uniqueId from profile is not empty");
            }
        }
        VelbeLorResult finalAuthResult = authResult;
        String userInfo = null;
        // Rebuild the auth result so that it carries the unique id as well.
        try {
            String accessToken = finalAuthResult.getAccessToken();
            String refreshToken = finalAuthResult.getRefreshToken();
            String openid = finalAuthResult.getOpenid();
            int expiresIn = finalAuthResult.getExpiresIn();
            JSONObject tokenInfo = new JSONObject().put("access_token", accessToken).put("refresh_token", refreshToken)
                    .put("open_id", openid).put("expires_in", expiresIn);
            if (!TextUtils.isEmpty(uniqueId)) {
                tokenInfo.put("unique_id", uniqueId);
            }
            // user_info is written only when a nickname or username exists; otherwise the rebuilt
            // result carries token_info alone.
            if (finalAuthResult.getNickName() != null || finalAuthResult.getUserName() != null) {
                JSONObject userJson = new JSONObject().put("nickName", finalAuthResult.getNickName())
                        .put("userName", finalAuthResult.getUserName())
                        .put("avatarUrl", finalAuthResult.getAvatarUrl());
                // openId is added to user_info only when non-empty, while open_id is put into
                // token_info without a check.
                if (!TextUtils.isEmpty(openid)) {
                    userJson.put("openId", openid);
                }
                if (!TextUtils.isEmpty(uniqueId)) {
                    userJson.put("uniqueId", uniqueId);
                }
                userInfo = userJson.toString();
            }
            Bundle bundle = new Bundle();
            bundle.putString("token_info", tokenInfo.toString());
            if (userInfo != null) {
                bundle.putString("user_info", userInfo);
            }
            // If anything above throws, this assignment is skipped and finalAuthResult still
            // refers to the original authResult.
            finalAuthResult = new VelbeLorResult(bundle);
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.start("PalmDefaultImpl createVelbeLorResultWithUniqueId: error: "), AppLog.logger);
        }
        loginCallback.deliverResult(finalAuthResult);
    }
}
