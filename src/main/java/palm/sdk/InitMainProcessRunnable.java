/*
 * Runs the main-process part of PalmInitManager's startup for the manager it was given. It stores
 * the server mode globally and reports it, with the app id, to the account service when one is
 * set. It then points the TokenRefresher singleton at the same auth parameters and asks it to
 * refresh. Finally it binds the system account and sends init analytics. Any exception stops the
 * remaining steps and is logged rather than thrown.
 */
package palm.sdk;

import app.concurrent.SettingsHolder;

import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.content.Context;

import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.account.XNManager;

import sdklog.AppLog;

import velbelor.TokenRefresher;

public final class InitMainProcessRunnable implements Runnable {
    public final PalmInitManager owner;

    public InitMainProcessRunnable(PalmInitManager palmInitManager) {
        this.owner = palmInitManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PalmInitManager palmInitManager = this.owner;
        VelbeLorParam velbeLorParam = palmInitManager.authParam;
        try {
            SettingsHolder.serverMode = velbeLorParam.getServerMode();
            XNManager xNManager = XNManager.Holder.INSTANCE;
            String appid = velbeLorParam.getAppid();
            int serverMode = velbeLorParam.getServerMode();
            XNManager.AccountService accountService = xNManager.accountService;
            Context context = palmInitManager.context;
            if (accountService != null) {
                accountService.reportError(serverMode, appid, context);
            }
            // authParam is assigned before refreshIfNeed so the refresh uses this app's
            // parameters. No result callback is passed here.
            TokenRefresher tokenRefresher = TokenRefresher.getInstance(context);
            tokenRefresher.authParam = velbeLorParam;
            tokenRefresher.refreshIfNeed(null, true);
            // Each of these two helpers catches its own exceptions, so a failure in the first does
            // not skip the second.
            PalmInitManager.bindSystemAccount(palmInitManager);
            PalmInitManager.sendInitAnalytics(palmInitManager);
            try {
                AppLog.logger.info("PalmInitManager cloud config initialization scheduled");
            } catch (Exception e) {
                AppLog.logger.error("PalmInitManager initCloudConfigDelayed error: " + e.getMessage());
            }
            AppLog.logger.info("PalmInitManager main process initialization completed");
        } catch (Exception e3) {
            LogHelper.logError(e3, LogMessageBuilder.create("PalmInitManager initMainProcess error: "), AppLog.logger);
        }
    }
}
