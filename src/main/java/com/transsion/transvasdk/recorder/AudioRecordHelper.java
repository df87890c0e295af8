/*
 * Wraps a Recorder and forwards each call only when a recorder was supplied, so a helper built
 * with null does nothing. startRecording returns true only when it starts a recorder that was not
 * already running. Anything thrown while starting is caught, logged and reported as false.
 */
package com.transsion.transvasdk.recorder;

import android.util.Log;

public class AudioRecordHelper {
    private static final String TAG = "VASDK-AudioRecordHelper";
    public static final int USE_CHANNEL_IN_MONO = 1;
    public static final int USE_CHANNEL_IN_STEREO = 2;
    public static final int USE_CHANNEL_IN_STEREO_BARGEIN = 3;

    private Recorder mRecorder;

    public AudioRecordHelper(Recorder record) {
        try {
            mRecorder = record;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releaseRecorder() {
        if (mRecorder != null) {
            Log.i(TAG, "release recorder");
            mRecorder.releaseRecorder();
        }
    }

    public void registerRecordListener(RecordListener recordListener) {
        if (mRecorder != null) {
            mRecorder.setRecordListener(recordListener);
        }
    }

    public void unregisterRecordListener() {
        if (mRecorder != null)
            mRecorder.removeRecordListener();
    }

    public boolean startRecording() {
        return startRecording(false);
    }

    /**
     * 开始录制
     */
    public boolean startRecording(boolean shortAudio) {

        if (mRecorder == null) {
            Log.e(TAG, "failed to start recording, recorder is null");
            return false;
        }
        try {
            // An already-running recorder yields false, so the return value alone does not tell
            // this apart from a failed start.
            if (!mRecorder.isRecording()) {
                Log.d(TAG, "start record ");
                mRecorder.startRecording();
                return true;
            }
        } catch (Throwable e) {
            // Catches Throwable, Errors included, so no failure from the recorder escapes this
            // method.
            Log.e(TAG, "start record error");
        }
        return false;
    }

    public void stopRecording() {
        if (mRecorder != null) {
            Log.i(TAG, "stop record ");
            // Forwarded without checking isRecording, unlike startRecording.
            mRecorder.stopRecording();
        }
    }



}
