/*
 * Sign-out callback that logs the status and, only for status -102 or -104, clears account data
 * through the account manager's delegate.
 */
package app.seltalio;

import android.content.Context;

import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.account.XNManager;

import sdklog.AppLog;

public final class SignOutListener implements SeltaLio.AuthMarker {

    public final Context context;

    public SignOutListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSignOut(int i) {
        AppLog.logger.info("onSignOut status = " + i);
        if (i == -102 || i == -104) {
            XNManager.Delegate delegate = XNManager.Holder.INSTANCE.delegate;
            // With no delegate set nothing is cleared; all other status codes are only logged.
            if (delegate != null) {
                delegate.clear(this.context, "", "");
            }
        }
    }
}
