/*
 * TTS session whose start, stop and destroy hooks do nothing and return 0. Its work goes to a
 * TTSSessionRecord that it installs itself: saving audio buffers and input text, and copying save
 * paths and the save switch from the SDK config.
 */
package com.transsion.transvasdk.tts;

import android.content.Context;
import android.util.Log;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.utils.DebugMode;

public class TTSSession extends Session {

    public static final String TAG = "VASDK-TTSSession";

    /**
     * The record installed here is what the later casts to TTSSessionRecord rely on.
     */
    public TTSSession(Context ctx, TransVAFeature feature, int sessionId) {
        super(ctx, feature, sessionId, "TTS");
        setSessionRecord(new TTSSessionRecord(this));
    }

    @Override
    public int destroyInternal() {
        return 0;
    }

    public void saveAudioBuffer(byte[] buf, String originalText) {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "save audio buffer");
        }

        // A null buffer is logged and skipped, so the record never receives null audio.
        if( buf == null ){
            Log.w(TAG,"buffer is null, no need record");
            return;
        }

        ((TTSSessionRecord) mSessionRecord).saveAudioBuffer(buf, originalText);
    }

    public void saveText(TTSInput ttsInput) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "save text");
        }
        ((TTSSessionRecord) mSessionRecord).saveText(ttsInput);
    }

    @Override
    public int startInternal() {
        return 0;
    }
    
    @Override
    public int stopInternal() {
        return 0;
    }

    /**
     * Copies the current PCM path, text path and result-save switch from the SDK config, so
     * changes take effect only when this method runs.
     */
    @Override
    public void updateConfig() {
        ((TTSSessionRecord) mSessionRecord).setPCMSavePath(mVAFeature.getSdk().getVAConfig().mPCMSavePath);
        ((TTSSessionRecord) mSessionRecord).setTEXTSavePath(mVAFeature.getSdk().getVAConfig().mTextSavePath);
        ((TTSSessionRecord) mSessionRecord).setRecordSwitch(mVAFeature.getSdk().getVAConfig().getResultSaveSwitch());
    }

}
