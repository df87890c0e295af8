/*
 * Keeps one TTSModelThread per uid, creating and starting it the first time text arrives for that
 * uid. It turns each thread's stream callbacks into TTSCallBackResult objects for the parent
 * dispatcher: 104 for stream start, 105 for data, 106 for end, 2 for either error path and 111 for
 * a cancel. destroySessionInternal and cancelPlay shut threads down through cleanQueue and deInit
 * and drop them from the map, so the next request for that uid gets a new thread. The map is a
 * plain HashMap with no locking in this class.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.utils.WebParamUtils;

import java.util.HashMap;

public class TTSModelDispatcher extends DataDispatcher implements TTSModelResultHandler {
    public static final String TAG = "VASDK-TTSModelDispatcher";
    /**
     * Keyed by TTSInput uid; an entry exists from the first sendData for that uid until cancel or
     * session destroy.
     */
    private final HashMap<String, TTSModelThread> mTTSModelThreads = new HashMap<>();

    public TTSModelDispatcher(TTSDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public void initInternal() {

    }

    @Override
    public void deInitInternal() {

    }

    @Override
    public int startSessionInternal() {
        return 0;
    }

    @Override
    public int stopSessionInternal() {
        return 0;
    }

    @Override
    public int destroySessionInternal() {
        for (TTSModelThread ttsModelThread : mTTSModelThreads.values()) {
            ttsModelThread.cleanQueue();
            ttsModelThread.deInit();
        }
        mTTSModelThreads.clear();
        return 0;
    }

    @Override
    public boolean sendData(byte[] data) {
        return false;
    }

    @Override
    public boolean sendData(String str) {
        return false;
    }

    public boolean sendData(TTSInput input) {
        return sendData(input,this);
    }

    public boolean sendData(TTSInput input,TTSModelResultHandler resultHandler) {
        ///清空request ID
        WebParamUtils.sRequestID = "";
        TTSModelThread ttsModelThread = mTTSModelThreads.get(input.getUid());
        if (ttsModelThread == null) {
            Log.d(TAG, "init TTSModelThread, uid=" + input.getUid());
            // This dispatcher is passed as the thread's result handler; init starts the worker
            // only once.
            ttsModelThread = new TTSModelThread(input.getUid(), (TTSDispatcher) mDispatcher,this);
            ttsModelThread.init();
            mTTSModelThreads.put(input.getUid(), ttsModelThread);
        }

        // Queues the text and wakes the worker if it is idle; the method returns true whether or
        // not synthesis later succeeds.
        ttsModelThread.addText(input);

        return true;
    }

    @Override
    public void onStreamStart(TTSStreamData ttsStreamData) {
        TTSCallBackResult ttsResult = new TTSCallBackResult(104, ttsStreamData);
        ttsResult.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(ttsResult);
    }

    @Override
    public void onStreamData(TTSStreamData ttsStreamData) {
        TTSCallBackResult ttsResult = new TTSCallBackResult(105, ttsStreamData);
        ttsResult.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(ttsResult);
    }

    @Override
    public void onStreamEnd(TTSStreamData ttsStreamData) {
        TTSCallBackResult ttsResult = new TTSCallBackResult(106, ttsStreamData);
        ttsResult.ttsInput = ttsStreamData.ttsInput;
        mDispatcher.addCallbackResult(ttsResult);
    }

    /**
     * Nothing to report here; the end of an input has already gone out through onStreamEnd.
     */
    @Override
    public void onDone(TTSInput ttsInput) {
    }

    @Override
    public void onError(String uid ,int errorCode) {
        // Both error paths report result code 2 carrying only the error code.
        TTSCallBackResult ttsResult = new TTSCallBackResult(2, errorCode);
        mDispatcher.addCallbackResult(ttsResult);
    }

    @Override
    public void onErrorMidway(String uid ,int errorCode) {
        TTSCallBackResult ttsResult = new TTSCallBackResult(2, errorCode);
        mDispatcher.addCallbackResult(ttsResult);
    }

    @Override
    public void addCallbackResult(CallBackResult callBackResult) {
        mDispatcher.addCallbackResult(callBackResult);
    }

    public void cancelPlay(String uid) {
        TTSModelThread modelThread = mTTSModelThreads.get(uid);
        if (modelThread != null) {
            // Removed from the map first, so a later sendData for the same uid builds a new thread
            // instead of reusing one that is shutting down.
            mTTSModelThreads.remove(uid);
            modelThread.cleanQueue();
            modelThread.deInit();
            //清空队列，回调cancel
            TTSCallBackResult ttsError = new TTSCallBackResult(111, 0);
            ttsError.uid = uid;
            mDispatcher.addCallbackResult(ttsError);
        }
    }
}
