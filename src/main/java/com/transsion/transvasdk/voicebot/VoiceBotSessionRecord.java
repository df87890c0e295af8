/*
 * Writes debug copies of a voice-bot session's NLU JSON, ASR text and audio buffers to files.
 * Nothing is written unless the instance switch or DebugMode.RESULT_SAVE_SWITCH is on. Each save
 * call opens a file named from generateFileName() plus a tag, writes once, and closes it again.
 * VoiceBotSession.updateConfig fills in the paths and the switch, and destroyInternal puts back
 * the defaults below.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.session.SessionRecord;
import com.transsion.transvasdk.utils.DebugMode;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class VoiceBotSessionRecord extends SessionRecord {
    public static final String TAG = "VASDK-VBSessionRecord";

    /**
     * Default directories, restored by destroyInternal; the PCM path can also be replaced inside
     * getVBBufferOutStream.
     */
    private String mPCMSavePath = "/sdcard/vasdk/pcm";
    private String mJSONSavePath = "/sdcard/vasdk/json";
    private String mTXTSavePath = "/sdcard/vasdk/txt";

    /**
     * Off by default, so files are written only when this is set or the DebugMode switch is on.
     */
    private boolean mResultSaveSwitch = false;

    public VoiceBotSessionRecord(Session session) {
        super(session);
    }

    @Override
    public void destroyInternal() {
        // Resets the paths and switch so the record starts again from defaults.
        mPCMSavePath = "/sdcard/vasdk/pcm";
        mJSONSavePath = "/sdcard/vasdk/json";
        mTXTSavePath = "/sdcard/vasdk/txt";
        mResultSaveSwitch = false;
    }

    @Override
    public void startInternal() {
        incrementalRecordCount();
    }

    @Override
    public void stopInternal() {
    }

    public void setPCMSavePath(final String path) {
        this.mPCMSavePath = path;
    }

    public void setJSONSavePath(final String path) {
        this.mJSONSavePath = path;
    }

    public void setTXTSavePath(final String path) {
        this.mTXTSavePath = path;
    }

    /**
     * JSON is written with append false, so a second save to the same file name truncates it,
     * while ASR text is appended.
     */
    public void saveFileNluJson(final String jsonResult) {
        saveStrFile(jsonResult, "NLU", "json", mJSONSavePath, false);
    }

    public void saveFileAsrTxt(final String txtResult) {
        saveStrFile(txtResult, "ASR", "txt", mTXTSavePath, true);
    }

    public void saveBufferInput(final byte[] bufferInput) {
        saveAudioBuffer(bufferInput, "INPUT");
    }

    public void saveBufferOutput(final byte[] bufferOutput) {
        saveAudioBuffer(bufferOutput, "OUTPUT");
    }

    public void saveBufferStreamOutput(final byte[] bufferOutput) {
        saveAudioBuffer(bufferOutput, "STREAM_OUTPUT");
    }

    /**
     * Returns null on any failure, so callers must check it. The audio file has no extension: for
     * flag "INPUT" it is generateFileName() + "_INPUT" under mPCMSavePath.
     */
    private BufferedOutputStream getVBBufferOutStream(final String pcmFlag) {
        if (DebugMode.RESULT_SAVE_SWITCH) {
            // Overwrites the stored field rather than a local, so the cache path stays in use for
            // later calls until setPCMSavePath or destroyInternal replaces it.
            mPCMSavePath = TransVASDK.sContext.getExternalCacheDir().getPath() + "/AiVoiceAssistant/pcm";
        }
        try {
            File pcmFile = new File(mPCMSavePath, generateFileName() + "_" + pcmFlag);
            if (!pcmFile.getParentFile().exists() && !pcmFile.getParentFile().mkdirs()) {
                Log.e(TAG, "failed to create parent dirs: " + pcmFile.getParentFile().getPath());
                return null;
            }
            // An existing file is kept; the stream below opens it in append mode, so each buffer
            // saved under the same name adds to the end.
            if (!pcmFile.exists() && !pcmFile.createNewFile()) {
                Log.e(TAG, "failed to create PCM data file: " + pcmFile.getPath());
                return null;
            }
            return new BufferedOutputStream(new FileOutputStream(pcmFile, true));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * For tag "NLU" and suffix "json" the file is generateFileName() + "_NLU.json" under savePath;
     * append chooses between adding to an existing file and truncating it.
     */
    private BufferedWriter getVBStrBufferWriter(final String tag, final String suffix, final String savePath, final boolean append) {
        try {
            File file = new File(savePath, generateFileName() + "_" + tag + "." + suffix);
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
                Log.e(TAG, "failed to create parent dirs: " + file.getParentFile().getPath());
                return null;
            }
            if (!file.exists() && !file.createNewFile()) {
                Log.e(TAG, "failed to create json file: " + file.getPath());
                return null;
            }
            return new BufferedWriter(new FileWriter(file, append));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Opens a new stream for each buffer and closes it in finally, so the file is complete after
     * every call and no stream stays open between calls.
     */
    private void saveAudioBuffer(byte[] audioBytes, final String tag) {
        if (mResultSaveSwitch || DebugMode.RESULT_SAVE_SWITCH) {
            BufferedOutputStream stream = getVBBufferOutStream(tag);
            if (stream == null) {
                Log.e(TAG, "Save switch is on, but output stream of " + tag + " is null");
                return;
            }
            try {
                if (DebugMode.DEBUG_VOICE_BOT) {
                    Log.d(TAG, "save audio " + tag + " buffer");
                }
                stream.write(audioBytes);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes the result followed by a newline, so appended ASR results end up one per line.
     */
    private void saveStrFile(final String result, final String tag, final String suffix, final String savePath, final boolean append) {
        if (mResultSaveSwitch || DebugMode.RESULT_SAVE_SWITCH) {
            BufferedWriter writer = getVBStrBufferWriter(tag, suffix, savePath, append);
            if (writer == null) {
                Log.e(TAG, "Save switch is on, but output writer of voice-bot " + tag + " result is null");
                return;
            }
            try {
                if (DebugMode.DEBUG_VOICE_BOT) {
                    Log.d(TAG, "save v-bot " + tag + " " + suffix + "  result file");
                }
                writer.write(result);
                writer.write("\n");
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Set from the VA config by VoiceBotSession.updateConfig; the DebugMode switch turns saving on
     * even when this is false.
     */
    public void setResultSaveSwitch(boolean resultSaveSwitch) {
        this.mResultSaveSwitch = resultSaveSwitch;
    }
}
