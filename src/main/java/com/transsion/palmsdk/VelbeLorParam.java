/*
 * Holds the settings of one authorization request: app id, space-separated scopes, redirect URI, a
 * random state, package name and signing-certificate digest, plus flags for the login options. It
 * is built from AuthOptions with fixed defaults and completed by setupApp. As a Parcelable it
 * writes eight fields directly and the display options inside one JSON string. toMap yields the
 * four request parameters, and copy makes a token-requesting duplicate that uses the default
 * callback URI.
 */
package com.transsion.palmsdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sdklog.AppLog;

public class VelbeLorParam implements Parcelable {

    private String mAppid;
    private String mScopes;
    private String mRedirectUri;
    private String mIntentActivity;
    private String mState;
    private String mAppSign;
    private String mPkgName;
    private boolean mIgnorePalmApp;
    private boolean mShowTPLogin;
    private boolean mReqToken;
    private int mServerMode;
    private String mTudcSpName;
    private boolean mOnlyPhoneNum;
    private boolean mShowPrevLogin;
    private boolean mShowGoogleLogin;
    private boolean mShowFacebookLogin;
    private boolean mShowLineLogin;
    private boolean mShowVKLogin;
    private boolean mBindTransID;

    private String mAppProcess;
    private String mCustomBrandDisplay;
    private int mCustomLogoResId;
    private boolean mCodeLoginSupportPhone;

    /**
     * Bare instance for copy; any field copy does not assign keeps its Java default.
     */
    private VelbeLorParam() {
    }

    public VelbeLorParam(AuthOptions options) {
        // With null options every field stays at its Java default, so scopes and redirect URI are
        // null as well.
        if (options == null) {
            return;
        }
        mAppid = options.appid;

        if (null == options.scopes || 0 == options.scopes.length) {
            //不指定则只声明basic权限
            mScopes = "id.info.basic";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String s : options.scopes) {
                // Scopes {"a","b"} join as "a b", and because id.info.basic is absent they become
                // "id.info.basic a b" after the insert below.
                if (0 == sb.length()) {
                    sb.append(s);
                } else {
                    sb.append(" ").append(s);
                }
            }
            // indexOf is a substring test, so any scope text that contains id.info.basic prevents
            // the insert.
            if (sb.indexOf("id.info.basic") < 0) {
                sb.insert(0, "id.info.basic ");
            }
            mScopes = sb.toString();
        }

        if (TextUtils.isEmpty(options.redirectUri)) {
            mRedirectUri = "https://account.example/client/callback";
        } else {
            mRedirectUri = options.redirectUri;
        }

        // A fresh random state is made for each built instance; copy and parcelling keep it, so a
        // duplicate carries the same state.
        mState = AppLog.randomState();
        mReqToken = options.reqToken;
        mIgnorePalmApp = false;
        mShowTPLogin = true;
        mShowGoogleLogin = true;
        mShowFacebookLogin = true;
        mShowLineLogin = true;
        mShowVKLogin = true;
        mServerMode = options.serverMode;
        mTudcSpName = null;
        mOnlyPhoneNum = false;
        mShowPrevLogin = true;
        mIntentActivity = null;
        mAppProcess=null;
        mBindTransID=true;
        mCustomBrandDisplay = null;
        mCustomLogoResId = 0;
        mCodeLoginSupportPhone = false;
    }

    /**
     * Reads in the same order writeToParcel writes: four strings, two ints as booleans, two more
     * strings, then the options JSON.
     */
    public VelbeLorParam(Parcel parcel) {
        mAppid = parcel.readString();
        mScopes = parcel.readString();
        mRedirectUri = parcel.readString();
        mState = parcel.readString();
        mReqToken = parcel.readInt() == 1;
        mShowTPLogin = parcel.readInt() == 1;
        mPkgName = parcel.readString();
        mAppSign = parcel.readString();
        // If the JSON string is missing or cannot be parsed, the visibility flags fall back to
        // true, intentActivity stays null and the other options keep Java defaults.
        try {
            String options = parcel.readString();
            AppLog.logger.info("option = " + options);
            JSONObject jObj = new JSONObject(options);
            mOnlyPhoneNum = jObj.optBoolean("onlyPhoneNum", false);
            mShowPrevLogin = jObj.optBoolean("showPrevLogin", true);
            // JSONObject.put drops a key whose value is null, so a null intentActivity comes back
            // as an empty string.
            mIntentActivity = jObj.optString("intentActivity", "");
            mShowGoogleLogin = jObj.optBoolean("showGoogleLogin", true);
            mShowFacebookLogin = jObj.optBoolean("showFacebookLogin", true);
            mShowLineLogin = jObj.optBoolean("showLineLogin", true);
            mShowVKLogin = jObj.optBoolean("showVKLogin", true);
            mCustomBrandDisplay = jObj.optString("customBrandDisplay", null);
            mCustomLogoResId = jObj.optInt("customLogoResId", 0);
            // writeToParcel stores a null brand as an empty string, so this turns it back into
            // null.
            if ("".equals(mCustomBrandDisplay)) {
                mCustomBrandDisplay = null;
            }
            mCodeLoginSupportPhone = jObj.optBoolean("codeLoginSupportPhone", false);
        } catch (Exception e) {
            mShowPrevLogin = true;
            mShowGoogleLogin = true;
            mShowFacebookLogin = true;
            mShowLineLogin = true;
            mShowVKLogin = true;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ignorePalmApp, serverMode, tudcSpName, appProcess and bindTransID are not written, so an
        // instance read back from a parcel has them at Java defaults.
        dest.writeString(mAppid);
        dest.writeString(mScopes);
        dest.writeString(mRedirectUri);
        dest.writeString(mState);
        dest.writeInt(mReqToken ? 1 : 0);
        dest.writeInt(mShowTPLogin ? 1 : 0);
        dest.writeString(mPkgName);
        dest.writeString(mAppSign);
        try {
            JSONObject jObj  = new JSONObject()
                    .put("onlyPhoneNum", mOnlyPhoneNum)
                    .put("showPrevLogin", mShowPrevLogin)
                    .put("intentActivity", mIntentActivity)
                    .put("showGoogleLogin", mShowGoogleLogin)
                    .put("showFacebookLogin", mShowFacebookLogin)
                    .put("showLineLogin", mShowLineLogin)
                    .put("showVKLogin", mShowVKLogin)
                    .put("customBrandDisplay", mCustomBrandDisplay != null ? mCustomBrandDisplay : "")
                    .put("customLogoResId", mCustomLogoResId)
                    .put("codeLoginSupportPhone", mCodeLoginSupportPhone);
            dest.writeString(jObj.toString());
        } catch (Exception e) {
        }
    }

    public static final Parcelable.Creator<VelbeLorParam> CREATOR
            = new Parcelable.Creator<VelbeLorParam>() {
        @Override
        public VelbeLorParam createFromParcel(Parcel in) {
            return new VelbeLorParam(in);
        }

        @Override
        public VelbeLorParam[] newArray(int size) {
            return new VelbeLorParam[size];
        }
    };

    /**
     * The duplicate always requests a token and uses the default callback URI, so isReqToken on it
     * is true; serverMode, tudcSpName, appProcess and ignorePalmApp are not carried over.
     */
    public VelbeLorParam copy() {
        VelbeLorParam result = new VelbeLorParam();
        result.mAppid = mAppid;
        result.mScopes = mScopes;
        result.mState = mState;
        result.mAppSign = mAppSign;
        result.mPkgName = mPkgName;
        result.mReqToken = true;
        result.mShowTPLogin = mShowTPLogin;
        result.mShowGoogleLogin = mShowGoogleLogin;
        result.mShowFacebookLogin = mShowFacebookLogin;
        result.mShowLineLogin = mShowLineLogin;
        result.mShowVKLogin = mShowVKLogin;
        result.mRedirectUri = "https://account.example/client/callback";
        result.mOnlyPhoneNum = mOnlyPhoneNum;
        result.mShowPrevLogin = mShowPrevLogin;
        result.mIntentActivity = mIntentActivity;
        result.mBindTransID = mBindTransID;
        result.mCustomBrandDisplay = mCustomBrandDisplay;
        result.mCustomLogoResId = mCustomLogoResId;
        result.mCodeLoginSupportPhone = mCodeLoginSupportPhone;
        return result;
    }

    public boolean isReqToken() {
        // True only when a token was requested and the redirect URI is the default callback; a
        // custom redirectUri makes it false even if reqToken is set.
        return mReqToken && TextUtils.equals(mRedirectUri, "https://account.example/client/callback");
    }

    public String getCustomBrandDisplay() {
        return mCustomBrandDisplay;
    }

    public String getAppProcess() {
        return mAppProcess;
    }

    public String getAppid() {
        return mAppid;
    }

    public String getAppSign() {
        return mAppSign;
    }

    public String getRedirectUri() {
        return mRedirectUri;
    }

    public String getScopes() {
        return mScopes;
    }

    public String getState() {
        return mState;
    }

    public String getTudcSpName() {
        return mTudcSpName;
    }

    public String getPkgName() {
        return mPkgName;
    }

    public String getIntentActivity() {
        return mIntentActivity;
    }

    public int getServerMode() {
        return mServerMode;
    }

    public boolean hasTudc() {
        return mTudcSpName != null;
    }

    public boolean isOnlyPhoneNum() {
        return mOnlyPhoneNum;
    }

    public boolean isShowPrevLogin() {
        return mShowPrevLogin;
    }

    public boolean isShowTPLogin() {
        return mShowTPLogin;
    }

    public boolean isShowGoogleLogin() {
        return mShowGoogleLogin;
    }

    public boolean isShowFacebookLogin() {
        return mShowFacebookLogin;
    }

    public boolean isShowLineLogin() {
        return mShowLineLogin;
    }

    public boolean isShowVKLogin() {
        return mShowVKLogin;
    }

    public boolean isBindTransID() {
        return mBindTransID;
    }

    public int getCustomLogoResId() {
        return mCustomLogoResId;
    }

    public boolean isCodeLoginSupportPhone() {
        return mCodeLoginSupportPhone;
    }

    public boolean ignorePalmApp() {
        return mIgnorePalmApp;
    }

    public void setShowPreLogin(boolean enable) {
        this.mShowPrevLogin = enable;
    }

    public void setIgnorePalmApp(boolean ignore) {
        mIgnorePalmApp = ignore;
    }


    /**
     * The package name is set either way; the app sign becomes the uppercase hex MD5 of the first
     * signing certificate, or null when there are no signatures or any step throws.
     */
    public void setupApp(Context appContext) {
        mPkgName = appContext.getPackageName();

        // This local shadows the field and is copied to it only at the end, so any failure stores
        // null.
        String mAppSign = null;
        try {
            Signature[] signature = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = null;
            if (null != signature && 0 < signature.length) {
                digest = md.digest(signature[0].toByteArray());
            }
            if (digest != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    int number = 0xFF & b;
                    // Setting bit 0x100 forces three hex digits so that substring(1, 3) keeps two,
                    // with a leading zero: byte 0x0A gives 0x10A, "10a", then "0a".
                    number |= 0x100;
                    String str = Integer.toHexString(number);
                    sb.append(str.substring(1, 3));
                }

                mAppSign = sb.toString().toUpperCase();
            }
        } catch (Exception ex) {
            AppLog.logger.error(Log.getStackTraceString(ex));
        }
        this.mAppSign = mAppSign;
    }

    public Map<String, Object> toMap() {
        // Only client_id, redirect_uri, scope and state go into the map; flags and the app sign
        // are left out.
        Map<String, Object> params = new HashMap<>();
        params.put("client_id", mAppid);
        params.put("redirect_uri", mRedirectUri);
        params.put("scope", mScopes);
        params.put("state", mState);
        return params;
    }

    public void setCustomLogoResId(int customLogoResId) {
        mCustomLogoResId = customLogoResId;
    }

    public static final class AuthOptions {
        public String appid;
        public String[] scopes;
        public String redirectUri;
        public boolean reqToken = false;
        /**
         * Unless the caller sets them, serverMode is 4 and reqToken is false.
         */
        public int serverMode = 4;
    }

    @Override
    public String toString() {
      // Prints app id, scopes and redirect URI only, with no state or app sign.
      return new StringBuilder().append(mAppid).append(",").append(mScopes).append(",").append(mRedirectUri).toString();
    }
}
