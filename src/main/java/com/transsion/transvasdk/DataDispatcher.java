/*
 * Base for components that run a session's start, stop and destroy steps and accept data for a
 * Dispatcher. Subclasses supply the Internal steps and the data and callback handling. Each public
 * session method calls its Internal step, logs a failure, and passes any non-zero code through
 * unchanged, otherwise returning 0. The SDK reference is taken from the dispatcher once, at
 * construction. The strategy and country code are read from the dispatcher on every call.
 */
package com.transsion.transvasdk;

import android.util.Log;

public abstract class DataDispatcher {
    private static final String TAG = "VASDK-DataDispatcher";
    protected TransVASDK mSdk;
    protected Dispatcher mDispatcher;

    /**
     * The dispatcher must be non-null, because its mSdk is read immediately.
     */
    public DataDispatcher(Dispatcher dispatcher) {
        mDispatcher = dispatcher;
        mSdk = dispatcher.mSdk;
    }

    public void init(){
        initInternal();
    }

    public void deInit() {
        deInitInternal();
    }

    public abstract void addCallbackResult(CallBackResult data);

    public abstract boolean sendData(String data);

    public abstract boolean sendData(byte[] data);

    public int startSession() {
        int ret = startSessionInternal();
        // A failure code such as 5 comes back as 5, and success always comes back as 0.
        if (ret != 0) {
            Log.e(TAG, "startSessionInternal failed.");
            return ret;
        }
        return 0;
    }

    public int stopSession() {
        int ret = stopSessionInternal();
        if (ret != 0) {
            Log.e(TAG, "stopSessionInternal failed.");
            return ret;
        }
        return 0;
    }

    public int destroySession() {
        int ret = destroySessionInternal();
        if (ret != 0) {
            Log.e(TAG, "destroySessionInternal failed.");
            return ret;
        }
        return 0;
    }

    public int getDispatchStrategy() {
        return mDispatcher.getDispatchStrategy();
    }

    public abstract void initInternal();
    public abstract void deInitInternal();
    /**
     * Description: Start one session.
     *
     * @return 0 if success, other if failed.
     */
    public abstract int startSessionInternal();

    public abstract int stopSessionInternal();


    public abstract int destroySessionInternal();

    public TransVASDK getSdk() {return mSdk;}

    public String getCountryZipCode(){
        return mDispatcher.getCountryZipCode();
    }
}
