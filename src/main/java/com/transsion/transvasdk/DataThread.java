package com.transsion.transvasdk;

import android.util.Log;

import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.utils.DebugMode;

/**
 * Thread that handles the callback results queued by the Dispatcher of a session.
 */

public abstract class DataThread<E> extends Thread {
    /**
     * Records the transition in progress (starting, stopping, destroying); it is never set to a
     * finished state.
     */
    protected int lastThreadSessionState;
    public static final int THREAD_SESSION_STATE_STARTING = 0;
    public static final int THREAD_SESSION_STATE_STARTED = 1;
    public static final int THREAD_SESSION_STATE_STOPPING = 2;
    public static final int THREAD_SESSION_STATE_STOPPED = 3;
    public static final int THREAD_SESSION_STATE_DESTROYING = 4;
    public static final int THREAD_SESSION_STATE_DESTROYED = 5;
    // the flags for thread states.
    private static final int THREAD_STATE_CREATE = 0;
    private static final int THREAD_STATE_START = 1;
    private static final int THREAD_STATE_WAIT = 2;
    private static final int THREAD_STATE_RUN = 3;
    private static final int THREAD_STATE_EXIT = 4;
    private int mThreadState;

    // the thread ID string.
    public String TAG = "VASDK-DT-";

    // the switch of thread loop.
    private volatile boolean threadLoop ;

    //the session of feature.
    protected Session mSession;
    public int mThreadSessionState;

    // the sync object
    private final Object syncLock = new Object();

    // the dispatcher work for thread
    protected Dispatcher mDispatcher;

    // proxy object result callback
    public ResultListener mListener;

    //the instance of VASDK feature
    protected TransVAFeature mVASDKFeature;

    /**
     * Description: Constructor of DataThread.
     *
     * @param name: The given string name for screen log.
     *
     */
    public DataThread(String name) {
        // The session state starts as destroyed so that setSession accepts the first session.
        mThreadState = THREAD_STATE_CREATE;
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYED;
        TAG += name;
    }

    public void deInit() {
        // Set to destroyed first so that wakeup no longer notifies; exitThread then ends the loop.
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYED;
        exitThread();
        mListener = null;
    }

    /**
     * Description: Init function, like create an loop thread.
     *
     * @return none.
     */
    public void init() {
        setName(this.getClass().getName());
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYED;
        // Must be true before the thread starts, or run exits at once.
        threadLoop = true;
        startThread();
    }

    /**
     * Description: Push intent info to dispatcher.
     *
     * @param data The intent info for trigger specified command.
     * @return 0 if success, other if failed.
     */
    public int sendData(String data) {
        // Returns 12 when there is no dispatcher or the session is not started, and 11 when the
        // dispatcher rejects the data.
        if (mDispatcher == null) {
            Log.d(TAG, "mDispatcher is null");
            return 12;
        }
        // notify session that activity
        if (mSession != null) {
            mSession.updateActivityTime();
        }
        if(mThreadSessionState == THREAD_SESSION_STATE_STARTED){
            if (DebugMode.DEBUG) {
                Log.d(TAG, "add element");
            }
            boolean ret = mDispatcher.sendData(data);
            if(!ret){
                return 11;
            }
        } else {
            Log.w(TAG, "ERR_FEATURE_DATA_IN_QUEUE_IGNORE, session state: " + mThreadSessionState);
            return 12;
        }
        return 0;
    }

    /**
     * Description: Push data info to dispatcher.
     *
     * @param data The data to send.
     * @return 0 if success, other if failed.
     */
    public int sendData(byte[] data) {
        if (mDispatcher == null) {
            Log.d(TAG, "mDispatcher is null");
            return 12;
        }
        // notify session that activity
        if (mSession != null) {
            mSession.updateActivityTime();
        }
        if(mThreadSessionState == THREAD_SESSION_STATE_STARTED){
            if (DebugMode.DEBUG) {
                Log.d(TAG, "add element");
            }
            boolean ret = mDispatcher.sendData(data);
            if(!ret){
                return 11;
            }
        } else {
            Log.w(TAG, "ERR_FEATURE_DATA_IN_QUEUE_IGNORE, session state: " + mThreadSessionState);
            return 12;
        }
        return 0;
    }

    public int startSession() {
        return startSession(false);
    }
    /**
     * Description: Start the session in the Dispatcher, then in this thread.
     *
     * @return 0 if success, other if failed.
     */
    public synchronized int startSession(boolean isLongSpeechSession) {

        // Returns 14 when already started or when there is no dispatcher. On any later failure the
        // state stays at starting and the code is returned as is.
        if (mThreadSessionState == THREAD_SESSION_STATE_STARTED) {
            Log.d(TAG, "DataThread has already started session");
            return 14;
        }
        if(mDispatcher == null){
            Log.d(TAG, "mDispatcher is null");
            return 14;
        }
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startSession func");
        }
        //reset flags before start session
        mThreadSessionState = THREAD_SESSION_STATE_STARTING;
        lastThreadSessionState = THREAD_SESSION_STATE_STARTING;
        // The dispatcher starts first, then this thread's own session.
        int dispatcherRet = mDispatcher.startSession(isLongSpeechSession);
        if (dispatcherRet != 0) {
            Log.d(TAG, "Dispatcher failed to start session");
            return dispatcherRet;
        }
        int internalRet = startSessionInternal();
        if (internalRet != 0) {
            Log.d(TAG, "startSessionInternal failed to start session");
            return internalRet;
        }
        mThreadSessionState = THREAD_SESSION_STATE_STARTED;
        return 0;
    }

    /**
     * Description: Stop the session in the Dispatcher, then in this thread.
     *
     * @return 0 if success, other if failed.
     */
    public synchronized int stopSession() {

        // Returns 15 when destroyed, already stopped or without a dispatcher; a session still
        // starting or stopping is stopped.
        if (mThreadSessionState == THREAD_SESSION_STATE_DESTROYED) {
            Log.d(TAG, "DataThread has already destroyed session");
            return 15;
        }

        if (mThreadSessionState == THREAD_SESSION_STATE_STOPPED) {
            Log.d(TAG, "DataThread has already stopped session");
            return 15;
        }
        if(mDispatcher == null){
            Log.d(TAG, "mDispatcher is null");
            return 15;
        }
        mThreadSessionState = THREAD_SESSION_STATE_STOPPING;
        lastThreadSessionState = THREAD_SESSION_STATE_STOPPING;
        int dispatcherRet = mDispatcher.stopSession();
        if (dispatcherRet != 0) {
            Log.d(TAG, "Dispatcher failed to stop session");
            return dispatcherRet;
        }
        int internalRet = stopSessionInternal();
        if (internalRet != 0) {
            Log.d(TAG, "stopSessionInternal failed to stop session");
            return internalRet;
        }
        mThreadSessionState = THREAD_SESSION_STATE_STOPPED;
        return 0;
    }

    /**
     * Description: Destroy the session in this thread, then in the Dispatcher.
     *
     * @return 0 if success, other if failed.
     */
    public synchronized int destroySession() {
        // Teardown runs in reverse order: this thread's session first, then the dispatcher's.
        if (mThreadSessionState == THREAD_SESSION_STATE_DESTROYED) {
            Log.d(TAG, "DataThread has already stopped session");
            return 16;
        }
        if(mDispatcher == null){
            Log.d(TAG, "mDispatcher is null");
            return 16;
        }
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYING;
        lastThreadSessionState = THREAD_SESSION_STATE_DESTROYING;
        int internalRet = destroySessionInternal();
        if (internalRet != 0) {
            Log.d(TAG, "destroySessionInternal failed to destroy session");
            return internalRet;
        }
        int dispatcherRet = mDispatcher.destroySession();
        if (dispatcherRet != 0) {
            Log.d(TAG, "Dispatcher failed to destroy session");
            return dispatcherRet;
        }

        // mSession is cleared only when both steps succeed.
        mSession = null;
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYED;
        return 0;
    }

    /**
     * Like destroySession, but mSession is kept.
     */
    synchronized public int resetSession() {
        if (mThreadSessionState == THREAD_SESSION_STATE_DESTROYED) {
            Log.d(TAG, "DataThread has already stopped session");
            return 16;
        }
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYING;
        lastThreadSessionState = THREAD_SESSION_STATE_DESTROYING;
        int internalRet = destroySessionInternal();
        if (internalRet != 0) {
            Log.d(TAG, "destroySessionInternal failed to destroy session");
            return internalRet;
        }
        int dispatcherRet = mDispatcher.destroySession();
        if (dispatcherRet != 0) {
            Log.d(TAG, "Dispatcher failed to destroy session");
            return dispatcherRet;
        }
        mThreadSessionState = THREAD_SESSION_STATE_DESTROYED;
        return 0;
    }

    /**
     * Description: Start one session.
     *
     * @return 0 if success, other if failed.
     */
    abstract public int startSessionInternal();

    abstract public int stopSessionInternal();

    /**
     * Description: Destroy one session.
     *
     * @return 0 if success, other if failed.
     */
    abstract public int destroySessionInternal();

    /**
     * Description: Start the thread create by constructor.
     *
     * @return always return 0.
     */
    public int startThread() {
        //in case of create more than one thread instance
        if (mThreadState == THREAD_STATE_CREATE) {
            mThreadState = THREAD_STATE_START;
            start();
        }
        return 0;
    }

    /**
     * Description: Thread loop method.
     *
     * @return none.
     */
    @Override
    public void run() {
        while (true) {
            try {
                // threadLoop is checked before and after the wait so that the notify from
                // exitThread ends the loop.
                if (!threadLoop) {
                    if(DebugMode.DEBUG){
                        Log.d(TAG, "DataThread exit before wait");
                    }
                    break;
                }
                synchronized (syncLock) {
                    // The emptiness check and wait happen under syncLock, the same lock that
                    // wakeup and exitThread take to notify.
                    if (threadLoop && (mDispatcher == null || mDispatcher.getResultQueue().isEmpty())) {
                        if(DebugMode.DEBUG){
                            Log.d(TAG, "DataThread wait for next run");
                        }
                        mThreadState = THREAD_STATE_WAIT;
                        syncLock.wait();
                    }
                }
                if (!threadLoop) {
                    if(DebugMode.DEBUG){
                        Log.d(TAG, "DataThread exit after wait");
                    }
                    break;
                }
                mThreadState = THREAD_STATE_RUN;
                @SuppressWarnings("unchecked")
                CallBackResult data = (CallBackResult) mDispatcher.getResultQueue().poll();
                if (data != null) {
                    handleCallBackResult(data);
                }
            } catch (Exception e) {
                // Exceptions are logged and the loop goes on, so one bad result does not end the
                // thread.
                e.printStackTrace();
            }
            if(!threadLoop){
                break;
            }
        }
        mThreadState = THREAD_STATE_EXIT;
        Log.d(TAG, "DataThread loop exit.");
    }

    public void wakeup(){
        synchronized (syncLock){
            // No notify while the session is destroyed, so queued results wait for the next wakeup
            // after a new session starts.
            if(mThreadState == THREAD_STATE_WAIT
                    && this.mThreadSessionState != THREAD_SESSION_STATE_DESTROYED){
                syncLock.notify();
            }
        }
    }

    /**
     * Description: Thread exit method.
     *
     * @return none.
     */
    public void exitThread() {
        // Set before the lock is taken; the loop re-checks it after waking.
        threadLoop = false;
        synchronized (syncLock) {
            if (mThreadState == THREAD_STATE_WAIT) {
                syncLock.notify();
            }
        }
    }

    /**
     * Description: Abstract method, handle the specified command in subclass.
     *
     * @param data data handle One data Info.
     */
    public abstract void handleCallBackResult(CallBackResult data);

    public abstract int upLoadData(E data);

    /**
     * Description: register an feature listener.
     *
     * @param listener proxy object result callback
     */
    public void setDataListener(ResultListener listener) {
        mListener = listener;
    }

    /**
     * Description: register an dispatcher.
     *
     * @param dispatcher created dispatcher instance
     */
    public void setDispatcher(Dispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    /**
     * Description: get the mDispatcher.
     */
    public Dispatcher getDispatcher() {
        return mDispatcher;
    }

    /**
     * Description: Save the TransVAFeature instance
     *
     * @param vaFeature the instance of VASDK Feature
     */
    public void setVASDKFeatureInstance(TransVAFeature vaFeature){
        mVASDKFeature = vaFeature;
    }

    /**
     * Description: Get the ResultListener instance
     *
     * @return mlistener
     */
    public ResultListener getResultListener(){
        return mListener;
    }

    /**
     * Description: set the session instance.
     *
     * @param session created session instance
     */
    public void setSession(Session session) {
        // Ignored with a warning unless the session is destroyed; when accepted, it is also passed
        // to the dispatcher if one is set.
        if (mThreadSessionState != THREAD_SESSION_STATE_DESTROYED) {
            Log.w(TAG, "can't set session, session state: " + mThreadSessionState);
        } else {
            mSession = session;
            if (mDispatcher != null) {
                mDispatcher.setSession(mSession);
            }
        }
    }
}
