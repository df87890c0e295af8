/*
 * Wraps an authorization outcome as a user-info part and an auth-info part and exposes both
 * through getters that return null or 0 when a part is missing. It is built either from a result
 * Bundle holding "user_info" and "token_info" JSON strings, or from a raw access token plus
 * account JSON. In the second case the token info is assembled from the token and the account's
 * open id and unique id. The getters check the concrete auth type, so the token-only values are
 * empty when a code was returned, and the reverse.
 */
package com.transsion.palmsdk.data;



import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.Serializable;

import org.json.JSONObject;

public class VelbeLorResult implements Serializable {
    private PalmUserInfo userInfo;
    private VelbeLorInfo authInfo;

    /**
     * Subclasses are chosen by plain substring tests on the raw JSON text. User info containing
     * "phone" or "email" anywhere becomes PalmAccountInfo, otherwise PalmUserInfo. Token info
     * containing "auth_code" becomes VelbeLorCodeInfo, otherwise PalmTokenInfo. An empty or
     * missing string leaves the field null.
     */
    public VelbeLorResult(final Bundle bundle) {
        final String userInfoStr = bundle.getString("user_info");
        if (!TextUtils.isEmpty(userInfoStr)) {
            if (!userInfoStr.contains("phone") && !userInfoStr.contains("email")) {
                this.userInfo = new PalmUserInfo(userInfoStr);
            } else {
                this.userInfo = new PalmAccountInfo(userInfoStr);
            }
        }
        final String authInfoStr = bundle.getString("token_info");
        if (!TextUtils.isEmpty(authInfoStr)) {
            // For example, a token_info of {"auth_code":"a1","open_id":"o1"} yields code info,
            // after which getAuthCode returns "a1" and getAccessToken returns null.
            if (authInfoStr.contains("auth_code")) {
                this.authInfo = new VelbeLorCodeInfo(authInfoStr);
            } else {
                this.authInfo = new PalmTokenInfo(authInfoStr);
            }
        }
    }

    /**
     * An empty or null account string leaves userInfo, openId and uniqueId null, so only the token
     * reaches the auth info.
     */
    public VelbeLorResult(final String token, final String accountInfoStr) {
        String openId = null;
        String uniqueId = null;
        if (!TextUtils.isEmpty(accountInfoStr)) {
            final PalmAccountInfo palmAccountInfo = new PalmAccountInfo(accountInfoStr);
            openId = palmAccountInfo.openId;
            uniqueId = palmAccountInfo.uniqueId;
            this.userInfo = palmAccountInfo;
            Log.d("VelbeLorResult", "VelbeLorResult(String, String): uniqueId from accountInfo is "
                    + (TextUtils.isEmpty(uniqueId) ? "null/empty" : "not empty"));
        } else {
            Log.d("VelbeLorResult", "VelbeLorResult(String, String): accountInfo is null/empty, uniqueId = null");
        }
        try {
            // The built JSON has no "token" key, so PalmTokenInfo takes its snake-case branch, and
            // expires_in falls back to that parser's default because "expires_in" is never set.
            final JSONObject jSONObject = new JSONObject().put("access_token", token).put("open_id", openId);
            // unique_id is added only when it is non-empty, so an empty id from the account is not
            // written.
            if (!TextUtils.isEmpty(uniqueId)) {
                jSONObject.put("unique_id", uniqueId);
            }
            // If anything in this block throws, authInfo stays null and the token getters return
            // null.
            this.authInfo = new PalmTokenInfo(jSONObject.toString());
            Log.d("VelbeLorResult", "VelbeLorResult(String, String): uniqueId in PalmTokenInfo is " + (TextUtils.isEmpty(uniqueId) ? "null/empty" : "not empty"));
        } catch ( final Exception e) {
        }
    }

    public String getAccessToken() {
        if (this.authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) this.authInfo).access_token;
        }
        return null;
    }

    public String getAuthCode() {
        if (this.authInfo instanceof VelbeLorCodeInfo) {
            return ((VelbeLorCodeInfo) this.authInfo).authCode;
        }
        return null;
    }

    public String getAvatarUrl() {
        if (this.userInfo != null) {
            return this.userInfo.avatarUrl;
        }
        return null;
    }

    /**
     * Returns 0 when auth info is absent or is code info, not the token parser's default.
     */
    public int getExpiresIn() {
        if (this.authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) this.authInfo).expires_in;
        }
        return 0;
    }

    public String getNickName() {
        if (this.userInfo != null) {
            return this.userInfo.nickName;
        }
        return null;
    }

    /**
     * Both auth info types carry an open id, so this getter returns a value for either one.
     */
    public String getOpenid() {
        if (this.authInfo instanceof VelbeLorCodeInfo) {
            return ((VelbeLorCodeInfo) this.authInfo).openid;
        }
        if (this.authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) this.authInfo).openid;
        }
        return null;
    }

    public String getRefreshToken() {
        if (this.authInfo instanceof PalmTokenInfo) {
            return ((PalmTokenInfo) this.authInfo).refresh_token;
        }
        return null;
    }

    /**
     * Only token info carries a unique id, so a code result or missing auth info gives null. The
     * log reports only whether the id is present, never its value.
     */
    public String getUniqueId() {
        String uniqueId = null;
        if (this.authInfo instanceof PalmTokenInfo) {
            uniqueId = ((PalmTokenInfo) this.authInfo).uniqueId;
        }
        Log.d("VelbeLorResult", "getUniqueId: uniqueId is "
                + (TextUtils.isEmpty(uniqueId) ? "null/empty" : "not empty"));
        return uniqueId;
    }

    public String getUserName() {
        if (this.userInfo != null) {
            return this.userInfo.userName;
        }
        return null;
    }

    /**
     * Prints the user name and nickname when user info exists, then either the auth code or the
     * access token; any auth info that is not code info is cast to token info.
     */
    @NonNull
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        if (this.userInfo != null) {
            stringBuilder.append("userName = ").append(this.userInfo.userName).append(";");
            stringBuilder.append("nickName = ").append(this.userInfo.nickName).append(";");
        }
        if (this.authInfo != null) {
            if (this.authInfo instanceof VelbeLorCodeInfo) {
                final VelbeLorCodeInfo velbeLorCodeInfo = (VelbeLorCodeInfo) this.authInfo;
                stringBuilder.append("auth_code = ").append(velbeLorCodeInfo.authCode).append(";");
            } else {
                final PalmTokenInfo palmTokenInfo = (PalmTokenInfo) this.authInfo;
                stringBuilder.append("access_token = ").append(palmTokenInfo.access_token).append(";");
            }
        }
        return stringBuilder.toString();
    }
}
