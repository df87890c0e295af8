/*
 * Saves TTS session output to disk when recording is on, either through setRecordSwitch or
 * DebugMode.RESULT_SAVE_SWITCH. Each save call builds a file name from the session base name, the
 * TTS config request ID and the caller's uid. It then opens that file in append mode through
 * getBufferedOS, writes once and closes. Repeated calls with the same uid within one request
 * therefore add to the same file, so audio chunks collect in one PCM file. Save paths must be set
 * before saving unless the debug switch supplies them.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.session.SessionRecord;
import com.transsion.transvasdk.utils.DebugMode;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TTSSessionRecord extends SessionRecord {
    public static final String TAG = "VASDK-TTSSessionRecord";

    /**
     * These fields are set from literals, so they are constant expressions and can serve as case
     * labels in ttsGenerateFileName.
     */
    public final int TTS_SESSION_RECORD_TEXT = 0;
    public final int TTS_SESSION_RECORD_AUDIO = 1;


    private String mPCMSavePath;
    private String mTEXTSavePath;
    private boolean mRecordSwitch;

    public TTSSessionRecord(Session session) {
        super(session);
    }

    public void setRecordSwitch(boolean recordSwitch) {
        this.mRecordSwitch = recordSwitch;
    }

    public void setPCMSavePath(String pcmSavePath) {
        this.mPCMSavePath = pcmSavePath;
    }

    public void setTEXTSavePath(String textSavePath) {
        this.mTEXTSavePath = textSavePath;
    }

    @Override
    public void startInternal() {

    }

    @Override
    public void stopInternal() {

    }

    @Override
    public void destroyInternal() {

    }

    /**
     * Returns an append-mode stream for the file of the given type and uid, or null when recording
     * is off, directory creation fails or an IOException is thrown; the caller must close it. Any
     * type other than TTS_SESSION_RECORD_AUDIO goes to the text directory.
     */
    public BufferedOutputStream getBufferedOS(int type, String uid) {
        BufferedOutputStream bos = null;
        try {
            if (!mRecordSwitch && !DebugMode.RESULT_SAVE_SWITCH) {
                if (DebugMode.DEBUG) Log.d(TAG, "start func, PCM save switch is off");
                return null;
            }

            // The debug switch overrides any paths set through the setters and puts files under
            // the app's external cache directory.
            if (DebugMode.RESULT_SAVE_SWITCH) {
                mPCMSavePath = TransVASDK.sContext.getExternalCacheDir().getPath() + "/AiVoiceAssistant/pcm";
                mTEXTSavePath = TransVASDK.sContext.getExternalCacheDir().getPath() + "/AiVoiceAssistant/txt";
            }

            File file = null;
            if (type == TTS_SESSION_RECORD_AUDIO) {
                file = new File(mPCMSavePath, ttsGenerateFileName(type, uid));
            } else {
                file = new File(mTEXTSavePath, ttsGenerateFileName(type, uid));
            }

            // When the parent directory is newly made, the file itself is not created here;
            // FileOutputStream creates it on open.
            if (!file.getParentFile().exists()) {
                boolean dirsCreateSuccess = file.getParentFile().mkdirs();
                if (!dirsCreateSuccess) {
                    Log.e(TAG, "failed to create parent dirs: " + file.getParentFile().getPath());
                    return null;
                }
            } else if (!file.exists()) {
                boolean fileCreateSuccess = file.createNewFile();
                if (!fileCreateSuccess) {
                    Log.e(TAG, "failed to create file: " + file.getPath());
                    return null;
                }
            }

            // Append mode keeps earlier writes under the same name instead of truncating them.
            bos = new BufferedOutputStream(new FileOutputStream(file, true));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos;
    }

    /**
     * A null stream from getBufferedOS drops the buffer with only a log line.
     */
    public void saveAudioBuffer(byte[] buffer, String uid) {
        if (!mRecordSwitch && !DebugMode.RESULT_SAVE_SWITCH) {
            return;
        }
        if (null == buffer) {
            Log.d(TAG, "the buffer is null, don't need saving");
            return;
        }
        BufferedOutputStream bos = getBufferedOS(TTS_SESSION_RECORD_AUDIO, uid);
        if (bos == null) {
            Log.e(TAG, "record buffered output stream is null");
            return;
        }
        try {
            bos.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void saveText(TTSInput ttsInput) {
        if (!mRecordSwitch && !DebugMode.RESULT_SAVE_SWITCH) {
            if (DebugMode.DEBUG)
                Log.d(TAG, "saveBuffer func, PCM save switch is off");
            return;
        }
        BufferedOutputStream bos = getBufferedOS(TTS_SESSION_RECORD_TEXT, ttsInput.getUid());
        if (bos == null) {
            Log.e(TAG, "record buffered output stream is null");
            return;
        }
        try {
            // getBytes uses the platform default charset.
            bos.write(ttsInput.getText().getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces base_requestID_uid_suffix; for example, base name "s1", requestID 7, uid "u" and
     * the audio type give "s1_7_u_audio". Without a session every file is named "unknown", so all
     * uids share one file per directory.
     */
    public String ttsGenerateFileName(int type, String uid) {
        if (null == mSession)
            return "unknown";
        StringBuilder sb = new StringBuilder();
        sb.append(super.generateFileName());
        sb.append('_');
        sb.append(((TTSSDKConfig) (TTSSDK.getInstance().getVAConfig())).requestID);
        sb.append('_');
        sb.append(uid);
        switch (type) {
            case TTS_SESSION_RECORD_AUDIO:
                sb.append("_audio");
                break;
            case TTS_SESSION_RECORD_TEXT:
                sb.append("_txt");
                break;
            default:
                sb.append("_unknown");
        }
        return sb.toString();
    }
}
