/*
 * Forwards each recorded chunk, with its VAD action and wake-up flag, and each recorder error code
 * to the VoiceBotDataThread given at construction.
 */
package com.transsion.transvasdk.voicebot;

import com.transsion.transvasdk.recorder.RecordListener;

public class VoiceBotRecordListener extends RecordListener {
    public static final String TAG = "VASDK-VBRecordListener";
    private VoiceBotDataThread mVoiceBotDataThreadCallback;
    public VoiceBotRecordListener(VoiceBotDataThread thread) {
        mVoiceBotDataThreadCallback = thread;
    }

    @Override
    public void onRecordData(byte[] data, int vadAction, boolean isWakeup) {
        mVoiceBotDataThreadCallback.sendAndSaveData(data, vadAction, isWakeup);
    }


    @Override
    public void onRecordError(int err) {
        mVoiceBotDataThreadCallback.sendErrorStatus(err);
    }
}
