/*
 * Process-wide registry and dispatcher for authorization requests. getInstance lazily builds one
 * shared manager bound to the application context. authorize first registers the request under its
 * id so findRequest can look it up later, then picks a path by login state: silent authorization
 * through the account delegate, an auth or previous-login screen, a login screen, or an error code
 * set on the request.
 */
package app.seltalio;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.palmsdk.account.XNManager;
import com.transsion.palmsdk.data.VelbeLorRequest;

import sdklog.AppLog;

import java.util.concurrent.ConcurrentHashMap;

public final class VelbeLorManager {

    public final Context context;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager
     * to other threads.
     */
    public static volatile VelbeLorManager instance;

    /**
     * Maps auth request id to its request; being concurrent, registrations and lookups from
     * different threads need no extra locking.
     */
    public final ConcurrentHashMap requests;

    /**
     * The context argument matters only on first creation; later calls return the existing
     * instance whatever context is passed.
     */
    public static final VelbeLorManager getInstance(Context context) {
        VelbeLorManager velbeLorManager = instance;
        if (velbeLorManager == null) {
            synchronized (VelbeLorManager.class) {
                // Rechecked under the lock because another thread may have created the instance
                // between the first check and entering the monitor.
                velbeLorManager = instance;
                if (velbeLorManager == null) {
                    velbeLorManager = new VelbeLorManager(context);
                    instance = velbeLorManager;
                }
            }
        }
        return velbeLorManager;
    }

    public VelbeLorManager(Context context) {
        this.context = context.getApplicationContext();
        this.requests = new ConcurrentHashMap();
    }

    public final void authorize(VelbeLorRequest request) {
        Context context = this.context;
        // Registered before any branch, so the request can be found by id even when dispatch ends
        // with an error code.
        register(request);
        try {
            XNManager instance = XNManager.Holder.INSTANCE;
            boolean isLoggedIn = instance.isLoggedIn(context);
            AppLog.logger.info("isLogged = " + isLoggedIn + " isHostMode = " + request.isHostMode() + " isSilentMode = " + request.isSilentMode());
            if (isLoggedIn) {
                // Silent mode on a logged-in account opens no screen; if no delegate is set,
                // nothing happens and no error is set on the request.
                if (request.isSilentMode()) {
                    String authRequestId = request.getAuthRequestId();
                    XNManager.Delegate delegate = instance.delegate;
                    if (delegate != null) {
                        delegate.authorize(context, authRequestId);
                    }
                    return;
                }

                Intent intent;
                if (request.showPrevLogin()) {
                    intent = new Intent("intent.action.PALM_ID_PREV");
                } else {
                    intent = new Intent("intent.action.PALM_ID_AUTH");
                }
                intent.setPackage(context.getPackageName());
                intent.putExtra("auth_request", request.getAuthRequestId());
                // Both flag values include FLAG_ACTIVITY_NEW_TASK (268435456), which is needed
                // when starting from a non-activity context; inside tech.palm.id, 268468224 also
                // adds FLAG_ACTIVITY_CLEAR_TASK, replacing the existing task.
                if ("tech.palm.id".equals(context.getPackageName())) {
                    intent.addFlags(268468224);
                } else {
                    intent.addFlags(268435456);
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("android:activity.overrideTaskTransition", true);
                context.startActivity(intent, bundle);
                return;
            }
            // When not logged in, a login screen opens only if the request is neither silent nor
            // host mode; otherwise the request fails with 40105.
            if (!request.isSilentMode() && !request.isHostMode()) {
                Intent loginIntent = new Intent();
                loginIntent.setClassName(context.getPackageName(), "com.transsion.xuanniao.account.login.view.LoginActivity");
                loginIntent.putExtra("isFinish", true);
                loginIntent.putExtra("source", request.getAuthParam().getPkgName());
                loginIntent.putExtra("auth_request", request.getAuthRequestId());
                if ("tech.palm.id".equals(context.getPackageName())) {
                    loginIntent.addFlags(268468224);
                } else {
                    loginIntent.addFlags(268435456);
                }
                context.startActivity(loginIntent);
                return;
            }
            request.setException(40105, "palm id not login");
        } catch (Exception e) {
            AppLog.logger.error(Log.getStackTraceString(e));
            request.setException(40102, "palm id app error");
        }
    }

    public final void register(VelbeLorRequest request) {
        request.setAuthManager(this);
        // A repeated id replaces the earlier request; a null id makes put throw
        // NullPointerException, and since register runs before the try block in authorize, that
        // exception reaches the caller.
        this.requests.put(request.getAuthRequestId(), request);
        AppLog.logger.info(new StringBuilder("begin request id = ").append(request.getAuthRequestId()).toString());
    }

    public final VelbeLorRequest findRequest(String requestId) {
        // Null or empty ids return null without touching the map, because ConcurrentHashMap.get
        // rejects a null key.
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        return (VelbeLorRequest) this.requests.get(requestId);
    }
}
