/*
 * Sends each TTSInput to a TTSWebSocketThread keyed by its uid, creating and starting that thread
 * on first use, and serves as that thread's result handler. Stream start, data, end and error
 * events become TTSCallBackResult objects with fixed codes, queued on the TTSDispatcher. The
 * uid-to-thread map is the shared state: sendData fills it, cancelPlay removes one entry, and
 * destroySession stops and clears every entry.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.utils.VAHandler;

import java.util.HashMap;

public class TTSWebSocketDispatcher implements TTSModelResultHandler {

    private static final String TAG = "VASDK-TTSWebSocketDispatcher";
    /**
     * Keyed by the TTSInput uid; every entry holds a thread that sendData has already started.
     */
    private final HashMap<String, TTSWebSocketThread> mWebSocketThreads = new HashMap<>();
    private TTSDispatcher mDispatcher;
    private Runnable mNetworkTimeoutRunnable;

    public TTSWebSocketDispatcher(TTSDispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    /**
     * Each stream event copies the input onto the result so the dispatcher can match it to its
     * request; start, data and end differ only in the code 104, 105 or 106.
     */
    @Override
    public void onStreamStart(TTSStreamData ttsStreamData) {
        TTSCallBackResult result = new TTSCallBackResult(104, ttsStreamData);
        result.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void onStreamEnd(TTSStreamData ttsStreamData) {
        TTSCallBackResult result = new TTSCallBackResult(106, ttsStreamData);
        result.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void onStreamData(TTSStreamData ttsStreamData) {
        TTSCallBackResult result = new TTSCallBackResult(105, ttsStreamData);
        result.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void onDone(TTSInput ttsInput) {

    }

    /**
     * Both error paths post the same result, code 2 with the mapped error code, and do not attach
     * the uid.
     */
    @Override
    public void onError(String uid, int errCode) {
        TTSCallBackResult result = new TTSCallBackResult(2, errCode);
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void onErrorMidway(String uid, int errCode) {
        TTSCallBackResult result = new TTSCallBackResult(2, errCode);
        mDispatcher.addCallbackResult(result);
    }

    public void init() {

    }

    public void deInit(){

    }

    public void startSession() {

    }

    /**
     * Stops each thread, waiting up to three seconds per thread in its stopSession, then empties
     * the map so the next sendData for any uid builds a fresh thread.
     */
    public void destroySession() {
        for(TTSWebSocketThread socketThread : mWebSocketThreads.values()) {
            socketThread.stopSession();
        }
        mWebSocketThreads.clear();
    }

    public void stopSession() {
        destroySession();
    }


    /**
     * A new uid gets a thread that is started before its first request is queued; later inputs
     * with that uid queue on the same thread in order. Returns true in every case.
     */
    public boolean sendData(TTSInput ttsInput) {
        TTSWebSocketThread dataThread = null;
        String mUid = ttsInput.getUid();
        if (mWebSocketThreads.containsKey(mUid)) {
            dataThread = mWebSocketThreads.get(mUid);
        } else {
            Log.d(TAG, "init TTSWebSocketThread, uid="+mUid);
            dataThread = new TTSWebSocketThread(mUid, mDispatcher, this);
            dataThread.startSession();
            mWebSocketThreads.put(mUid, dataThread);
        }
        dataThread.postRequest(ttsInput);
        return true;
    }

    private void cleanUpInternal(TTSInput ttsInput){
        TTSCallBackResult result = new TTSCallBackResult(110, 0);
        result.ttsInput = ttsInput;
        mDispatcher.addCallbackResult(result);
    }

    /**
     * The entry is removed before its thread is stopped, so a later sendData with this uid starts
     * a new thread; code 111 with the uid is posted only when a thread existed.
     */
    public void cancelPlay(String uid) {
        TTSWebSocketThread dataThread = mWebSocketThreads.get(uid);
        if (dataThread != null) {
            mWebSocketThreads.remove(uid);
            dataThread.stopSession();

            TTSCallBackResult result = new TTSCallBackResult(111, 0);
            result.uid = uid;
            mDispatcher.addCallbackResult(result);
        }
    }

    private void removeTTSNetworkTimeoutRunnable() {
        if (mNetworkTimeoutRunnable != null) {
            VAHandler.getInstance().getHandler().removeCallbacks(mNetworkTimeoutRunnable);
            mNetworkTimeoutRunnable = null;
        }
    }

    private void resetTTSNetworkTimeoutRunnable() {
        sendTTSNetworkTimeoutRunnable();
    }

    /**
     * Replaces any pending timeout, then posts one after the configured network timeout times 1000
     * ms, e.g. a setting of 8 gives 8000 ms; when it fires it posts an error result with codes 2
     * and 20.
     */
    private void sendTTSNetworkTimeoutRunnable() {
        if (mNetworkTimeoutRunnable != null) {
            Log.d(TAG, "remove exist timeout runnable");
            removeTTSNetworkTimeoutRunnable();
        }
        mNetworkTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, "network timeout");
                TTSCallBackResult result = new TTSCallBackResult(2, 20);
                mDispatcher.addCallbackResult(result);
                mNetworkTimeoutRunnable = null;
            }
        };
        Log.i(TAG, "setup network timeout");
        VAHandler.getInstance().getHandler().postDelayed(mNetworkTimeoutRunnable,
                1000L * mDispatcher.mSdk.getVAConfig().getNetworkTimeout());

    }

}
