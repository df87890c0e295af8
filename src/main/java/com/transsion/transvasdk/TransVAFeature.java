/*
 * Drives one voice-assistant feature through start, stop, reset and destroy, tracks progress in
 * vaState and reports each outcome as an int code where 0 means success. Each public lifecycle
 * method first checks the state and the data thread's result listener. It then works on the
 * SessionManager session kept for mSessionType, on the DataThread, and finally on a subclass hook
 * (startSessionInternal, stopSessionInternal or destroySessionInternal). Subclasses supply the
 * ability check, session creation and those hooks. setDataThread must run before any lifecycle
 * call, because each of them dereferences mDataThread.
 */
package com.transsion.transvasdk;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.session.SessionManager;
import com.transsion.transvasdk.utils.CountryCodeUtils;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.VaSdkMode;

/**
 * Abstract class for various pick up feature. Each feature should inherit from this class, and begin starting a session.
 */
public abstract class TransVAFeature<T extends TransVASDK, D extends DataThread> {
    /**
     * An instance field, so the constructor can append a per-feature suffix, e.g. "VASDK-Ft-" plus
     * appendTag.
     */
    public String TAG = "VASDK-Ft-";

    /**
     * Changed only through setFeatureRunningState; registerListener returns 6 while this is true
     * and a session exists.
     */
    public boolean mFeatureRunning;
    public SessionManager mSessionManager;
    public int mSessionType;
    public D mDataThread;

    private final T mSdk;

    // feature state
    public static final int VA_FEATURE_STATE_INIT = 0;
    public static final int VA_FEATURE_STATE_STARTING = 1;
    public static final int VA_FEATURE_STATE_STARTED = 2;
    public static final int VA_FEATURE_STATE_STOPPING = 3;
    public static final int VA_FEATURE_STATE_STOPPED = 4;
    public static final int VA_FEATURE_STATE_DESTROYING = 5;
    public static final int VA_FEATURE_STATE_DESTROYED = 6;
    public static final int VA_FEATURE_STATE_RESETTING = 7;
    public static final int VA_FEATURE_STATE_RESET = 8;

    /**
     * Volatile, so a state written on one thread is seen by threads reading it. Each lifecycle
     * method rejects, with 18, only a repeat of its own final state.
     */
    public volatile int vaState;
    /**
     * Static, so all feature instances share it. destroySession sets it to DESTROYING and
     * resetSession to RESETTING; nothing in this class clears it.
     */
    public static int vaDestroyState;

    /**
     * Start a session.
     */
    public int startSession() {
        return startSession(false, 0);
    }

    /**
     * Start a session.
     *
     * @param isTriggered True if it is a triggered start. False if it is a manual start.
     */
    public int startSession(boolean isTriggered) {
        return startSession(isTriggered, 0);
    }

    public int startSession(int requestFrom) {
        return startSession(false, requestFrom);
    }

    /**
     * Checks run in this order, with these codes: ability 600, offline language 19, already
     * started 18, online mode without network 19, no INTERNET permission 9, no listener 5, session
     * creation 8, invalid session 27, then the data thread's or subclass's own code. Failures
     * before vaState becomes STARTING leave vaState unchanged; later ones set it back to INIT.
     */
    public int startSession(boolean isTriggered, int requestFrom) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startSession func, va state: " + vaState
                    + ", lang:" + LanguageManager.Companion.getInstance().getCurLanguage());
        }

        if (!checkAbility()) {
            Log.e(TAG, "auth checkAbility fail");
            return 600;
        }

        if (!checkOfflineLanguageSupport()) {
            Log.e(TAG, LanguageManager.Companion.getInstance().getCurLanguage() + " do not support offline");
            return 19;
        }

        // Only STARTED counts as a duplicate, so a second call made while the first is still
        // STARTING goes ahead.
        if (vaState == VA_FEATURE_STATE_STARTED) {
            Log.e(TAG, "can't change va feature state, duplicated state:" + vaState);
            return 18;
        }

        // In SDK_ONLINE mode a missing connection still fails with 19, even when
        // checkOfflineLanguageSupport passed because the language supports offline use.
        if (mSdk.getVAConfig().vaSdkMode == VaSdkMode.SDK_ONLINE) {
            if (!AppNetworkManager.Companion.getInstance().getConnectionType().isAvailable) {
                return 19;
            }
        }

        vaState = VA_FEATURE_STATE_STARTING;

        if (ContextCompat.checkSelfPermission(TransVASDK.sContext, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "startSession, has no internet permission");
            vaState = VA_FEATURE_STATE_INIT;
            return 9;
        }

        // The returned value is not used here.
        CountryCodeUtils.getInstance().getCountryCode(TransVASDK.sContext);

        if (mDataThread.getResultListener() == null) {
            Log.e(TAG, "startSession, result listener is null.");
            vaState = VA_FEATURE_STATE_INIT;
            return 5;
        }

        // An existing session for this type is reused after the validity check. setSession runs
        // only for a newly created session.
        Session session = mSessionManager.getSession(mSessionType);
        if (session == null) {
            session = mSessionManager.createSession(this, mSessionType);
            if (session == null) {
                Log.e(TAG, "session is null, failed to create session, fatal error.");
                vaState = VA_FEATURE_STATE_INIT;
                return 8;
            }
            mDataThread.setSession(session);
        } else if (!session.isSessionValid()) {
            Log.e(TAG, "session is invalid");
            vaState = VA_FEATURE_STATE_INIT;
            return 27;
        }

        // The session starts before the data thread. If either later step fails, the session is
        // stopped again and vaState returns to INIT, so another start can be tried.
        session.start();
        int ret = mDataThread.startSession(isTriggered);
        if (ret != 0) {
            Log.e(TAG, "DataThread startSession failed： " + ret);
            vaState = VA_FEATURE_STATE_INIT;
            session.stop();
            return ret;
        }
        ret = startSessionInternal();
        if (ret != 0) {
            Log.e(TAG, "startSessionInternal failed： " + ret);
            vaState = VA_FEATURE_STATE_INIT;
            session.stop();
            return ret;
        }
        vaState = VA_FEATURE_STATE_STARTED;
        return ret;

    }

    /**
     * Sets DESTROYING before the listener check, so a return of 5 or a failing hook leaves vaState
     * at DESTROYING rather than DESTROYED.
     */
    public int destroySession() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "destroySession func, va state: " + vaState);
        }

        if (vaState == VA_FEATURE_STATE_DESTROYED) {
            Log.e(TAG, "can't change va feature state, duplicated state:" + vaState);
            return 18;
        }
        vaState = VA_FEATURE_STATE_DESTROYING;
        vaDestroyState = VA_FEATURE_STATE_DESTROYING;
        if (mDataThread.getResultListener() == null) {
            Log.e(TAG, "destroySession, result listener is null.");
            return 5;
        }
        // The data thread is torn down first, then the session is destroyed and removed from the
        // manager, so the next startSession has to create a fresh session.
        mDataThread.destroySession();
        Session session = mSessionManager.getSession(mSessionType);
        if (session != null) {
            session.destroy();
            mSessionManager.deleteSession(mSessionType);
        }

        int ret = destroySessionInternal();
        if (ret != 0) {
            Log.e(TAG, "destroySessionInternal failed： " + ret);
            return ret;
        }
        vaState = VA_FEATURE_STATE_DESTROYED;
        return ret;
    }

    public T getSdk() {
        return mSdk;
    }

    public boolean isFeatureRunning() {
        return mFeatureRunning;
    }

    /**
     * Register data listener.
     *
     * @param listener Listener you want to register.
     */
    public int registerListener(ResultListener listener) {
        // Returns 33 before init, 5 for a null listener and 6 while the feature runs with a live
        // session; otherwise it installs the listener and returns 0.
        if (!mSdk.initialized) {
            Log.e(TAG, "VASDK hasn't init yet.");
            return 33;
        }
        if (DebugMode.DEBUG) {
            Log.d(TAG, "registerListener func");
        }

        if (listener == null) {
            return 5;
        }

        Session session = mSessionManager.getSession(mSessionType);
        if (session != null && mFeatureRunning) {
            return 6;
        }

        mDataThread.setDataListener(listener);
        return 0;
    }

    /**
     * Unlike destroySession, only stops the session and keeps it in the manager, so a later start
     * can reuse it if it is still valid. It still calls destroySessionInternal.
     */
    public int resetSession() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "resetSession func, va state: " + vaState);
        }

        if (vaState == VA_FEATURE_STATE_RESET) {
            Log.e(TAG, "can't change va feature state, duplicated state:" + vaState);
            return 18;
        }
        // As in destroySession, the state changes before the listener check, so a return of 5
        // leaves RESETTING.
        vaState = VA_FEATURE_STATE_RESETTING;
        vaDestroyState = VA_FEATURE_STATE_RESETTING;
        if (mDataThread.getResultListener() == null) {
            Log.e(TAG, "destroySession, result listener is null.");
            return 5;
        }
        mDataThread.resetSession();
        Session session = mSessionManager.getSession(mSessionType);
        if (session != null) {
            session.stop();
        }

        int ret = destroySessionInternal();
        if (ret != 0) {
            Log.e(TAG, "destroySessionInternal failed： " + ret);
            return ret;
        }
        vaState = VA_FEATURE_STATE_RESET;
        return ret;

    }

    public void setDataThread(D dataThread) {
        // A null argument is ignored and keeps the previous data thread.
        if (dataThread == null) {
            Log.e(TAG, "setDataThread dataThread is null");
            return;
        }
        mDataThread = dataThread;
    }

    public void setFeatureRunningState(boolean isStart) {
        mFeatureRunning = isStart;
    }

    public void setSessionType(int sessionType) {
        mSessionType = sessionType;
    }

    /**
     * check if have permission to use SDK.
     *
     * @return permission state
     */
    public abstract boolean checkAbility();

    /**
     * True when the network is available or the current language supports offline use. For
     * example, with no connection and a language without offline support it returns false, and
     * startSession returns 19.
     */
    public boolean checkOfflineLanguageSupport() {
        boolean isOnline = AppNetworkManager.Companion.getInstance().getConnectionType().isAvailable;
        boolean offlineSupport = LanguageManager.Companion.getInstance().
                supportOfflineImprove(LanguageManager.Companion.getInstance().getCurLanguage());
        Log.d(TAG, "checkOfflineLanguageSupport net:" + isOnline + ", offlineSupport:" + offlineSupport);
        return isOnline || offlineSupport;
    }

    /**
     * create session.
     *
     * @param sessionType session type.
     */
    public abstract Session createSession(int sessionType);

    /**
     * deinit pick up features.
     */
    public abstract void deInit();

    /**
     * init feature.
     */
    public abstract void init();

    /**
     * start session internal.
     */
    public abstract int startSessionInternal();

    /**
     * destroy session internal.
     */
    public abstract int destroySessionInternal();

    /**
     * stop a session.
     */
    public int stopSession() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopSession func, va state: " + vaState
                    + ", SDK version:" + mSdk.getSDKVersion());
        }
        // Repeating a stop returns 18. After that, a missing listener returns 5 and a missing
        // session returns 8; in both cases vaState stays STOPPING.
        if (vaState == VA_FEATURE_STATE_STOPPED) {
            Log.e(TAG, "can't change va feature state, duplicated state:" + vaState);
            return 18;
        }
        vaState = VA_FEATURE_STATE_STOPPING;
        if (mDataThread.getResultListener() == null) {
            Log.e(TAG, "stopSession, result listener is null.");
            return 5;
        }

        Session session = mSessionManager.getSession(mSessionType);
        if (session == null) {
            Log.e(TAG, "stopSession, session is null.");
            return 8;
        }

        // The session stops before the data thread, then the subclass hook runs. A nonzero hook
        // result is returned with vaState still STOPPING.
        session.stop();
        mDataThread.stopSession();
        int ret = stopSessionInternal();
        if (ret != 0) {
            Log.e(TAG, "startSessionInternal failed： " + ret);
            return ret;
        }
        vaState = VA_FEATURE_STATE_STOPPED;
        return ret;
    }

    /**
     * stop session internal.
     */
    public abstract int stopSessionInternal();

    /**
     * Starts in INIT with session type 0 and not running. The shared SessionManager instance is
     * fetched once here.
     */
    public TransVAFeature(T sdk, String appendTag) {
        mSdk = sdk;
        mSessionManager = SessionManager.getInstance();
        mSessionType = 0;
        mFeatureRunning = false;
        vaState = VA_FEATURE_STATE_INIT;
        TAG = TAG + appendTag;
    }
}
