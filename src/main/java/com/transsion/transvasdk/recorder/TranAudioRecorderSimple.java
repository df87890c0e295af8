/*
 * Captures 16 kHz 16-bit mono PCM on a dedicated thread and hands each filled buffer to a
 * RecordListener, reporting failures through onRecordError with code 800001. startRecording
 * replaces any previous PCMReadThread, sets its running flag and then starts it. run creates and
 * starts the AudioRecord, loops over read, callback and a short wait, and on exit stops and
 * releases the recorder itself. stopRecording only clears that flag and wakes the wait, so the
 * thread may still be finishing its last read after the outer reference is dropped. The timer
 * interval field is shared with the thread and grows when the platform minimum buffer is larger.
 */
package com.transsion.transvasdk.recorder;

import markers.AnnotationMarker;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.os.Process;
import android.os.SystemClock;
import android.util.Log;

import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.DebugModeObserver;
import com.transsion.transvasdk.utils.TranDeviceInfo;

public class TranAudioRecorderSimple implements Recorder {


    public static final String TAG = "VASDK-TranAudioRecorderSimple";


    /**
     * Milliseconds of audio per read. createAudioRecorder may raise it to a larger multiple of 60,
     * and the new value then also sets the retry sleep and the wait between reads, and it stays in
     * place for later threads of this recorder.
     */
    protected int DEFAULT_TIMER_INTERVAL = 60;
    protected RecordListener mRecordListener = null;

    private PCMReadThread readThread;
    private int mSampleRate = 16000;
    private int mAudioSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private int DEFAULT_BUFFER_SIZE = 2048;
    private long recordCreatedTime = 0;

    private int mAudioChannels = AudioFormat.CHANNEL_IN_MONO;

    public TranAudioRecorderSimple() {
        // 2 bytes per sample times 60 ms times 16 samples per ms gives 1920 bytes, one interval of
        // mono 16-bit audio; the field initializers have already run, so the defaults are used
        // here.
        DEFAULT_BUFFER_SIZE = 2 * this.DEFAULT_TIMER_INTERVAL * this.mSampleRate / 1000;
        // For this one device model, matched by exact string, the recorder uses the plain
        // microphone source instead of VOICE_RECOGNITION.
        if ("TECNO AC8".equals(TranDeviceInfo.getDeviceModel())) {
            mAudioSource = MediaRecorder.AudioSource.MIC;
        }
    }

    private void PCMThreadStart() {
        // Stopping first keeps at most one read thread owned by this recorder; the old thread
        // finishes on its own and releases its own AudioRecord.
        PCMThreadStop();
        readThread = new PCMReadThread();
        // The flag must be set before start, otherwise run could see it false and fall straight
        // through the read loop to the release code.
        readThread.startRecording();
        readThread.start();
    }

    private void PCMThreadStop() {
        if (readThread != null) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread stop");
            }
            // This only signals the thread and does not join it, so the recorder release happens
            // later on the read thread.
            readThread.stopRecording();
            readThread = null;
        }
    }

    @Override
    public boolean isRecording() {
        if (readThread == null) {
            return false;
        } else {
            // Reports the thread's flag, which run also clears itself on any error or exit, so
            // this can turn false without stopRecording being called.
            return readThread.recorderStatus();
        }
    }

    @Override
    public void releaseRecorder() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "releaseRecorder func");
        }
        if (isRecording()) {
            stopRecording();
        }
    }

    @Override
    public void removeRecordListener() {
        mRecordListener = null;
    }

    @Override
    public void setRecordListener(RecordListener recordListener) {
        mRecordListener = recordListener;
    }

    @Override
    public void startRecording() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startRecording begin");
        }
        try {
            // Exceptions caught here come from creating or starting the thread; AudioRecord
            // failures happen later inside run and are reported from there.
            PCMThreadStart();

        } catch (Exception e) {
            e.printStackTrace();
            if (mRecordListener != null) {
                mRecordListener.onRecordError(800001);
            }
        }
    }

    @Override
    public void stopRecording() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopRecording func");
        }
        PCMThreadStop();
    }

    /**
     * Each instance records once: it owns its AudioRecord, the optional echo canceler and the read
     * buffer, and all three are dropped when run returns.
     */
    public class PCMReadThread extends Thread {
        private AudioRecord mRecorder = null;
        private AcousticEchoCanceler mCanceler = null;
        protected byte[] mBuffer = null;
        /**
         * Written by startRecording and stopRecording under this thread's monitor and read by run;
         * false ends the read loop.
         */
        private boolean isRecording = false;

        public PCMReadThread() {
            super("PCMReadThread");
            Log.d(TAG, "PCMReadThread constructor");
        }

        @AnnotationMarker
        private void createAudioRecorder() {
            //the buffer size to use for creating the AudioRecord instance.
            // A value lower than the initial buffer capacity of the AudioRecord internal buffer(getMinBufferSize) will result in an exception when trying to create the AudioRecord.
            int bufferSize = DEFAULT_BUFFER_SIZE;
            /*
            * Returns the minimum buffer size required for the successful creation of an AudioRecord object.
            * */
            int minBufferSize = AudioRecord.getMinBufferSize(mSampleRate, mAudioChannels, mAudioFormat);
            // In stereo with a positive minimum the size is twice the minimum and no alignment is
            // done; otherwise the size is raised to at least the minimum (a negative error value
            // from getMinBufferSize leaves it alone) and aligned below.
            if (mAudioChannels == AudioFormat.CHANNEL_IN_STEREO && minBufferSize > 0) {
                bufferSize = minBufferSize * 2;
            } else {
                if (bufferSize < minBufferSize) {
                    bufferSize = minBufferSize;
                }
                // Dividing by 32 bytes per millisecond (16 samples of 2 bytes) turns the size into
                // milliseconds. Example: a 3200-byte minimum gives 100 ms, not a multiple of 60,
                // so the interval becomes 120 ms and the buffer 3840 bytes; the default 1920 bytes
                // gives 60 ms and is kept.
                int frameCount = bufferSize / 32;
                if (frameCount % DEFAULT_TIMER_INTERVAL != 0) {
                    // round up to the next multiple of the timer interval
                    DEFAULT_TIMER_INTERVAL = (frameCount / DEFAULT_TIMER_INTERVAL) * DEFAULT_TIMER_INTERVAL
                            + DEFAULT_TIMER_INTERVAL;
                    bufferSize = DEFAULT_TIMER_INTERVAL * 32;
                }
            }
            Log.d(TAG, "AudioRecord.getMinBufferSize:" + minBufferSize + " mSampleRate: " + mSampleRate
                    + " mAudioChannels: " + mAudioChannels + " mAudioFormat: " + mAudioFormat
                    + " DEFAULT_TIMER_INTERVAL:" + DEFAULT_TIMER_INTERVAL + " bufferSize:" + bufferSize);
            // Makes up to six attempts: the loop gives up when the sixth failure pushes retry to
            // 6, sleeping one timer interval between attempts and leaving mRecorder null.
            int retry = 0;
            while (true) {
                // Initialize the AudioRecord
                mRecorder = new AudioRecord(mAudioSource,//audio source
                        mSampleRate,//设置采样率
                        mAudioChannels,//声道
                        mAudioFormat,//数据编码方式
                        bufferSize);//数据buffer大小
                // Check whether it's ok
                if (mRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
                    // The echo canceler is attached only when the AEC debug switch is on; create
                    // can return null, and later uses of mCanceler check for that.
                    if (DebugModeObserver.isAECDebug()) {
                        mCanceler = AcousticEchoCanceler.create(mRecorder.getAudioSessionId());
                    }
                    break;
                } else {
                    Log.d(TAG, "create AudioRecord error, state: " + mRecorder.getState());
                    // A recorder that failed to initialize still holds native resources, so it is
                    // released before the next attempt.
                    mRecorder.release();
                    mRecorder = null;
                    retry++;
                    if (5 < retry) {
                        Log.e(TAG, "failed to create AudioRecord");
                        break;
                    }
                    SystemClock.sleep(DEFAULT_TIMER_INTERVAL);
                }
            }

            // Allocated even when creation failed; run then sees mRecorder null and exits before
            // any read.
            mBuffer = new byte[bufferSize];
            Log.d(TAG, ("create AudioRecord ok buffer size=" + mBuffer.length + " audioSource=" + mAudioSource + " sampleRate=" + mSampleRate));
        }

        public void onRecordCallback(byte[] buffer) {
            // The listener is read once into a local, so removeRecordListener on another thread
            // cannot null it between the check and the call.
            int bufLen = buffer == null ? -1 : buffer.length;
            RecordListener listener = mRecordListener;
            if (listener == null) {
                return;
            }
            if (buffer != null && bufLen > 0) {
                // Passes the shared read buffer, which the next read overwrites, with its full
                // length as the size and false as the third argument.
                listener.onRecordData(buffer, buffer.length, false);
            } else {
                //录音出错
                Log.e(TAG, "onRecordCallback, recording error, bufLen:" + bufLen);
                listener.onRecordError(800001);
            }
        }

        public boolean recorderStatus() {
            return isRecording;
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.myTid(), Process.THREAD_PRIORITY_AUDIO);
            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread start, tid: " + this.getId());
            }

            if (mRecorder == null) {
                // Starts the first-data latency measurement; it is reset to 0 after the first
                // successful read, so it is reported once per thread.
                recordCreatedTime = System.currentTimeMillis();
                createAudioRecorder();
                if (mRecorder == null) {
                    Log.e(TAG, "fatal error, audio recorder is null");
                    if (mRecordListener != null) {
                        mRecordListener.onRecordError(800001);
                    }
                    isRecording = false;
                    return;
                }
            }
            // If the recorder is already capturing, this thread clears its flag and exits without
            // reading, stopping or releasing it.
            if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                Log.d(TAG, "startRecording is RECORDSTATE_RECORDING");
                isRecording = false;
                return;
            }
            if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                mCanceler.setEnabled(true);
            }

            mRecorder.startRecording();
            if (DebugMode.DEBUG) {
                Log.d(TAG, "Recording starting");
            }

            // 开始时间
            long audioBeginTime = System.currentTimeMillis();

            int bufferReadResult;
            while (isRecording) {
                try {
                    if (mRecordListener != null) {
                        bufferReadResult = mRecorder.read(mBuffer, 0, mBuffer.length);

                        // 调用stop之后，可能获取的数据为返回-3
                        // AudioRecord.ERROR_INVALID_OPERATION	-3
                        if (!isRecording) {
                            // Skipping here avoids reporting an error for a read that stop
                            // interrupted; the loop condition then ends the loop.
                            continue;
                        }

                        if (bufferReadResult > 0) {
                            if (recordCreatedTime > 0) {
                                // 获取第一帧录音数据的时间
                                AudioOrTextQueryReport.INSTANCE.record("app_get_first_audio_data_time", System.currentTimeMillis() - recordCreatedTime);
                                recordCreatedTime = 0;
                            }
                            if (DebugMode.DEBUG) {
                                Log.d(TAG, "Recording data " + bufferReadResult);
                            }
                            // 取到数据后，回调处理
                            onRecordCallback(mBuffer);
                            synchronized (this) {
                                // Waits the interval minus 10 ms, 50 ms by default, between reads;
                                // stopRecording's notify cuts this short, and the monitor is given
                                // up during the wait so the flag setters can run.
                                this.wait(DEFAULT_TIMER_INTERVAL - 10);
                            }
                        } else {
                            Log.e(TAG, "Recording error:" + bufferReadResult);
                            // A zero or negative read count is fatal: the listener is told and the
                            // loop ends, which leads to the stop and release below.
                            mRecordListener.onRecordError(800001);
                            break;
                        }
                    } else {
                        Log.e(TAG, "fatal error, RecordListener is null");
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Cleared here so that every way out of the loop leaves the outer isRecording check
            // returning false.
            isRecording = false;
            long lengthTime = System.currentTimeMillis() - audioBeginTime;
            // 录音时长
            AudioOrTextQueryReport.INSTANCE.record("app_audio_record_length", lengthTime);

            if (mRecorder != null && !isRecording) {
                if (mRecorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                    // The recorder is stopped only if it is capturing but released either way; the
                    // canceler is disabled and released only while the AEC debug switch is still
                    // on.
                    mRecorder.stop();
                    if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                        mCanceler.setEnabled(false);
                    }
                }
                mRecorder.release();
                mRecorder = null;
                if (DebugModeObserver.isAECDebug() && mCanceler != null) {
                    mCanceler.release();
                    mCanceler = null;
                }
            }

            if (DebugMode.DEBUG) {
                Log.d(TAG, "PCMReadThread exit, tid: " + this.getId());
            }
        }

        public void startRecording() {
            synchronized (this) {
                isRecording = true;
            }
        }

        public void stopRecording() {
            synchronized (this) {
                // notify must be called while holding the monitor; it wakes run from its wait so
                // the loop sees the cleared flag without sitting out the interval.
                isRecording = false;
                notify();
            }
        }

    }
}
