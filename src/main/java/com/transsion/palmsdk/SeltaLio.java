/*
 * Defines the abstract account SDK: login, authorization, token and profile operations, plus the
 * callback interfaces they report through. One process-wide instance is kept in the volatile
 * sInstance and handed out by getInstance. Profile and LoginRecord are Serializable data holders,
 * and Profile is filled from account JSON by Gson.
 */
package com.transsion.palmsdk;

import android.app.Activity;
import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.transsion.common.api.LogoutCallback;
import com.transsion.palmsdk.data.VelbeLorResult;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

/**
 * Entry point for the account SDK. UninitializedSeltaLio stands in whenever no instance has been
 * set.
 */
public abstract class SeltaLio {

    public interface AuthMarker {
        /** The SDK signed the account out with this status. */
        void onSignOut(int status);
    }

    /**
     * getInstance reads this without holding the lock, so volatile makes a write from another
     * thread visible to it.
     */
    public static volatile SeltaLio sInstance;
    public static Context appContext;

    public abstract void login(Context context, boolean fetchUserInfo, boolean precheck, AuthListener callback);

    public abstract void authorize(Activity activity);

    public abstract void requestAccessToken(String scope, String state, LinkedHashMap params, ProfileCallback callback);

    public abstract void requestProfile(LogoutCallback callback);

    public abstract boolean isLoggedIn();

    public abstract boolean isAuthorized();

    public abstract void refreshToken(ProfileCallback<String> listener);

    public abstract String getAccessToken();

    public interface AuthListener {
        void onSuccess(VelbeLorResult result);

        void onError(int errorCode, String errorMessage);

        void onCancel();
    }

    /**
     * T must be Serializable, and onSuccess may throw JSONException, which the caller has to
     * handle or pass on.
     */
    public interface ProfileCallback<T extends Serializable> {
        void onSuccess(T data) throws JSONException;

        void onError(int errorCode, String errorMessage);
    }

    public interface ActionCallback {
        void onDone();
    }

    public interface BoolCallback {
        void onResult(boolean valid);
    }

    public interface CompletionCallback {
        void onComplete();
    }

    /**
     * Copy-on-write lists can be iterated while entries are added or removed, without any locking.
     */
    public final CopyOnWriteArrayList authListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList loginListeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList refreshListeners = new CopyOnWriteArrayList();

    public final VelbeLorParam getVelbeLorParam() {
        // Only ApiService carries auth parameters; every other subclass yields null.
        return this instanceof ApiService ? ((ApiService) this).authParam : null;
    }

    /**
     * A null context, or no stored instance, yields a new UninitializedSeltaLio on every call. That
     * placeholder is never stored in sInstance.
     */
    public static SeltaLio getInstance(Context context) {
        if (context == null) {
            return new UninitializedSeltaLio();
        } else {
            if (sInstance == null) {
                synchronized (SeltaLio.class) {
                    if (sInstance == null) {
                        return new UninitializedSeltaLio();
                    }
                }
            }
            return sInstance;
        }
    }

    public static class Profile implements Serializable {
        public String fullName;
        /**
         * Each SerializedName here accepts either spelling when parsing and writes the value
         * spelling; AccountInfoRequest depends on this when it turns account JSON into a Profile.
         */
        @SerializedName(
                value = "username",
                alternate = {"userName"}
        )
        public String username;
        @SerializedName(
                value = "nickname",
                alternate = {"nickName"}
        )
        public String nickname;
        @SerializedName(
                value = "uniqueId",
                alternate = {"unique_id"}
        )
        public String uniqueId;
        public String openId;
        public String avatarUrl;
        public boolean existPassword;
        public String email;
        public String phone;
        public String countryCode;
        public String countryIso;
        public String countryName;
        public String country;
        public String city;
        public String state;
        public String signature;
        public String base64Avatar;
        public String birthday;
        public int gender;
    }

    public static class LoginRecord implements Serializable {
        public String loginType;
        public long loginTime;
    }
}
