package com.transsion.palmsdk.account;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.security.TeeAccountStore;

import com.google.gson.Gson;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.xuanniao.account.model.data.AccountRes;
import com.transsion.xuanniao.account.model.data.Config;

import storage.LinkStorage;

/**
 * Stand-in for the palm-ID sign-in SDK's account manager (the SDK is not served): whether this
 * app has an account signed in (the account store's "is_logged_in" flag), its token and account
 * as the account screens stored them, the app's delegate that answers silent authorizations,
 * refreshes the token and clears the account on a remote sign-out, and the in-process account
 * service with its stores when one is set up.
 */
public final class XNManager {

    public Delegate delegate;
    public AccountService accountService;
    public LinkStorage prefsStore;
    public SharedPreferences preferences;

    public static final class Holder {
        public static final XNManager INSTANCE = new XNManager();
    }

    public boolean isLoggedIn(Context context) {
        return context.getApplicationContext().getSharedPreferences("AccountPrefs", 0)
                .getBoolean("is_logged_in", false);
    }

    /** The stored access token; null when none is stored. */
    public String getToken(Context context) {
        TeeAccountStore store = TeeAccountStore.SingletonHolder.instance;
        store.initHolder(context);
        Config config = store.loadConfig();
        return config != null ? config.token : null;
    }

    /** The stored account as JSON (with its xuanniaoId); null when none is stored. */
    public String getAccount(Context context) {
        AccountRes account = TeeAccountStore.SingletonHolder.instance.loadAccount(context);
        return account != null ? new Gson().toJson(account) : null;
    }

    public interface Delegate {
        void authorize(Context context, String authRequestId);

        void clear(Context context, String reason, String detail);

        /** Refreshes the token (with tudcToken as the refresh token when given); true when saved. */
        boolean refreshToken(Context context, String tudcToken, SeltaLio.ProfileCallback<String> callback);

        void ensureCredentials(Context context, boolean force);
    }

    public interface AccountService {
        /** Sets the service up for the server mode and app id before a sign-in. */
        void init(int serverMode, String appid, Context context);

        void reportError(int serverMode, String appid, Context context);

        /** Opens the in-process sign-in screen. */
        void launchLogin(Activity activity);

        /** Signs the account out at the account server. */
        void silentLogout(Context context);

        void fetchProfile(Context context, SeltaLio.ProfileCallback<SeltaLio.Profile> callback);
    }
}
