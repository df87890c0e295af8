/*
 * Drives SDK startup using the application context and the auth parameters. Its steps decide
 * whether this is the main process, initialise tracking and GslbSdk, and register the ID-change
 * receiver. bindSystemAccount and sendInitAnalytics are static, take the manager as an argument,
 * and are called in that order by InitMainProcessRunnable. Every method apart from the constructor
 * catches its own exceptions and logs them with a step-specific prefix, so none passes an
 * Exception to its caller.
 */
package palm.sdk;

import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.gslb.GslbSdk;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.auth.SystemAccountBinder;

import storage.LinkStorage;

import sdklog.AppLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import logging.Logger3;

import velbelor.VelbeLorReceiver;

import tracking.EventTracker;

import analytics.AnalyticsEvent;

public final class PalmInitManager {
    public final VelbeLorParam authParam;
    public final Context context;
    /**
     * Stays false until determineProcessMode runs; that method also sets it to true on any error.
     */
    public boolean isMainProcess = false;
    public VelbeLorReceiver receiver;

    public PalmInitManager(Context context, VelbeLorParam velbeLorParam) {
        // Only the application context is kept, so the manager holds no reference to a
        // shorter-lived activity or service context.
        this.context = context.getApplicationContext();
        this.authParam = velbeLorParam;
    }

    public static void bindSystemAccount(PalmInitManager palmInitManager) {
        VelbeLorParam velbeLorParam = palmInitManager.authParam;
        Context context = palmInitManager.context;
        try {
            // Binding is attempted only for a logged-in user whose parameters ask for it. Even
            // then, it proceeds only if the account-app intent targets the package stored under
            // linked_pkg; a null intent or a different package returns silently.
            if (XNManager.Holder.INSTANCE.isLoggedIn(context) && velbeLorParam.isBindTransID()) {
                LinkStorage instance = LinkStorage.getInstance(context);
                String string = instance.prefs.loadString("linked_pkg");
                Intent intent = AppLog.getAccountAppIntent(context, true);
                AppLog.logger.info("PalmInitManager palm intent=" + intent + ", linkedPkg=" + string);
                if (intent == null || !TextUtils.equals(intent.getPackage(), string)) {
                    return;
                }
                SystemAccountBinder systemAccountBinder = new SystemAccountBinder(context, intent, velbeLorParam);
                // bindOnStart is set before bindService is called. The flag value 1 is
                // Context.BIND_AUTO_CREATE, and a failed bind is logged without being rethrown.
                systemAccountBinder.bindOnStart = true;
                try {
                    systemAccountBinder.context.bindService(systemAccountBinder.intent, systemAccountBinder, 1);
                } catch (Exception e) {
                    AppLog.logger.error(Log.getStackTraceString(e));
                }
            }
        } catch (Exception e2) {
            LogHelper.logError(e2, LogMessageBuilder.create("PalmInitManager handleSystemAccountBinding error: "), AppLog.logger);
        }
    }

    public static void sendInitAnalytics(PalmInitManager palmInitManager) {
        try {
            // The event carries the app id, a fixed SDK version string and the current login
            // state.
            boolean isLoggedIn = XNManager.Holder.INSTANCE.isLoggedIn(palmInitManager.context);
            Bundle bundle = new Bundle();
            bundle.putString("appid", palmInitManager.authParam.getAppid());
            bundle.putString("version", "2.0.1.19");
            bundle.putBoolean("isLogged", isLoggedIn);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("sdk_init", 7710);
            analyticsEvent.setParams(bundle);
            analyticsEvent.send();
            AppLog.logger.info("PalmInitManager init analytics sent");
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.create("PalmInitManager sendInitAnalytics error: "), AppLog.logger);
        }
    }

    public final void determineProcessMode() {
        try {
            String appProcess = this.authParam.getAppProcess();
            // An empty configured process name means every process counts as main. Otherwise the
            // current process name must match it exactly, so a name that differs even by a suffix
            // gives false.
            if (TextUtils.isEmpty(appProcess)) {
                this.isMainProcess = true;
            } else {
                String processName = AppLog.getProcessName(this.context);
                this.isMainProcess = TextUtils.equals(appProcess, processName);
            }
            Logger3 logger = AppLog.logger;
            logger.info("PalmInitManager process mode determined - isMainProcess=" + this.isMainProcess);
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.create("PalmInitManager determineProcessMode error: "), AppLog.logger);
            // On error the process is treated as main, so main-process work still runs.
            this.isMainProcess = true;
        }
    }

    public final void initThirdPartyLibs() {
        Context context = this.context;
        try {
            // Tracking and GslbSdk share one try block, so if tracking throws, GslbSdk is not
            // initialised.
            EventTracker.track(context, "", 7710, false);
            GslbSdk.init(context, new String[]{"login.service.example", "auth.service.example", "api.service.example"}, (GslbSdk.InitListener) null);
            AppLog.logger.info("PalmInitManager third party libs initialized");
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.create("PalmInitManager initThirdPartyLibs error: "), AppLog.logger);
        }
    }

    public final void registerBroadcastReceivers() {
        VelbeLorParam velbeLorParam = this.authParam;
        IntentFilter intentFilter;
        try {
            // The receiver and filter are built in their own try block, so a failure there returns
            // before any registration happens.
            this.receiver = new VelbeLorReceiver(velbeLorParam);
            intentFilter = new IntentFilter();
            intentFilter.addAction("intent.action.PALM_ID_CHANGE");
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.create("PalmInitManager registerBroadcastReceivers error: "), AppLog.logger);
            return;
        }
        Context context = this.context;
        try {
            // System-wide registration is skipped when ignorePalmApp is set. On API 33 and above,
            // the flag 2 is Context.RECEIVER_EXPORTED, which that level requires to be stated for
            // receivers of broadcasts from other apps.
            if (!velbeLorParam.ignorePalmApp()) {
                if (Build.VERSION.SDK_INT >= 33) {
                    context.registerReceiver(this.receiver, intentFilter, 2);
                } else {
                    context.registerReceiver(this.receiver, intentFilter);
                }
            }
            // SILENT_LOGOUT is added to the filter only after the system registration call. The
            // local registration that follows therefore listens for both actions.
            intentFilter.addAction("intent.action.SILENT_LOGOUT");
            LocalBroadcastManager.getInstance(context).registerReceiver(this.receiver, intentFilter);
            AppLog.logger.info("PalmInitManager broadcast receivers registered");
        } catch (Exception e2) {
            LogHelper.logError(e2, LogMessageBuilder.create("PalmInitManager registerBroadcastReceivers error: "), AppLog.logger);
        }
    }
}
