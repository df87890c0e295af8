/*
 * Signs the user out in two strengths. logout blanks the token held by TeeAccountStore, marks
 * AccountPrefs as logged out and clears the stored account. logoutAndNotify runs logout first. It
 * then also blanks the store manager's fingerprint entry, wipes the account_info and
 * last_login_req entries, flags the account as expired and opens settings with a bundle of flags.
 */
package account.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import account.ui.BaseThemedActivity;
import app.config.SeltaLioConfig;
import app.security.AppContextHolder;
import app.security.TeeAccountStore;

import com.transsion.security.api.hap.TranStoreManagerLite;

import hyperion.hap.IStoreManager;

import settings.SettingsNavigator;

public final class AccountManager {
    public static void logout(Context context) {
        TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
        teeAccountStore.saveToken(context, "", "");
        // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
        // writes to disk in the background, so a read right after this already sees is_logged_in
        // as false.
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("AccountPrefs", 0).edit();
        editor.putBoolean("is_logged_in", false);
        editor.apply();
        if (teeAccountStore.loadAccount(context) != null) {
            SeltaLioConfig.Holder.instance.getClass();
        }
        teeAccountStore.clearAccount(context);
        SeltaLioConfig.Holder.instance.getClass();
    }

    public static void logoutAndNotify(BaseThemedActivity baseThemedActivity) {
        logout(baseThemedActivity);
        TeeAccountStore teeAccountStore = TeeAccountStore.SingletonHolder.instance;
        AppContextHolder appContextHolder = teeAccountStore.holder;
        // The fingerprint entry is blanked only when the store's holder has been set; with a null
        // holder this step is skipped without error.
        if (appContextHolder != null) {
            ((IStoreManager) TranStoreManagerLite.Companion.get(appContextHolder.context.getApplicationContext()))
                    .saveString("fingerprint", "");
        }
        SharedPreferences.Editor editor = baseThemedActivity.getApplicationContext().getSharedPreferences("AccountPrefs", 0).edit();
        editor.putString("account_info", "");
        editor.putString("last_login_req", "");
        editor.putBoolean("is_logged_in", false);
        // Unlike logout, this path also sets key_account_expire to true, and clearAccount runs a
        // second time below.
        editor.putBoolean("key_account_expire", true);
        editor.apply();
        teeAccountStore.clearAccount(baseThemedActivity);
        Bundle bundle = new Bundle();
        bundle.putBoolean("notify", true);
        bundle.putBoolean("is_login", true);
        bundle.putInt("login", -1);
        Log.d("login_action", "LoginManager");
        Uri.parse("content:///setting");
        SettingsNavigator.navigate(baseThemedActivity, bundle);
    }
}
