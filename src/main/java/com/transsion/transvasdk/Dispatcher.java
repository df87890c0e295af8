/*
 * Abstract base that moves a session through numbered lifecycle states and gathers callback
 * results in a concurrent queue, with the real work done by subclasses through the *Internal
 * hooks. Each public lifecycle call first sets a transitional state, then runs its hook. It moves
 * to the settled state only when the hook returns 0, so a failure leaves mState at STARTING,
 * STOPPING or DESTROYING. Results enter through addCallbackResult, which may be intercepted, is
 * dropped while the state is DESTROYED, and otherwise goes to the subclass before the shared
 * DataThread is woken.
 */
package com.transsion.transvasdk;

import android.content.Context;
import android.util.Log;

import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.Utils;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Dispatcher {
    /**
     * Built from the runtime subclass name, so log lines identify the concrete dispatcher.
     */
    private final String TAG = "VASDK-Dispatcher-" + getClass().getSimpleName();
    /**
     * Values stored in dispatchStrategy: 0 runs locally, 1 uses the network.
     */
    public static final int DISPATCH_STRATEGY_OFFLINE = 0;
    public static final int DISPATCH_STRATEGY_NETWORK = 1;
    /**
     * States held in mState; the methods below assign the raw numbers 0 to 5 rather than these
     * names.
     */
    public static final int DISPATCHER_SESSION_STATE_STARTING = 0;
    public static final int DISPATCHER_SESSION_STATE_STARTED = 1;
    public static final int DISPATCHER_SESSION_STATE_STOPPING = 2;
    public static final int DISPATCHER_SESSION_STATE_STOPPED = 3;
    public static final int DISPATCHER_SESSION_STATE_DESTROYING = 4;
    public static final int DISPATCHER_SESSION_STATE_DESTROYED = 5;
    protected int dispatchStrategy;
    protected DataThread mDataThread;
    protected Session mSession;
    public TransVASDK mSdk;
    protected int mState;
    /**
     * A ConcurrentLinkedQueue allows adds and clears from different threads without extra locking.
     * It is emptied on every startSession and on deInit.
     */
    protected ConcurrentLinkedQueue<CallBackResult> resultQueue;

    public abstract void addCallbackResultInternal(CallBackResult callBackResult);

    public abstract void deInitInternal();

    public abstract int destroySessionInternal();

    public abstract void initInternal();

    public abstract int startSessionInternal();

    public abstract int stopSessionInternal();

    public Dispatcher(TransVASDK sdk, DataThread dt) {
        this.mDataThread = dt;
        this.mSdk = sdk;
        // Starts as DESTROYED (5). The first startSession without useLocal therefore computes a
        // fresh strategy, and results arriving before any session are discarded.
        this.mState = 5;
        this.resultQueue = new ConcurrentLinkedQueue<>();
    }

    public ConcurrentLinkedQueue<CallBackResult> getResultQueue() {
        return this.resultQueue;
    }

    public void init() {
        initInternal();
    }

    public void deInit() {
        deInitInternal();
        clearResultQueue();
    }

    /**
     * If useLocal is true, offline (0) is forced. Otherwise the strategy is recomputed only when
     * mState is 5. A session that was only stopped, or whose destroy failed (state 4), restarts
     * with its earlier strategy.
     */
    public int startSession(boolean useLocal) {
        if (useLocal) {
            this.dispatchStrategy = 0;
            Log.d(this.TAG, "dispatch strategy forced offline");
        } else if (this.mState == 5) {
            this.dispatchStrategy = determineDispatchStrategy();
            Log.d(this.TAG, "determined dispatch strategy:" + this.dispatchStrategy);
        } else {
            Log.d(this.TAG, "session not destoryed, use original dispatch strategy:" + this.dispatchStrategy);
        }
        this.mState = 0;
        // Drops results queued by an earlier session before the new one starts.
        clearResultQueue();
        // On failure mState stays 0 (STARTING). That is not 5, so later callbacks still reach
        // addCallbackResultInternal.
        int ret = startSessionInternal();
        if (ret != 0) {
            Log.e(this.TAG, "startSessionInternal failed.");
            return ret;
        }
        this.mState = 1;
        return 0;
    }

    public int startSession() {
        return startSession(false);
    }

    /**
     * Runs regardless of the current state. Success leaves mState at 3, which still lets callbacks
     * through and keeps the strategy for the next start.
     */
    public int stopSession() {
        this.mState = 2;
        int ret = stopSessionInternal();
        if (ret != 0) {
            Log.e(this.TAG, "stopSessionInternal failed.");
            return ret;
        }
        this.mState = 3;
        return 0;
    }

    /**
     * Only a successful destroy sets mState back to 5. That both stops callback delivery and makes
     * the next startSession pick a new strategy.
     */
    public int destroySession() {
        this.mState = 4;
        int ret = destroySessionInternal();
        if (ret != 0) {
            Log.e(this.TAG, "destroySessionInternal failed.");
            return ret;
        }
        this.mState = 5;
        return 0;
    }

    public int clearResultQueue() {
        this.resultQueue.clear();
        return 0;
    }

    /**
     * Subclass hook: returning true consumes the result before it is logged or queued. The base
     * class never intercepts.
     */
    public boolean phoneInterceptCallback(CallBackResult result) {
        return false;
    }

    public void addCallbackResult(CallBackResult result) {
        if (phoneInterceptCallback(result)) {
            Log.d(this.TAG, "fusedDispatcher intercept the callback , type: " + result.type + ", state: " + this.mState);
            return;
        }
        if (DebugMode.DEBUG) {
            Log.d(this.TAG, "addCallbackResult, type=" + result.type + ", state=" + this.mState);
        }
        // In DESTROYED the result is dropped silently. In every other state, transitional ones
        // included, it is forwarded and then the data thread is woken.
        if (this.mState != 5) {
            addCallbackResultInternal(result);
            this.mDataThread.wakeup();
        }
    }

    public Session getSession() {
        return this.mSession;
    }

    public void setSession(Session session) {
        this.mSession = session;
    }

    public Context getContext() {
        return TransVASDK.sContext;
    }

    public String getSessionID() {
        // Requires setSession to have been given a non-null session, or this dereference throws
        // NullPointerException.
        return this.mSession.getSessionID().getSessionID();
    }

    public int getDispatchStrategy() {
        return this.dispatchStrategy;
    }

    /**
     * Besides returning the strategy, this writes it to dispatchStrategy. Calling it outside
     * startSession therefore changes what getDispatchStrategy reports for a running session.
     */
    public int determineDispatchStrategy() {
        switch (this.mSdk.getVAConfig().vaSdkMode) {
            case SDK_OFFLINE:
                Log.d(this.TAG, "Offline mode is on, use local runtime");
                this.dispatchStrategy = 0;
                break;
            case SDK_ONLINE:
                this.dispatchStrategy = 1;
                break;
            default:
                // Other modes go online only while a network connection is available
                if (AppNetworkManager.Companion.getInstance().getConnectionType().connected) {
                    this.dispatchStrategy = 1;
                } else {
                    this.dispatchStrategy = 0;
                }
                break;
        }
        return this.dispatchStrategy;
    }

    public String getCountryZipCode() {
        return Utils.getCountryCode();
    }

    /**
     * Two overloads, one for text and one for raw bytes, both left to subclasses.
     */
    public abstract boolean sendData(String data);

    public abstract boolean sendData(byte[] data);
}
