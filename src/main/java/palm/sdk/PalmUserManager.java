/*
 * Answers user questions through the account app. getProfile delegates to the account service's
 * fetchProfile. isOSLoggedIn queries the logged-in content provider of whichever of two known
 * account-app packages the account intent resolves to. Both methods log exceptions instead of
 * throwing them.
 */
package palm.sdk;

import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.account.XNManager;

import sdklog.AppLog;

public final class PalmUserManager {
    public final Context context;

    public PalmUserManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void getProfile(SeltaLio.ProfileCallback<SeltaLio.Profile> profileCallback) {
        try {
            XNManager xNManager = XNManager.Holder.INSTANCE;
            Context context = this.context;
            XNManager.AccountService accountService = xNManager.accountService;
            if (accountService != null) {
                accountService.fetchProfile(context, profileCallback);
            } else {
                // With no account service, the callback receives error 40104. An exception thrown
                // here, by contrast, is only logged and is not passed to the callback.
                profileCallback.onError(40104, "AccountProvider is null");
            }
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.create("PalmUserManager getProfile error: "), AppLog.logger);
        }
    }

    public final boolean isOSLoggedIn() {
        Context context = this.context;
        Cursor cursor = null;
        try {
            Intent intent = AppLog.getAccountAppIntent(context, true);
            if (intent != null) {
                String str = intent.getPackage();
                // Each known package has its own provider URI. Any other package leaves cursor
                // null, so the result is false. A cursor with at least one row means logged in.
                if ("tech.palm.id".equals(str)) {
                    cursor = context.getContentResolver().query(Uri.parse("content://com.palm.id.account.AccountProvider/logged"), null, null, null, null);
                } else if ("com.rlk.mi".equals(str)) {
                    cursor = context.getContentResolver().query(Uri.parse("content://com.palm.id.old.account.AccountProvider/logged"), null, null, null, null);
                }
                if (cursor != null) {
                    return cursor.getCount() > 0;
                }
            }
            return false;
        } catch (Exception e) {
            AppLog.logger.error("PalmUserManager isOSLoggedIn error: " + e.getMessage());
            return false;
        } finally {
            // The cursor is closed here on every path, including the return of the row-count
            // result.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
