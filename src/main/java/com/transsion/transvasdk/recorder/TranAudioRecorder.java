/*
 * Captures microphone PCM audio on a dedicated thread and hands each buffer to a RecordListener,
 * either directly for mono input or through the SpeechProcess front end for stereo input. The
 * outer recorder holds the audio configuration, the listener and the timing values. It starts and
 * stops a fresh PCMReadThread for each session. The thread creates its AudioRecord at the start of
 * run, reads in a loop paced by DEFAULT_TIMER_INTERVAL, and releases everything itself when its
 * isRecording flag is cleared. Recording only starts if startRecording sets that flag before
 * Thread.start.
 */
package com.transsion.transvasdk.recorder;

import markers.AnnotationMarker;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.transsion.frontend.SpeechProcess;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.DebugModeObserver;
import com.transsion.transvasdk.utils.TranDeviceInfo;

public class TranAudioRecorder implements Recorder {

    public static final String TAG = "VASDK-AudioRecorder";

    public class PCMReadThread extends Thread {

        private AudioRecord mRecorder = null;
        private AcousticEchoCanceler mCanceler = null;
        protected byte[] mBuffer = null;
        private boolean creatAudioRecorder = false ;
        private boolean isRecording = false;

        public PCMReadThread() {
            super("PCMReadThread");
            Log.d(TAG, "PCMReadThread constructor");
        }

        /**
         * Sizes the buffer to a whole multiple of DEFAULT_TIMER_INTERVAL, then builds the
         * AudioRecord with up to six attempts. Each failed attempt is released and followed by a
         * sleep of one interval. If every attempt fails, mRecorder stays null. The byte-rate
         * arithmetic uses the encoding constant as bytes per sample, and ENCODING_PCM_16BIT is 2.
         * Example at 16 kHz (32 bytes/ms): a 2560-byte minimum gives 80 ms, and 80 % 60 = 20. The
         * interval then becomes 80 + 40 = 120 ms and the buffer 120 * 32 = 3840 bytes. The
         * interval is an outer field, so the change persists for later sessions.
         */
        @AnnotationMarker
        private void createAudioRecorder() {
            int minBufSize;
            int retryCount = 0;
            int bufferSize = DEFAULT_BUFFER_SIZE;

            minBufSize = AudioRecord.getMinBufferSize(mSampleRate, mAudioChannels, mAudioFormat);
            // For stereo with a valid minimum size, the buffer is twice the platform minimum and
            // DEFAULT_BUFFER_SIZE is ignored. A negative error result falls through to the mono
            // sizing path.
            if (mAudioChannels == AudioFormat.CHANNEL_IN_STEREO && minBufSize > 0) {
                bufferSize = minBufSize * 2;
            } else {
                if (bufferSize < minBufSize) {
                    bufferSize = minBufSize;
                }
                int bufferSizeMs = (int) (bufferSize / (mAudioFormat * mSampleRate / 1000));
                if (bufferSizeMs % DEFAULT_TIMER_INTERVAL != 0) {
                    DEFAULT_TIMER_INTERVAL = bufferSizeMs + (DEFAULT_TIMER_INTERVAL - bufferSizeMs % DEFAULT_TIMER_INTERVAL);
                    bufferSize = DEFAULT_TIMER_INTERVAL * mAudioFormat * mSampleRate / 1000;
                }
            }
            Log.d(TAG, "AudioRecord.getMinBufferSize:"+minBufSize + " mSampleRate: " + mSampleRate
                    + " mAudioChannels: " + mAudioChannels + " mAudioFormat: " + mAudioFormat
                    + " DEFAULT_TIMER_INTERVAL:" + DEFAULT_TIMER_INTERVAL + " bufferSize:" + bufferSize);
            while (true) {
                mRecorder = new AudioRecord(mAudioSource, mSampleRate, mAudioChannels, mAudioFormat, bufferSize);
                if (mRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    break;
                } else {
                    Log.d(TAG, "create AudioRecord error, state: " + mRecorder.getState());
                    mRecorder.release();
                    mRecorder = null;
                    if (5 < ++retryCount) {
                        Log.e(TAG, "failed to create AudioRecord");
                        break;
                    } else {
                        SystemClock.sleep(DEFAULT_TIMER_INTERVAL);
                    }
                }
            }
            // The echo canceler is attached to the recorder's session only when AEC debugging is
            // on. Every later use of it checks the same flag.
            if (DebugModeObserver.isAECDebug() && mRecorder != null) {
                mCanceler = AcousticEchoCanceler.create(mRecorder.getAudioSessionId());
            }
            if (mAudioChannels == AudioFormat.CHANNEL_IN_STEREO && mRecorder != null) {
                if (DebugMode.DEBUG) {
                    Log.d(TAG, "SpeechProcess init start ");
                }
                SpeechProcess.getInstance().init();
                if (DebugMode.DEBUG) {
                    Log.d(TAG, "SpeechProcess init end ");
                }
                // SpeechProcess output reaches the listener only through this callback, always
                // with the voice flag false. The reported time is measured from feedStartTime,
                // which onRecordCallback stamps at each feed.
                SpeechProcess.getInstance().setDataCallback(new SpeechProcess.DataCallback() {
                    @Override
                    public void onDataReceive(byte[] data) {
                        AudioOrTextQueryReport.INSTANCE.appendRecord("app_audio_speech_process_total_time",
                                (System.currentTimeMillis() - feedStartTime));

                        if (mRecordListener != null) {
                            mRecordListener.onRecordData(data, data.length, false);
                        }
                    }
                });
                if (DebugMode.DEBUG) {
                    Log.d(TAG, "SpeechProcess setDataCallback end ");
                }
            }
            mBuffer = new byte[bufferSize];
            Log.d(TAG, "create AudioRecord ok" + " buffer size=" + mBuffer.length + " audioSource=" + mAudioSource + " sampleRate=" + mSampleRate);
        }

        /**
         * Receives the whole mBuffer array on each read, not only the bytes that were read. A null
         * or empty array is reported as error 800001. In stereo mode the data and the isVoice flag
         * go to SpeechProcess, and results come back asynchronously through the callback set in
         * createAudioRecorder. In mono mode vai stays false.
         */
        public void onRecordCallback(byte[] data) {
            int bufferLen;
            boolean vai = false;
            if (data != null) {
                bufferLen = data.length;
            } else {
                bufferLen = -1;
            }
            if (data == null || bufferLen <= 0) {
                Log.e(TAG, "onRecordCallback, recording error, bufLen:" + bufferLen);
                mRecordListener.onRecordError(800001);
            } else {
                if (mAudioChannels == AudioFormat.CHANNEL_IN_STEREO) {
                    vai = isVoice;
                    feedStartTime = System.currentTimeMillis();
                    SpeechProcess.getInstance().feedData(data, vai);
                } else {
                    // The listener is copied to a local so that a concurrent removeRecordListener
                    // cannot null it between the check and the call.
                    RecordListener listener = mRecordListener;
                    if (listener != null) {
                        listener.onRecordData(data, data.length, vai);
                    }
                }
            }
        }

        public boolean recorderStatus() {
            return this.isRecording;
        }

        @Override
        public void run() {
            int read = 0;
            // Raises the thread's scheduling priority; lower numbers are higher priority on
            // Android.
            Process.setThreadPriority(Process.myTid(), -16);
            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread start, tid: " + getId());
            }
            // Each session uses a new PCMReadThread, so mRecorder is null here and creation always
            // happens inside run.
            if (null == this.mRecorder) {
                recordCreatedTime = System.currentTimeMillis();
                creatAudioRecorder = true ;
                createAudioRecorder();
                if (this.mRecorder == null) {
                    Log.e(TAG, "fatal error, audio recorder is null");
                    if (mRecordListener != null) {
                        mRecordListener.onRecordError(800001);
                    }
                    this.isRecording = false;
                    return;
                }
            }
            // When the recorder is already capturing, the thread returns without the teardown
            // below, so that recorder is not released here.
            if (this.mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                Log.d(TAG, "startRecording is RECORDSTATE_RECORDING");
                this.isRecording = false;
                return;
            }

            if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                mCanceler.setEnabled(true);
            }
            this.mRecorder.startRecording();
            if (DebugMode.DEBUG) {
                Log.d(TAG, "Recording starting");
            }
            long recordRunTimeStart = System.currentTimeMillis();
            // The loop ends when stopRecording clears the flag, when the listener is removed, or
            // when a read returns zero or less. Other exceptions are printed and the loop keeps
            // going.
            while (this.isRecording) {
                try {
                    if (mRecordListener != null) {
                        read = this.mRecorder.read(this.mBuffer, 0, this.mBuffer.length);
                        // The creation time is reported once, after the first read returns.
                        // recordCreatedTime is then reported again on the first positive read and
                        // reset to 0, so that metric also fires only once.
                        if (creatAudioRecorder) {
                            creatAudioRecorder = false ;
                            AudioOrTextQueryReport.INSTANCE.record("audio_recorder_create_time", (System.currentTimeMillis() - recordCreatedTime));
                        }
                        // The flag is checked again because stopRecording may have cleared it
                        // while read was blocking. This keeps a late buffer from being delivered.
                        if (isRecording) {
                            if (read > 0) {
                                if (recordCreatedTime > 0) {
                                    AudioOrTextQueryReport.INSTANCE.record("app_get_first_audio_data_time", (System.currentTimeMillis() - recordCreatedTime));
                                    recordCreatedTime = 0;
                                }

                                if (DebugMode.DEBUG) {
                                    Log.d(TAG, "Recording data " + read);
                                }
                                onRecordCallback(this.mBuffer);
                                // The pause is the interval minus 10 ms, for example 50 ms with
                                // the default 60. The notify in stopRecording wakes this wait
                                // early so the loop can exit promptly.
                                synchronized (this) {
                                    wait(DEFAULT_TIMER_INTERVAL - 10);
                                }
                            } else {
                                Log.e(TAG, "Recording error:" + read);
                                mRecordListener.onRecordError(800001);
                                break;
                            }
                        }
                    } else {
                        Log.e(TAG, "fatal error, RecordListener is null");
                        break;
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            long recordRunTimeEnd = System.currentTimeMillis();
            AudioOrTextQueryReport.INSTANCE.record("app_audio_record_length", (recordRunTimeEnd - recordRunTimeStart));
            this.isRecording = false;
            // Teardown runs once the loop has ended and the flag is cleared. It releases the
            // recorder, the canceler and, for stereo, SpeechProcess, mirroring what
            // createAudioRecorder set up.
            if (this.mRecorder != null && !this.isRecording) {
                if (this.mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    this.mRecorder.stop();

                    if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                        mCanceler.setEnabled(false);
                    }
                }
                this.mRecorder.release();
                this.mRecorder = null;
                if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                    mCanceler.release();
                    mCanceler = null;
                }

                if (mAudioChannels == AudioFormat.CHANNEL_IN_STEREO) {
                    SpeechProcess.getInstance().deInit();
                }
            }
            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread exit, tid: " + getId());
            }
        }

        /**
         * Must be called before Thread.start. Otherwise run sees a false flag, skips the loop and
         * tears down at once.
         */
        public void startRecording() {
            synchronized (this) {
                this.isRecording = true;
            }
        }

        /**
         * notify needs this monitor and wakes the wait in run. The thread then finishes its
         * teardown on its own; the caller does not wait for it.
         */
        public void stopRecording() {
            synchronized (this) {
                this.isRecording = false;
                notify();
            }
        }
    }

    //字节数/毫秒 = 最小缓冲区大小/平均采集间隔 ，平均采集间隔=（1000/1）*（最小缓冲区大小/字节率）
    protected int DEFAULT_TIMER_INTERVAL = 60;
    /**
     * Shared by the reader thread and the SpeechProcess callback; it may be replaced or cleared
     * from other threads at any time.
     */
    protected RecordListener mRecordListener = null;
    private PCMReadThread readThread;
    private int mSampleRate = 16000;
    private int mAudioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    private int mAudioChannels = AudioFormat.CHANNEL_IN_MONO;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int DEFAULT_BUFFER_SIZE = 2048;
    /**
     * Set by startRecording(vad) and passed to SpeechProcess with every stereo buffer.
     */
    private boolean isVoice = false;
    /**
     * Start of a session in milliseconds. It is reset to 0 once the first audio data has been
     * reported.
     */
    private long recordCreatedTime = 0;
    private Long feedStartTime = 0L;

    /**
     * Mono 16-bit defaults: 16000 * 2 * 60 / 1000 = 1920 bytes, which is one 60 ms interval. One
     * device model switches the source to the plain microphone.
     */
    public TranAudioRecorder() {
        mAudioChannels = AudioFormat.CHANNEL_IN_MONO;
        if (mAudioFormat == AudioFormat.ENCODING_PCM_16BIT) {
            DEFAULT_BUFFER_SIZE = mSampleRate * 2 * DEFAULT_TIMER_INTERVAL / 1000;
        }
        String model = TranDeviceInfo.getDeviceModel();
        if ("TECNO AC8".equals(model)) {
            mAudioSource = MediaRecorder.AudioSource.MIC;
        }
    }

    /**
     * Mode 1 is mono and keeps the VOICE_RECOGNITION source, ignoring source. Mode 2 is stereo
     * with 16000 * 8 * 60 / 1000 = 7680 bytes. Mode 3 is stereo with a 64 ms interval and 8192
     * bytes. Any other mode keeps the field defaults: mono and a 2048-byte buffer.
     */
    public TranAudioRecorder(int audioMode, int source) {
        if (audioMode == 1) {
            if (mAudioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                DEFAULT_BUFFER_SIZE = mSampleRate * 2 * DEFAULT_TIMER_INTERVAL / 1000;
            }
            mAudioChannels = AudioFormat.CHANNEL_IN_MONO;
        } else if (audioMode == 2) {
            if (mAudioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                DEFAULT_BUFFER_SIZE = mSampleRate * 8 * DEFAULT_TIMER_INTERVAL / 1000;
            }
            mAudioChannels = AudioFormat.CHANNEL_IN_STEREO;
            mAudioSource = source;
        } else if (audioMode == 3) {
            if (mAudioFormat == AudioFormat.ENCODING_PCM_16BIT) {
                DEFAULT_TIMER_INTERVAL = 64;
                DEFAULT_BUFFER_SIZE = 8192;
            }
            mAudioChannels = AudioFormat.CHANNEL_IN_STEREO;
            mAudioSource = source;
        }
    }

    @Override
    public void startRecording() {
        startRecording(false);
    }

    /**
     * The vad flag only affects stereo sessions. Any exception while starting is reported to the
     * listener as error 800001.
     */
    public void startRecording(boolean vad) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startRecording begin");
        }
        isVoice = vad;
        try {
            PCMThreadStart();
        } catch (Exception exp) {
            exp.printStackTrace();
            if (this.mRecordListener != null) {
                this.mRecordListener.onRecordError(800001);
            }
        }
    }

    private void PCMThreadStart() {
        // Any previous thread is only signalled, not joined, so it may still be releasing its
        // recorder while the new one is created.
        PCMThreadStop();
        this.readThread = new PCMReadThread();
        this.readThread.startRecording();
        this.readThread.start();
    }

    private void PCMThreadStop() {
        if (this.readThread != null) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread stop");
            }
            this.readThread.stopRecording();
            this.readThread = null;
        }
    }

    @Override
    public boolean isRecording() {
        // Also returns false once the thread has exited by itself after an error, even though
        // readThread is still set.
        if (this.readThread == null) {
            return false;
        }
        return this.readThread.recorderStatus();
    }

    @Override
    public void releaseRecorder() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "releaseRecorder func");
        }
        // Stops only an active session. A thread that has already ended has released its own
        // resources.
        if (isRecording()) {
            stopRecording();
        }
    }

    @Override
    public void removeRecordListener() {
        this.mRecordListener = null;
    }

    @Override
    public void setRecordListener(RecordListener listener) {
        this.mRecordListener = listener;
    }

    @Override
    public void stopRecording() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopRecording func");
        }
        PCMThreadStop();
    }
}
