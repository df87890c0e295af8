/*
 * ApiService wires up the account SDK and serves its login, token, profile and logout calls. The
 * constructor runs PalmInitManager once and records whether this is the main process. That flag
 * then decides whether later queries go to the in-process XNManager singleton or to
 * PalmAccProvider lookups from other processes. Most public entry points first send an
 * AnalyticsEvent whose bundle carries the appid and the SDK version string. Login offline resolves
 * on the spot; online with no cached session it hands a VelbeLorTask to the shared executor. The
 * notify methods walk listener lists held by the SeltaLio base class.
 */
package com.transsion.palmsdk;

import analytics.AnalyticsEvent;
import app.concurrent.SettingsHolder;
import sdklog.AppLog;
import common.Executors2;
import logging.Logger3;
import palm.sdk.InitMainProcessRunnable;
import palm.sdk.PalmInitManager;
import palm.sdk.PalmNetworkManager;
import palm.sdk.PalmUserManager;
import velbelor.VelbeLorReceiver;
import velbelor.TokenRefresher;
import storage.LinkStorage;
import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.transsion.common.api.LogoutCallback;
import com.transsion.palmsdk.account.AccountManagerImpl;
import com.transsion.palmsdk.account.PalmAccProvider;
import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.auth.AuthLauncher;
import com.transsion.palmsdk.data.VelbeLorResult;
import com.transsion.xuanniao.account.api.PalmInitialize;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiService extends SeltaLio {
    /**
     * Backs both isLoggedIn (through its context) and isAuthorized.
     */
    public final PalmUserManager osLoginHelper;
    public final PalmNetworkManager openApiClient;
    /**
     * Taken from initManager.receiver; requestProfile parks the logout callback here instead of
     * answering it directly.
     */
    public final VelbeLorReceiver logoutHolder;
    public final Context appContext2;
    /**
     * Single source for appid, server mode, brand display, package name and the copy sent with
     * auth intents.
     */
    public final VelbeLorParam authParam;
    /**
     * Holds the result of initPalmInitialize; authorize only launches the in-process login screen
     * when this is true.
     */
    public boolean palmInitialized = false;
    /**
     * Fixed once in the constructor; getAccessToken, isLoggedIn, requestProfile and the login
     * set-up step all branch on it.
     */
    public boolean isMainProcess = false;

    public ApiService(Application application, VelbeLorParam params) {
        // Every later call uses the application context, so nothing keeps the Application or an
        // Activity alive.
        appContext2 = application.getApplicationContext();
        authParam = params;
        // The parameters are bound to the application before any manager below receives them.
        authParam.setupApp(application);
        appContext2.getApplicationContext();
        PalmInitManager initManager = new PalmInitManager(appContext2, authParam);
        osLoginHelper = new PalmUserManager(appContext2);
        openApiClient = new PalmNetworkManager(appContext2, authParam);
        // Any exception during start-up is logged and swallowed, so construction always completes;
        // the fields below then read whatever initManager holds at that point.
        try {
            initManager.initThirdPartyLibs();
            initManager.determineProcessMode();
            if (initManager.isMainProcess) {
                // Main-process work runs asynchronously on the executor while the receivers are
                // registered on the calling thread, so the constructor can return before that
                // runnable finishes.
                Executors2.getExecutor().execute(new InitMainProcessRunnable(initManager));
                initManager.registerBroadcastReceivers();
            } else {
                try {
                    // Other processes only copy the server mode into the shared settings holder.
                    SettingsHolder.serverMode = initManager.authParam.getServerMode();
                    AppLog.logger.info("PalmInitManager sub process initialization completed");
                } catch (Exception e) {
                    Logger3 logger = AppLog.logger;
                    LogHelper.logError(e, LogMessageBuilder.build("PalmInitManager initSubProcess error: "), logger);
                }
            }
            AppLog.logger.info("PalmInitManager initSDK completed - isMainProcess=" + initManager.isMainProcess
                    + ", version=" + "2.0.1.19");
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build("PalmInitManager initSDK error: "), logger);
        }
        // isMainProcess and logoutHolder are read after the try block so they are set even when
        // initialisation failed part-way.
        isMainProcess = initManager.isMainProcess;
        logoutHolder = initManager.receiver;
        palmInitialized = initPalmInitialize(isMainProcess);

        // Without the Palm ID app the account manager is set up in-process
        if (isMainProcess && !palmInitialized) {
            XNManager manager = XNManager.Holder.INSTANCE;
            // The assignment inside the condition always runs; the brand value is saved only when
            // both the store and the brand display are non-null.
            if ((manager.prefsStore = LinkStorage.getInstance(SeltaLio.appContext)) != null
                    && authParam.getCustomBrandDisplay() != null) {
                LinkStorage store = manager.prefsStore;
                String customBrandDisplay = authParam.getCustomBrandDisplay();
                store.prefs.saveString("custom_brand_display", customBrandDisplay);
            }
            // Mode 0 is Context.MODE_PRIVATE; the account service created next receives the same
            // authParam.
            manager.preferences = SeltaLio.appContext.getSharedPreferences("AccountPrefs", 0);
            manager.accountService = new AccountManagerImpl(authParam);
        }

        // This write runs in every process, so in the main process without palmInitialized the
        // same key and value are stored twice.
        if (authParam.getCustomBrandDisplay() != null) {
            LinkStorage.getInstance(appContext2)
                    .prefs.saveString("custom_brand_display", authParam.getCustomBrandDisplay());
        }
    }


    /**
     * Listeners are called in list order; an exception from one stops the loop, skips the rest and
     * is only logged.
     */
    public final void notifyLoggedListeners(boolean isLogged) {
        try {
            Iterator<BoolCallback> it = loginListeners.iterator();
            while (it.hasNext()) {
                it.next().onResult(isLogged);
            }
        } catch (Exception e) {
            LogHelper.logError(e, LogMessageBuilder.build("notifyLoggedListener error: "), AppLog.logger);
        }

    }


    /**
     * Offline cases: silent with a cached session succeeds at once from cached data; non-silent
     * opens the external account screens; silent without a session fails with 40103. Online, a
     * cached session succeeds immediately; otherwise the account service is prepared and a
     * VelbeLorTask runs.
     */
    @Override
    public final void login(Context context, boolean isSilent, boolean isNeedJump, AuthListener callback) {

        // Parameter correction
        boolean palmAppSupported = AppLog.isPalmAppSupported(appContext2);
        boolean isOSLoggedIn = false;
        // Without app support a silent request becomes interactive, e.g. isSilent=true arrives and
        // false is used for every branch below.
        if (!palmAppSupported) {
            isSilent = false;
        }
        if (!palmAppSupported) {
            AppLog.logger.info("authorize: force non-silent (no Palm app or tech.palm.id major < 15)");
        }

        // Statistical data reporting
        Bundle bundle = new Bundle();
        bundle.putString("appid", authParam.getAppid());
        bundle.putString("version", "2.0.1.19");
        // The calling screen's class name is recorded only for Activity contexts.
        if (context instanceof Activity) {
            bundle.putString("ti_s_source", context.getClass().getSimpleName());
        }
        AnalyticsEvent event = new AnalyticsEvent("sdk_start_auth", 7710);
        event.setParams(bundle);
        event.send();

        // Result forwarder
        LoginResultForwarder forwarder = new LoginResultForwarder(this, callback);

        // Network check
        boolean hasNetwork = AppLog.isNetworkAvailable(appContext2);

        // The same singleton supplies cached token and account in both the offline and online
        // cached paths.
        XNManager instance = XNManager.Holder.INSTANCE;
        if (!hasNetwork) {
            // Offline handling
            if (isSilent && isLoggedIn()) {
                AppLog.logger.info("offline silent auth: using cached login info");

                String token = instance.getToken(appContext2);
                String account = instance.getAccount(appContext2);
                forwarder.onSuccess(new VelbeLorResult(token, account));

                // These keys are added to the bundle already sent with sdk_start_auth, so the
                // callback event repeats appid and version.
                bundle.putString("ti_s_result", "success");
                bundle.putString("ti_s_offline", "true");
                AnalyticsEvent offlineEvent = new AnalyticsEvent("sdk_start_auth_callback", 7710);
                offlineEvent.setParams(bundle);
                offlineEvent.send();
            } else if (!isSilent) {
                Logger3 logger = AppLog.logger;
                logger.info("offline non-silent auth: allow jump to login page");
                // isOSLoggedIn stays false if the shared instance is not an ApiService or the
                // check throws.
                try {
                    SeltaLio seltaLio = SeltaLio.getInstance(appContext2);
                    if (seltaLio instanceof ApiService) {
                        isOSLoggedIn = seltaLio.isAuthorized();
                        logger.info("isOSLoggedIn = " + isOSLoggedIn);
                    }
                } catch (Exception e) {
                    LogHelper.logError(e, LogMessageBuilder.build("check isOSLoggedIn error: "), AppLog.logger);
                }

                // With the app missing, the caller gets 40102 and no activity is started.
                if (!AppLog.isPalmAppInstalled(appContext2)) {
                    AppLog.logger.error("tech.palm.id app is not installed");
                    forwarder.onError(40102, "Palm ID app is not installed");
                    bundle.putString("ti_s_result", "failure");
                    bundle.putInt("errcode", 40102);
                    AnalyticsEvent failEvent = new AnalyticsEvent("sdk_start_auth_callback", 7710);
                    failEvent.setParams(bundle);
                    failEvent.send();
                    return;
                }

                Intent intent = new Intent();
                // An OS-level session opens the user centre; otherwise the login screen opens with
                // isFinish set.
                if (isOSLoggedIn) {
                    intent.setClassName("tech.palm.id", "com.transsion.xuanniao.account.center.view.UserCenterActivity");
                    AppLog.logger.info("jump to UserCenterActivity, isOSLoggedIn = true");
                } else {
                    intent.setClassName("tech.palm.id", "com.transsion.xuanniao.account.login.view.LoginActivity");
                    intent.putExtra("isFinish", true);
                    AppLog.logger.info("jump to LoginActivity, isOSLoggedIn = false");
                }
                // The source package and auth request travel with the intent for the target
                // screen.
                intent.putExtra("source", authParam.getPkgName());
                intent.putExtra("auth_request", AppLog.getAuthRequest());
                intent.addFlags(268468224);
                // This branch never calls the forwarder, so the caller's listener is not invoked
                // here.
                appContext2.startActivity(intent);
            } else {
                forwarder.onError(40103, "network unavailable");
                bundle.putString("ti_s_result", "failure");
                bundle.putInt("errcode", 40103);
                AnalyticsEvent offlineEvent = new AnalyticsEvent("sdk_start_auth_callback", 7710);
                offlineEvent.setParams(bundle);
                offlineEvent.send();
            }
            // Every offline branch returns here, so VelbeLorTask only ever runs with a network
            // available.
            return;
        }

        // Online handling - check if already logged in
        if (isLoggedIn()) {
            String token = instance.getToken(appContext2);
            String account = instance.getAccount(appContext2);
            forwarder.onSuccess(new VelbeLorResult(token, account));
            AppLog.logger.info("palm id is already logged in");
            return;
        }

        // The account service is set up with the current server mode and appid before the auth
        // task starts; when palmInitialized is true the account screens' start-up installed it.
        if (isMainProcess) {
            String appid = authParam.getAppid();
            int serverMode = authParam.getServerMode();
            XNManager.AccountService accountService = instance.accountService;
            // A null account service is skipped silently and the task still starts.
            if (accountService != null) {
                accountService.init(serverMode, appid, appContext2);
            }
        }

        // The task gets the same bundle plus the effective isSilent and isNeedJump values and runs
        // off the calling thread.
        Runnable task = new VelbeLorTask(this, forwarder, bundle, isSilent, isNeedJump);
        Executors2.getExecutor().execute(task);
    }


    /**
     * The url is reported as the param field, then the call is handed to openApiClient; the
     * forwarder keeps the bundle for its own use.
     */
    @Override
    public final void requestAccessToken(String url, String accessToken, LinkedHashMap linkedHashMap,
                                         SeltaLio.ProfileCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("appid", authParam.getAppid());
        bundle.putString("version", "2.0.1.19");
        bundle.putString("param", url);
        AnalyticsEvent event = new AnalyticsEvent("sdk_openapi", 7710);
        event.setParams(bundle);
        event.send();

        CallbackForwarder fwd = new CallbackForwarder(callback, bundle);
        openApiClient.callOpenApi(url, accessToken, linkedHashMap, fwd);
    }

    /**
     * Sends the auth request to this app's own package with a copy of the parameters. Launch is
     * tried at most twice and stops at the first true result, e.g. false then true gives two
     * launches; two failures end the method with nothing reported here.
     */
    public static void sendAuthIntent(
            ApiService wrapper,
            LoginResultForwarder forwarder
    ) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("auth_param", wrapper.authParam.copy());

        Intent intent = new Intent("intent.action.PALM_ACCOUNT_AUTH");
        intent.setPackage(wrapper.appContext2.getPackageName());

        // Up to two attempts to launch the auth flow
        boolean success = false;
        for (int i = 0; i < 2 && !success; i++) {
            success = new AuthLauncher(wrapper.appContext2, intent, bundle, forwarder, wrapper.isMainProcess).launch();
        }
    }

    /**
     * isLogged only appears in the log lines; each listener gets a plain onComplete with no
     * argument.
     */
    public final void notifyPalmAppLoginListeners(boolean isLogged) {
        CopyOnWriteArrayList<CompletionCallback> listeners;

        try {
            listeners = refreshListeners;
            int size = listeners != null ? listeners.size() : 0;
            Logger3 logger = AppLog.logger;
            logger.info("notifyPalmAppLoginListeners: isLoggedIn = " + isLogged + ", listenerCount = " + size);
            // An empty list is only warned about, then the loop runs zero times.
            if (size == 0) {
                logger.warn("palmAppLoginListeners is empty, no callback will be triggered");
            }
            // CopyOnWriteArrayList iteration walks a snapshot, so listeners added or removed
            // meanwhile do not disturb this loop.
            for (CompletionCallback listener : listeners) {
                AppLog.logger.info("calling listener.onChanged(" + isLogged + ")");
                listener.onComplete();
            }
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            String msg = "notifyPalmAppLoginListeners error: ";
            LogHelper.logError(e, LogMessageBuilder.build(msg), logger);
            // Errors are logged twice: once through LogHelper and once as a full stack trace.
            logger.error(Log.getStackTraceString(e));
        }
    }


    /**
     * Main process reads the singleton; other processes query the provider for "token"; any
     * exception yields null.
     */
    @Override
    public final String getAccessToken() {
        String token = null;
        try {
            if (isMainProcess) {
                token = XNManager.Holder.INSTANCE.getToken(appContext2);
            } else {
                String queryString = PalmAccProvider.queryStreamType(appContext2, "token");
                token = queryString;
            }
        } catch (Exception e) {
            String str = "getToken error: ";
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build(str), logger);
            token = null;
        }
        return token;
    }


    /**
     * The inner catch only logs the message and leaves the result false; the outer catch covers
     * the provider query.
     */
    @Override
    public final boolean isLoggedIn() {
        boolean isLoggedIn = false;
        try {
            if (isMainProcess) {
                PalmUserManager userManager = osLoginHelper;
                try {
                    isLoggedIn = XNManager.Holder.INSTANCE.isLoggedIn(userManager.context);
                } catch (Exception e) {
                    AppLog.logger.error("PalmUserManager isLoggedIn error: " + e.getMessage());
                }
            } else {
                String isLoggedInQueryString = PalmAccProvider.queryStreamType(appContext2, "status");
                // Only the exact string "1" counts as logged in, so null or any other value gives
                // false.
                isLoggedIn = "1".equals(isLoggedInQueryString);
            }
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build("isLoggedIn error: "), logger);
            isLoggedIn = false;
        }
        return isLoggedIn;
    }


    /**
     * Reports the OS-level session through osLoginHelper, with exceptions mapped to false; the
     * offline login branch uses it to pick a screen.
     */
    @Override
    public final boolean isAuthorized() {
        boolean isOSLoggedIn = false;
        try {
            isOSLoggedIn = osLoginHelper.isOSLoggedIn();
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build("isOSLoggedIn error: "), logger);
            isOSLoggedIn = false;
        }
        return isOSLoggedIn;
    }


    /**
     * The refresh event is sent first, then TokenRefresher.refreshIfNeed takes the callback with
     * false as its second argument.
     */
    @Override
    public final void refreshToken(ProfileCallback<String> callback) {
        Bundle bundle = new Bundle();
        bundle.putString("appid", authParam.getAppid());
        bundle.putString("version", "2.0.1.19");

        AnalyticsEvent event = new AnalyticsEvent("sdk_refresh_token", 7710);
        event.setParams(bundle);
        event.send();

        TokenRefresher.getInstance(appContext2).refreshIfNeed(callback, false);
    }

    /**
     * The analytics event is sent before the null check, so a call with a null activity is still
     * reported.
     */
    @Override
    public final void authorize(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("appid", authParam.getAppid());
        bundle.putString("version", "2.0.1.19");
        AnalyticsEvent event = new AnalyticsEvent("sdk_open_palm_center", 7710);
        event.setParams(bundle);
        event.send();

        if (activity == null) {
            Log.e("PalmSDK", "invalid arguments");
            return;
        }
        try {
            AppLog.logger.info("isLogged = " + isLoggedIn());

            // Order of preference: the external user centre unless ignorePalmApp is set, then the
            // in-process login when palmInitialized, else only an error log.
            if (!authParam.ignorePalmApp() && AppLog.isPalmAppInstalled(activity)) {
                Intent intent;
                try {
                    intent = new Intent();
                    intent.setClassName("tech.palm.id", "com.transsion.xuanniao.account.center.view.UserCenterActivity");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Log.e("PalmSDK", Log.getStackTraceString(e));
                }
            } else if (palmInitialized) {
                XNManager.AccountService accountService = XNManager.Holder.INSTANCE.accountService;
                if (accountService != null) {
                    accountService.launchLogin(activity);
                }
            } else {
                Log.e("PalmSDK", "no palm id app");
            }
        } catch (Exception e) {
            Log.e("PalmSDK", Log.getStackTraceString(e));
        }

    }


    /**
     * Despite its name this performs logout. Checks run in order: non-main process gives 40106, no
     * network gives 40103, no session succeeds at once with TRUE.
     */
    @Override
    public final void requestProfile(LogoutCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("appid", authParam.getAppid());
        bundle.putString("version", "2.0.1.19");
        AnalyticsEvent event = new AnalyticsEvent("sdk_logout", 7710);
        event.setParams(bundle);
        event.send();

        if (!isMainProcess) {
            callback.onError(40106, "not main process");
        } else if (!AppLog.isNetworkAvailable(appContext2)) {
            callback.onError(40103, "network unavailable");
        } else {
            XNManager instance = XNManager.Holder.INSTANCE;
            if (instance.isLoggedIn(appContext2)) {
                // The callback is stored before silentLogout starts, so it is in place for the
                // result from logoutHolder.
                this.logoutHolder.callback = callback;
                AppLog.logger.info("logout");
                XNManager.AccountService accountService = instance.accountService;
                if (accountService != null) {
                    accountService.silentLogout(appContext2);
                }
            } else {
                callback.onSuccess(Boolean.TRUE);
            }
        }
    }


    /**
     * A null or empty string returns after a warning. Malformed JSON throws and is caught and
     * logged. The parsed profile is only checked for null; each auth listener receives a bare
     * onDone.
     */
    public final void notifyProfileListeners(String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                AppLog.logger.warn("PalmSDK newProfile is empty");
                return;
            }

            Gson gson = new Gson();
            SeltaLio.Profile profile = gson.fromJson(str, SeltaLio.Profile.class);
            if (profile != null) {
                Iterator it = authListeners.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ((SeltaLio.ActionCallback) it.next()).onDone();
                    } else {
                        return;
                    }
                }
            } else {
                Log.d("PalmSDK", "notifyProfileListener newProfile = null");
            }
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build("notifyProfileListener error: "), logger);
        }
    }


    /**
     * z is the main-process flag from the constructor; the method returns true unless reading the
     * chosen static field throws an Exception.
     */
    public boolean initPalmInitialize(boolean z) {
        try {
            // Touch the class that matches the process to load it
            if (z) {
                int state = PalmInitialize.STATE_UNKNOWN;
            } else {
                int value = LoginActivity.NO_VALUE;
            }
            return true;
        } catch (Exception e) {
            Logger3 logger = AppLog.logger;
            LogHelper.logError(e, LogMessageBuilder.build("palmInitialize error: "), logger);
            return false;
        }
    }


}
