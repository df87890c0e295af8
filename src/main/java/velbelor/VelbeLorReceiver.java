/*
 * Reacts to two account broadcasts. A PALM_ID_CHANGE from another app (is_local false) notifies
 * the SDK's login listeners based on the login and is_login extras, and with TransID binding on
 * and a logged-in user it binds to the account app when that app is the stored linked package. A
 * local change compares the logged-in account with the stored linked id and sends local sign-out,
 * sign-in or a profile update. A SILENT_LOGOUT completes the pending LogoutCallback once and, on
 * success, wipes the stored link values and tells logged listeners the user is out.
 */
package velbelor;

import app.util.LogMessageBuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.common.api.LogoutCallback;
import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.ApiService;
import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.auth.SystemAccountBinder;

import sdklog.AppLog;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import storage.LinkStorage;

import org.json.JSONObject;

public final class VelbeLorReceiver extends BroadcastReceiver {
    /**
     * Pending logout result; set to null after one onError or onSuccess so a later SILENT_LOGOUT
     * cannot deliver a second result.
     */
    public LogoutCallback callback;
    public final VelbeLorParam authParam;

    public VelbeLorReceiver(VelbeLorParam authParam) {
        this.authParam = authParam;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        AppLog.logger.info("onReceive action = " + action);
        
        // Constant-first equals keeps a null action from throwing; such an intent matches neither
        // branch and is only logged.
        if ("intent.action.PALM_ID_CHANGE".equals(action)) {
            // Defaults to true, so an intent without is_local is handled as a local change.
            final boolean isLocal =
                intent.getBooleanExtra("is_local", true);
            final boolean isPalmLogin = intent.getBooleanExtra("is_login", false);
            // A value of 1 notifies true and -1 notifies false; any other value, including the
            // missing-extra default 0, notifies the current isAuthorized state only when is_login
            // is true.
            final int loginStatus = intent.getIntExtra("login", 0);
            AppLog.logger.info("palm id change isLocal = " + isLocal + " isPalmLogin = " + isPalmLogin + " loginStatus = " + loginStatus);
            final XNManager manager = XNManager.Holder.INSTANCE;
            if (!isLocal) {

                final SeltaLio seltaLioInstance = SeltaLio.getInstance(context);
                AppLog.logger.info(LogMessageBuilder.newBuilder("SeltaLio.instance returned: ")
                    .append(seltaLioInstance.getClass().getName())
                    .toString());
                AppLog.logger.info(LogMessageBuilder.newBuilder("isInstanceOf PalmDefaultImpl: ")
                    .append(seltaLioInstance instanceof ApiService)
                    .toString());
                
                // Listener notification needs the concrete ApiService; any other SeltaLio
                // implementation is only logged.
                if (seltaLioInstance instanceof ApiService) {
                    ApiService palmSdkImpl = (ApiService) seltaLioInstance;
                    if (loginStatus == 1) {
                        AppLog.logger.info("calling notifyPalmAppLoginListeners(true)");
                        palmSdkImpl.notifyPalmAppLoginListeners(true);
                    } else if (loginStatus == -1) {
                        AppLog.logger.info("calling notifyPalmAppLoginListeners(false)");
                        palmSdkImpl.notifyPalmAppLoginListeners(false);
                    } else {

                        if (isPalmLogin) {
                            palmSdkImpl.notifyPalmAppLoginListeners(seltaLioInstance.isAuthorized());
                        } else {
                            AppLog.logger.info("loginStatus is " + loginStatus + ", not 1 or -1, skip callback");
                        }
                    }
                } else {
                    AppLog.logger.error("SeltaLio.instance returned non-PalmDefaultImpl instance, cannot notify listeners");
                }
                // Binding happens only when the account app intent is non-null and its package
                // equals the stored linked_pkg; a logged-out user or a different package skips it.
                if (authParam.isBindTransID()) {
                    if (manager.isLoggedIn(context)) {
                        final String linkedPkg = LinkStorage.getInstance(context).prefs.loadString("linked_pkg");
                        final Intent seltaLioIntent =
                            AppLog.getAccountAppIntent(context, true);
                        AppLog.logger.info("palm id intent = " + seltaLioIntent
                            + " linkedPkg = " + linkedPkg);
                        if (seltaLioIntent!=null && TextUtils.equals(
                            seltaLioIntent.getPackage(), linkedPkg)) {
                            final SystemAccountBinder l =
                                new SystemAccountBinder(
                                    context, seltaLioIntent, authParam);
                            l.palmLogin = isPalmLogin;
                            // A bind failure is logged and does not stop the credential step
                            // below.
                            try {
                                l.context.bindService(l.intent, l, Context.BIND_AUTO_CREATE);
                            } catch (Exception e) {
                                AppLog.logger.error(Log.getStackTraceString(e));
                            }
                            // When the remote app did not report a login, the delegate, if set, is
                            // asked to ensure credentials.
                            if (!isPalmLogin) {
                                final XNManager.Delegate delegate = manager.delegate;
                                if (delegate != null) {
                                    delegate.ensureCredentials(context, true);
                                }
                            }
                        }
                    } 
                }
            } else {
                if (manager.isLoggedIn(context)) {
                    final String linkedId = LinkStorage.getInstance(context).prefs.loadString("linked_id");
                    String accountInfo = "";
                    String loggedId = null;
                    try {
                        accountInfo = manager.getAccount(context);
                        // The contains check skips parsing for accounts without that key; the
                        // logged id is the decimal String hashCode of xuanniaoId, the form it is
                        // compared in against linked_id.
                        if (accountInfo != null && accountInfo.contains("xuanniaoId")) {
                            loggedId = String.valueOf(
                                new JSONObject(
                                    accountInfo)
                                    .getString("xuanniaoId").hashCode());
                        }
                    } catch (Exception e) {
                        // A parse or lookup error leaves loggedId null, which skips the mismatch
                        // check below.
                        AppLog.logger.error(
                            Log.getStackTraceString(e));
                    }
                    AppLog.logger.info("linkedId = " + linkedId +
                        " loggedId = " + loggedId);
                    // A different account than the linked one is logged in: sign out silently
                    if (!TextUtils.isEmpty(linkedId) && !TextUtils.isEmpty(loggedId) && !TextUtils.equals(linkedId, loggedId)) {
                        // SILENT_LOGOUT is the action handled by this receiver's second branch;
                        // SIGN_OUT is sent alongside it.
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(new Intent("intent.action.SILENT_LOGOUT"));
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(new Intent("intent.action.inner.SIGN_OUT"));
                    } else if (isPalmLogin) {
                        // Ids match or one is unknown: a reported login triggers a local SIGN_IN,
                        // otherwise the account JSON is pushed to profile listeners.
                        LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(new Intent("intent.action.inner.SIGN_IN"));
                    } else {
                        SeltaLio instance = SeltaLio.getInstance(context);
                        // A null result from getAccount skips the profile notification.
                        if (instance instanceof ApiService && accountInfo != null) {
                            ApiService palmSdkImpl = (ApiService) instance;
                            palmSdkImpl.notifyProfileListeners(accountInfo);
                        }
                    }
                } else {
                    // Local change while logged out: the same silent-logout pair is broadcast
                    // unconditionally.
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent("intent.action.SILENT_LOGOUT"));
                    LocalBroadcastManager.getInstance(context)
                        .sendBroadcast(new Intent("intent.action.inner.SIGN_OUT"));
                }
            }
        } else if ("intent.action.SILENT_LOGOUT".equals(action)) {
            // The presence of error_code, not its value, selects the failure path; -1 is returned
            // only if the extra is not an int.
            if (intent.hasExtra("error_code")) {
                int errorCode = intent.getIntExtra("error_code", -1);
                String errorMessage = intent.getStringExtra("error_message");
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                    callback = null;
                }
            } else {
                // Success runs the cleanup below even when no callback is pending.
                if (callback != null) {
                    callback.onSuccess(Boolean.TRUE);
                    callback = null;
                }
                // Wiping the link values means a later local change finds no linked id, so the
                // mismatch sign-out is skipped.
                LinkStorage.getInstance(context).prefs.saveString("linked_id", "");
                LinkStorage.getInstance(context).prefs.saveString("linked_pkg", "");
                LinkStorage.getInstance(context).prefs.saveString("linked_bd", "");
                SeltaLio instance = SeltaLio.getInstance(context);
                // Logged listeners are told false only when the SDK instance is the concrete
                // ApiService.
                if (instance instanceof ApiService) {
                    ApiService palmSdkImpl = (ApiService) instance;
                    palmSdkImpl.notifyLoggedListeners(false);
                }
            }
        }
    }

}
