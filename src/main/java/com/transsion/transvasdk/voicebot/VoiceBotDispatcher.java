/*
 * Voice-bot dispatcher that passes audio, text and session control on to a
 * VoiceBotFusedDispatcherTemp. Incoming callbacks go through a VoiceBotCallBackState before being
 * queued on resultQueue. The callback state is created in initInternal, so that must run before
 * sessions start or callbacks arrive. startSessionInternal clears the queue and resets the state
 * before starting the fused session. deInitInternal releases both objects and drops their
 * references.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataThread;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.TransVASDK;

import java.util.ArrayList;

public class VoiceBotDispatcher extends Dispatcher {
    public static final String TAG = "VASDK-VBDispatcher";

    private VoiceBotFusedDispatcherTemp voiceBotFusedDispatcher;
    private VoiceBotCallBackState voiceBotCallBackState;

    private final int FRAME_SUM;
    private int frameAccumulateCount;

    public VoiceBotDispatcher(TransVASDK sdk, DataThread dataThread) {
        super(sdk, dataThread);
        // Frame budget for one recording, treating recordTimeLimit as seconds with one frame per
        // 60 ms; e.g. a limit of 10 gives 10000 / 60 = 166 after integer division.
        FRAME_SUM = sdk.getVAConfig().recordTimeLimit * 1000 / 60;

        voiceBotFusedDispatcher = new VoiceBotFusedDispatcherTemp(this);
    }

    public boolean sendData(AudioData audioData, int loudness) {
        return voiceBotFusedDispatcher.sendData(audioData, loudness);
    }

    @Override
    public boolean sendData(String text) {
        return voiceBotFusedDispatcher.sendData(text);
    }

    @Override
    public boolean sendData(byte[] data) {
        return voiceBotFusedDispatcher.sendData(data);
    }

    /**
     * Counts one frame per call. It returns false below FRAME_SUM. At exactly FRAME_SUM it queues
     * one type 3 with reason "exceed_record_time" and returns true. Beyond that it only logs and
     * returns true, so the stop is queued once.
     */
    private boolean isExceedDataLimit() {
        ++frameAccumulateCount;
        if (frameAccumulateCount < FRAME_SUM) {
            return false;
        } else if (frameAccumulateCount == FRAME_SUM) {
            Log.d(TAG, "reach frame time limit, stop session, frameAccumulateCount:" + frameAccumulateCount);
            addCallbackResult(new VoiceBotCallBackResult(3, 0, "exceed_record_time"));
            return true;
        } else {
            Log.e(TAG, "exceed frame time limit, ignoring data.");
            return true;
        }
    }

    @Override
    public void addCallbackResultInternal(CallBackResult result) {
        // Every result goes through the callback state, so the queue receives the completed
        // ordering; a null list (session ended) or an empty one (dropped) adds nothing.
        ArrayList<VoiceBotCallBackResult> resultList = voiceBotCallBackState.getCallBackList((VoiceBotCallBackResult) result);
        if (resultList == null || resultList.isEmpty()) {
            Log.e(TAG, "addCallbackResultInternal, getCallbackList returns null or empty");
        } else {
            Log.d(TAG, "addCallbackResultInternal: " + resultList);
            resultQueue.addAll(resultList);
        }
    }

    @Override
    public void deInitInternal() {
        // After both references are nulled, members that use them throw NullPointerException until
        // a new instance is built.
        voiceBotFusedDispatcher.deInit();
        voiceBotFusedDispatcher = null;

        voiceBotCallBackState.reset();
        voiceBotCallBackState = null;
    }

    @Override
    public int destroySessionInternal() {
        Log.d(TAG, "destroySessionInternal");
        return voiceBotFusedDispatcher.destroySession();
    }

    @Override
    public void initInternal() {
        voiceBotFusedDispatcher.init();
        // The state is created here and not in the constructor, so addCallbackResultInternal and
        // startSessionInternal depend on initInternal having run.
        voiceBotCallBackState = new VoiceBotCallBackState(mDataThread);
    }

    public boolean isNLUFeatureOnly() {
        return VoiceBotDataThread.nluFeatureOnly;
    }

    public int nluQuery(VoiceBotSendTextData textData) {
        return voiceBotFusedDispatcher.nluQuery(textData);
    }

    public int nluQueryInternal() {
        return voiceBotFusedDispatcher.nluQueryInternal();
    }

    @Override
    public boolean phoneInterceptCallback(CallBackResult callbackResult) {
        // Returning false lets the callback pass unintercepted: after deInit, when offline
        // handling is disabled, or for manual results.
        if (voiceBotFusedDispatcher == null) {
            return false;
        }
        //未开启离线处理就不要拦截
        if (!mSdk.tvssdk.offlineManager().offlineEnable()) {
            Log.e(TAG, "offlineEnable = false");
            return false;
        }

        //manual 不要拦截，直接传递
        if (callbackResult.manual) {
            return false;
        }

        return voiceBotFusedDispatcher.interceptCallback(callbackResult);
    }

    public void setError(int error) {
        voiceBotFusedDispatcher.setError(error);
    }

    public void setLocalPreNlu(String nluResult) {
        voiceBotFusedDispatcher.setLocalPreNlu(nluResult);
    }

    @Override
    public int startSessionInternal() {
        Log.d(TAG, "startSessionInternal, dispatchStrategy:" + dispatchStrategy);

        // Drops leftovers of the previous session and clears its end flag, which would otherwise
        // make every new callback return null.
        resultQueue.clear();
        voiceBotCallBackState.reset();

        return voiceBotFusedDispatcher.startSession();
    }

    public void startTranscription() {
        voiceBotFusedDispatcher.startTranscription();
    }

    public int stopBusiness(String keyboardText) {
        return voiceBotFusedDispatcher.stopBusiness(keyboardText);
    }

    @Override
    public int stopSessionInternal() {
        Log.d(TAG, "stopSessionInternal");
        return voiceBotFusedDispatcher.stopSession();
    }

    public void stopTranscription(boolean isStopRecord) {
        voiceBotFusedDispatcher.stopTranscription(isStopRecord);
    }
}
