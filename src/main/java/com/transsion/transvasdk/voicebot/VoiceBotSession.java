/*
 * Voice-bot kind of Session that owns a VoiceBotSessionRecord and passes result and audio saving
 * on to it. updateConfig copies the save paths and save switch from the SDK's VA config into that
 * record, and each save method forwards its argument unchanged. The start, stop and destroy hooks
 * return 0 without doing any work of their own.
 */
package com.transsion.transvasdk.voicebot;

import android.content.Context;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.session.Session;

public class VoiceBotSession extends Session {
    public static final String TAG = "VASDK-VBSession";

    public VoiceBotSession(final Context context, TransVAFeature feature, final int session) {
        super(context, feature, session, "VB");
        // The record is created and registered here so that every later cast of mSessionRecord to
        // VoiceBotSessionRecord holds; assigning a record of any other type would make those casts
        // throw ClassCastException.
        mSessionRecord = new VoiceBotSessionRecord(this);
        setSessionRecord(mSessionRecord);
    }

    /**
     * Reads the VA config again on each call, so paths or a save switch changed in the config only
     * reach the record when this runs.
     */
    @Override
    public void updateConfig(){
        ((VoiceBotSessionRecord)mSessionRecord).setPCMSavePath(mVAFeature.getSdk().getVAConfig().mPCMSavePath);
        ((VoiceBotSessionRecord)mSessionRecord).setJSONSavePath(mVAFeature.getSdk().getVAConfig().mJSONSavePath);
        ((VoiceBotSessionRecord)mSessionRecord).setTXTSavePath(mVAFeature.getSdk().getVAConfig().mTextSavePath);
        ((VoiceBotSessionRecord)mSessionRecord).setResultSaveSwitch(mVAFeature.getSdk().getVAConfig().getResultSaveSwitch());
    }

    public void saveNLUJsonResult(final String jsonResult) {
        ((VoiceBotSessionRecord)mSessionRecord).saveFileNluJson(jsonResult);
    }

    public void saveASRTxtResult(final String txtResult) {
        ((VoiceBotSessionRecord)mSessionRecord).saveFileAsrTxt(txtResult);
    }
    public void saveBufferInput(final byte[] bufferInput) {
        ((VoiceBotSessionRecord)mSessionRecord).saveBufferInput(bufferInput);
    }
    public void saveBufferOutput(final byte[] bufferInput) {
        ((VoiceBotSessionRecord)mSessionRecord).saveBufferOutput(bufferInput);
    }

    public void saveBufferStreamOutput(final byte[] bufferInput) {
        ((VoiceBotSessionRecord)mSessionRecord).saveBufferStreamOutput(bufferInput);
    }

    /**
     * Returns 0 without work; the session's recording behaviour lives in the record and the base
     * class.
     */
    @Override
    public int startInternal() {
        return 0;
    }

    @Override
    public int stopInternal() {
        return 0;
    }

    @Override
    public int destroyInternal() {
        return 0;
    }
}
