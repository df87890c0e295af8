/*
 * Base for a voice session with a four-value state and an inactivity timeout. start, stop and
 * destroy call the shared SessionRecord and update mSessionState only when the state changes, then
 * always call the subclass's matching *Internal method, so setSessionRecord must come before any
 * of them. Each start or stop rearms a Timer; after 600000 ms (ten minutes) with no further
 * activity, the timeout task marks the session invalid and calls destroySession on the
 * TransVAFeature.
 */
package com.transsion.transvasdk.session;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.transsion.transvasdk.TransVAFeature;

import java.util.Timer;
import java.util.TimerTask;

public abstract class Session {
    public static final int SESSION_STATE_DESTROY = 3;
    public static final int SESSION_STATE_INIT = 0;
    public static final int SESSION_STATE_STARTED = 1;
    public static final int SESSION_STATE_STOPPED = 2;
    public static final int SESSION_TIMEOUT = 600000;
    protected SessionID mSessionID;
    protected long mLastActivityTime;
    protected SessionRecord mSessionRecord;
    protected int mSessionState;
    protected int mSessionType;
    protected TransVAFeature mVAFeature;
    /**
     * Guarded by synchronized(this); it is replaced on each activity and set to null once destroy
     * or the timeout cancels it.
     */
    protected Timer timer;
    protected String TAG = "VASDK-SS-";
    protected Context mContext;
    protected String sessionName;
    /**
     * Cleared by the timeout task and set again by updateActivityTime.
     */
    protected boolean mSessionStatus;


    public Session(Context context, TransVAFeature transVAFeature, int i, String name) {
        mContext = context;
        mVAFeature = transVAFeature;
        mSessionID = new SessionID(context, transVAFeature.getSdk().getVAConfig().deviceId);
        mSessionType = i;
        mLastActivityTime = SystemClock.elapsedRealtime();
        mSessionState = SESSION_STATE_INIT;
        this.sessionName = name;
        TAG += sessionName;
        mSessionStatus = true;
    }


    public abstract int destroyInternal();

    public abstract int startInternal();

    public abstract int stopInternal();

    public abstract void updateConfig();

    public int destroy() {
        // The record teardown and the state change happen once; the timer cancel and
        // destroyInternal run on every call.
        if (mSessionState != SESSION_STATE_DESTROY) {
            mSessionRecord.destroy();
            mSessionState = SESSION_STATE_DESTROY;
        }

        synchronized (this) {
            if (timer != null) {
                try {
                    timer.cancel();
                    timer.purge();
                    timer = null;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d(TAG, "session destroy, id: " + getSessionID().getSessionID() + ", type:" + mSessionType);
        return destroyInternal();
    }

    public SessionID getSessionID() {
        return mSessionID;
    }

    public int getSessionType() {
        return mSessionType;
    }

    public boolean isSessionValid() {
        return mSessionStatus;
    }

    public void setSessionRecord(SessionRecord record) {
        mSessionRecord = record;
    }

    public int start() {
        if (mSessionState != SESSION_STATE_STARTED) {
            // Only the transition into STARTED runs updateConfig and the record start; a repeated
            // start just rearms the timer and calls startInternal again.
            updateConfig();
            mSessionRecord.start();
            mSessionState = SESSION_STATE_STARTED;
        }

        updateActivityTime();
        return startInternal();
    }

    public int stop() {
        if (mSessionState != SESSION_STATE_STOPPED) {
            mSessionRecord.stop();
            mSessionState = SESSION_STATE_STOPPED;
        }

        updateActivityTime();
        return stopInternal();
    }

    /**
     * A cancelled java.util.Timer cannot take new tasks, so each call builds a new one; the lock
     * keeps this from racing with destroy or the timeout task setting timer to null.
     */
    public void updateActivityTime() {
        mSessionStatus = true;
        mLastActivityTime = SystemClock.elapsedRealtime();
        synchronized (this) {
            try {
                if (timer != null) {
                    timer.cancel();
                    timer.purge();
                }
                timer = new Timer(sessionName + "-timer");
                timer.schedule(new SessionTimeoutTask(this), SESSION_TIMEOUT);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs once on the timer thread and works on the enclosing session's fields; it locks the
     * session it was given, which updateActivityTime passes as this, so it shares the lock with
     * destroy.
     */
    public class SessionTimeoutTask extends TimerTask {
        public Session mSession;

        public SessionTimeoutTask(Session session) {
            mSession = session;
        }

        @Override
        public void run() {
            mSessionStatus = false;
            Log.d(TAG, "session timeout, id: " + getSessionID().getSessionID() + ", type:" + mSessionType + ", destroy");
            synchronized (mSession) {
                if (timer != null) {
                    try {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            mSession = null;
            mVAFeature.destroySession();
        }
    }

}
