/*
 * Coordinates access-token refreshes through one shared instance. refreshIfNeed checks the
 * network, then claims the refreshing flag under lock so only one refresh or TUDC conversion runs
 * at a time. A user logged in through XNManager has the token refreshed by its delegate, either on
 * the calling thread or on a background executor; anyone else is passed to handleTudcConversion.
 * Failure branches clear the flag and report a numeric code to the callback, while a delegate
 * refresh clears it through RefreshCallback.
 */
package velbelor;

import app.util.LogHelper;
import app.util.LogMessageBuilder;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.palmsdk.VelbeLorParam;
import com.transsion.palmsdk.SeltaLio;
import com.transsion.palmsdk.account.XNManager;

import tudc.TudcStore;

import sdklog.AppLog;
import common.Executors2;

public final class TokenRefresher {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile TokenRefresher instance;
    public final Context context;
    /**
     * When null or lacking TUDC data, handleTudcConversion reports 40105 "Not logged in" instead
     * of converting.
     */
    public        VelbeLorParam authParam;

    // Guarded by lock; set while a refresh or TUDC conversion is running
    public volatile boolean refreshing = false;
    /**
     * Monitor for every write of refreshing; the check-and-set in refreshIfNeed depends on it
     * being atomic.
     */
    public final Object lock = new Object();

    public TokenRefresher(Context context) {
        // Keeps only the application context so the long-lived singleton does not hold a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * The unsynchronized check skips locking once the instance exists; the second check inside the
     * lock stops two racing threads from both constructing. Later calls ignore their context
     * argument.
     */
    public static TokenRefresher getInstance(Context context) {
        if (instance == null) {
            synchronized (TokenRefresher.class) {
                if (instance == null) {
                    instance = new TokenRefresher(context);
                }
            }
        }
        return instance;
    }

    /**
     * Expects the caller to have set refreshing; each branch clears it. With a logged-in TUDC
     * store, the token is handed to the delegate on a background thread and the store is cleared
     * whether conversion succeeds or not; without one the callback gets 40105, and an exception
     * before queuing gives 40102.
     */
    public final void handleTudcConversion(SeltaLio.ProfileCallback<String> callback) {
        try {
            if (authParam != null && authParam.hasTudc()) {
                final TudcStore store = TudcStore.getStore(authParam.getTudcSpName());
                if (store.isLoggedIn(this.context)) {
                    Executors2.getExecutor().execute(new Runnable() {
                        
                        @Override
                        public final void run() {
                            try {
                                final String token = store.token;
                                if (!TextUtils.isEmpty(token)) {
                                    XNManager manager = XNManager.Holder.INSTANCE;
                                    Context appContext = TokenRefresher.this.context;
                                    XNManager.Delegate delegate = manager.delegate;
                                    // A missing delegate counts as failure; the null callback
                                    // means the conversion result is only logged.
                                    boolean success = delegate != null ? delegate.refreshToken(appContext, token, null) : false;
                                    if (success) {
                                        AppLog.logger.info("TUDC convert success");
                                        store.clear(TokenRefresher.this.context);
                                    } else {
                                        AppLog.logger.info("TUDC convert failed");
                                        store.clear(TokenRefresher.this.context);
                                    }
                                } else {
                                    AppLog.logger.info("TUDC convert failed");
                                    store.clear(TokenRefresher.this.context);
                                }
                            } catch (Throwable e2) {
                                // Releases the flag before rethrowing so a crash in the task does
                                // not leave refreshing true and reject every later refresh with
                                // 40107.
                                synchronized (lock) {
                                    refreshing = false;
                                }
                                throw e2;
                            }
                            // Reached only when the try block completed without throwing.
                            synchronized (lock) {
                                refreshing = false;
                            }
                        }
                    });
                } else {
                    synchronized (lock) {
                        refreshing = false;
                    }
                    if (callback != null) {
                        callback.onError(40105, "TUDC not logged in");
                    }
                }
            } else {
                synchronized (lock) {
                    refreshing = false;
                }
                if (callback != null) {
                    callback.onError(40105, "Not logged in");
                }
            }
        } catch (Exception e) {
            // Covers exceptions from authParam or the store lookup before the task is queued,
            // releasing the flag refreshIfNeed claimed.
            synchronized (lock) {
                refreshing = false;
            }
            LogHelper.log(e, LogMessageBuilder.newBuilder("handleTudcConversion error: "), AppLog.logger);
            if (callback != null) {
                callback.onError(40102, LogMessageBuilder.newBuilder("TUDC conversion failed: ")
                    .append(e.getMessage())
                    .toString());
            }
        }
    }

    /**
     * isSync only chooses the thread that calls the delegate; the outcome still arrives through
     * RefreshCallback. Order matters: the network check comes first and leaves the flag untouched
     * (40103), then the flag is claimed (40107 if already held), then login state picks the path.
     */
    public final void refreshIfNeed(final SeltaLio.ProfileCallback<String> callback, boolean isSync) {
        try {
            if (!AppLog.isNetworkAvailable(this.context)) {
                AppLog.logger.info("refreshIfNeed network unavailable");
                if (callback != null) {
                    callback.onError(40103, "network unavailable");
                }
                return;
            }
            // Testing and setting in one synchronized block stops two concurrent callers from both
            // seeing false and starting parallel refreshes.
            synchronized (lock) {
                if (refreshing) {
                    AppLog.logger.info("Token refresh already in progress, skipping...");
                    if (callback != null) {
                        callback.onError(40107, "Token refresh in progress");
                    }
                    return;
                }
                refreshing = true;
            }
            XNManager manager = XNManager.Holder.INSTANCE;
            boolean isLogged = manager.isLoggedIn(this.context);
            AppLog.logger.info("refreshIfNeed isLogged = " + isLogged + " isSync = " + isSync);
            if (isLogged) {
                
                final TokenRefresher refresher = this;
                // The wrapper releases the flag when the delegate reports back, so the branches
                // below clear it themselves only when no delegate is set.
                final RefreshCallback refreshCallback =
                    new RefreshCallback(refresher, callback);
                
                if (isSync) {
                    XNManager.Delegate delegate = manager.delegate;
                    if (delegate != null) {
                        delegate.refreshToken(this.context, null, refreshCallback);
                    } else {
                        synchronized (lock) {
                            refreshing = false;
                        }
                        if (callback != null) {
                            callback.onError(40102, "Token refresh failed: delegate not set");
                        }
                    }
                } else {
                    // The delegate is read again on the worker thread, so whatever delegate is set
                    // when the task runs is the one used.
                    Executors2.getExecutor().execute(new Runnable() {
                        @Override
                        public final void run() {
                            XNManager.Delegate delegate = XNManager.Holder.INSTANCE.delegate;
                            if (delegate != null) {
                                delegate.refreshToken(
                                    TokenRefresher.this.context, null, refreshCallback);
                            } else {
                                synchronized (lock) {
                                    refreshing = false;
                                }
                                if (callback != null) {
                                    callback.onError(40102, "Token refresh failed: delegate not set");
                                }
                            }
                        }
                    });
                }
            } else {
                // Not logged in through XNManager: try a TUDC conversion instead, leaving the
                // claimed flag for that method to release.
                handleTudcConversion(callback);
            }
        } catch (Exception e) {
            // Releases the flag so an exception after it was claimed, for example from isLoggedIn,
            // does not leave refreshing stuck and block later calls.
            synchronized (lock) {
                refreshing = false;
            }
            AppLog.logger.error(LogMessageBuilder.newBuilder("refreshIfNeed error: ")
                .append(Log.getStackTraceString(e))
                .toString());
            if (callback != null) {
                callback.onError(40102, LogMessageBuilder.newBuilder("Token refresh failed: ")
                    .append(e.getMessage())
                    .toString());
            }
        }
    }
    
}
