/*
 * Feeds a WAV file to a RecordListener in timed chunks for tests. The constructor loads the whole
 * file into memory and splits the 44-byte header from the audio body. startSending then starts a
 * thread that passes the body on in 1920-byte chunks with a 60 ms wait between them, adds optional
 * trailing silence and ends with an all-zero chunk. stopSending halts the thread early, drops the
 * buffers and calls stopSession on the feature. setRecordListener must come before startSending,
 * or the thread sends nothing.
 */
package com.transsion.transvasdk.test;

import app.analytics.AnalyticsReporter;

import android.util.Log;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.recorder.RecordListener;
import com.transsion.transvasdk.utils.DebugMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

// test wav of the audio file
public class AudioDataDispenser {
    public static final String TAG = "VASDK-Test-AudioDataDispenser";
    private static final int DEFAULT_TEST_BUFFER_LENGTH = 1920;
    private static final int DEFAULT_TEST_TIMER_INTERVAL = 60;
    /**
     * Static, so it applies to every dispenser. Each 60 ms, or part of 60 ms, adds one zero chunk;
     * for example, 100 gives two.
     */
    public static int ADD_TAIL_SILENCE_MS = 0;
    protected byte[] mBuffer = null;
    protected byte[] mWavHead = null;
    /**
     * Set by startSending and cleared when the data runs out or by stopSending.
     */
    protected boolean mIsSending = false;
    protected RecordListener mRecordListener = null;
    protected final Object mReadLock = new Object();
    private File wavFile = null;
    private TransVAFeature mVASDKFeature = null;
    /**
     * Byte offset of the next chunk in mBuffer; it is never reset, so a second run continues from
     * where the last one stopped.
     */
    private int currentOffest;
    private Thread dispenseThread;
    private String wavDir;

    /**
     * Throws FileNotFoundException when the path does not exist; otherwise the file is read at
     * once, so later changes to it are not seen.
     */
    public AudioDataDispenser(String name, TransVAFeature feature) throws Exception {

        wavDir = name;
        wavFile = new File(wavDir);

        if (!checkWavExist()) {
            Log.e(TAG, "file \"" + wavDir + "\" do not exist.");
            throw new FileNotFoundException();
        }

        mVASDKFeature = feature;
        currentOffest = 0;
        bufferload();
    }

    /**
     * Keeps reading until size bytes are in or read reports end of file, since one read may return
     * fewer bytes than asked. The buffers are sized before reading, so a read failure returns
     * early and leaves them zero-filled. Bytes 0 to 43 become mWavHead and the rest become
     * mBuffer.
     */
    public void bufferload() throws IOException {
        FileInputStream in = null;
        try {
            in = new FileInputStream(wavFile);
            int size = (int) wavFile.length();
            byte[] temp = new byte[size];
            mBuffer = new byte[(int) (wavFile.length() - 44)];
            mWavHead = new byte[44];
            int offset = 0;
            while (true) {
                if (offset >= size) {
                    break;
                }
                int readin = 0;
                try {
                    readin = in.read(temp, offset, size - offset);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, "read Buffer from file failed, shouldn't happened.");
                    return;
                }

                if (readin < 0) {
                    break;
                }

                offset += readin;
            }

            System.arraycopy(temp, 44, mBuffer, 0, size - 44);
            System.arraycopy(temp, 0, mWavHead, 0, 44);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG,"open file failed, shouldn't happened.");
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    public Boolean checkWavExist() {
        if (wavFile != null) {
            if (wavFile.exists()) {
                return true;
            }
        }
        return false;
    }

    public void despenseDataThread () {
        dispenseThread = new Thread("WavDispenser") {
            @Override
            public void run() {
                if (mWavHead != null) {
                    // Byte 20 of a canonical WAV header holds the audio format code; the thread
                    // only logs it and sends the data whatever the format is.
                    switch (mWavHead[20]) {
                        case 0x01:
                            Log.d(TAG, "test wav use default pcm encoding");
                            break;
                        case 0x02:
                            Log.e(TAG, "test wav use ADPCM encoding, not supported yet.");
                            break;
                        case 0x03:
                            Log.e(TAG, "test wav use IEEE float encoding, not supported yet.");
                            break;
                        default:
                            StringBuilder builder = new StringBuilder("not supported test wav encoding: 0x");
                            builder.append(mWavHead[21]);
                            AnalyticsReporter.logError(mWavHead[20], TAG, builder);
                    }
                } else {
                    Log.e(TAG, "mWavHead is null, this shouldn't happen.");
                }

                while (mIsSending) {

                    try {
                        if (mBuffer == null) {
                            Log.e(TAG, "buffer is null!");
                            break;
                        }

                        if (mRecordListener != null) {
                            // Final partial chunk. len runs from currentOffest to mBuffer.length,
                            // so length 5000 at offset 3840 sends 1160 bytes in a zero-padded
                            // 1920-byte array, then ends the loop.
                            if (currentOffest + DEFAULT_TEST_BUFFER_LENGTH > mBuffer.length
                                    && currentOffest < mBuffer.length) {
                                byte[] data = new byte[DEFAULT_TEST_BUFFER_LENGTH];

                                int len = mBuffer.length - currentOffest;
                                System.arraycopy(mBuffer, currentOffest, data, 0, len);
                                mRecordListener.onRecordData(data, len, false);
                                currentOffest += len;
                                mIsSending = false;
                            } else if (currentOffest >= mBuffer.length) {
                                mIsSending = false;
                                break;
                            } else {
                                byte[] data = new byte[DEFAULT_TEST_BUFFER_LENGTH];
                                System.arraycopy(mBuffer, currentOffest, data, 0, DEFAULT_TEST_BUFFER_LENGTH);
                                mRecordListener.onRecordData(data, DEFAULT_TEST_BUFFER_LENGTH, false);
                                currentOffest += DEFAULT_TEST_BUFFER_LENGTH;
                            }
                        } else {
                            Log.e(TAG, "RecordListener is null!");
                            break;
                        }

                        // Here this is the thread object itself, so the notify on dispenseThread
                        // in stopSending cuts this 60 ms wait short.
                        synchronized (this) {
                            wait(DEFAULT_TEST_TIMER_INTERVAL);
                        }

                    } catch (Exception e) {
                        // A failed step is only logged, and the loop goes on while mIsSending
                        // stays true.
                        e.printStackTrace();
                    }
                }

                //send empty audio data
                byte[] data = new byte[DEFAULT_TEST_BUFFER_LENGTH];
                // Copied to a local so that a concurrent removeRecordListener cannot null it
                // between the check and the calls below.
                RecordListener listener = mRecordListener;
                if (listener == null) {
                    Log.d(TAG, "end sending data");
                    return;
                }

                if (ADD_TAIL_SILENCE_MS > 0) {
                    StringBuilder sb = new StringBuilder("添加尾部静音时长：");
                    AnalyticsReporter.logError(ADD_TAIL_SILENCE_MS, TAG, sb);

                    int tempTime = 0;
                    // Silence chunks go out back to back with no wait, one for each 60 ms counted.
                    while (tempTime < ADD_TAIL_SILENCE_MS) {
                        tempTime += DEFAULT_TEST_TIMER_INTERVAL;
                        listener.onRecordData(data, DEFAULT_TEST_BUFFER_LENGTH, false);
                    }

                }

                // Only this last call passes true as the third argument; every chunk before it
                // passes false.
                listener.onRecordData(data, DEFAULT_TEST_BUFFER_LENGTH, true);


                Log.d(TAG, "end sending data");
            }
        };

        dispenseThread.setPriority(Thread.MAX_PRIORITY);
        dispenseThread.start();
    }

    public void removeRecordListener() {
        mRecordListener = null;
    }

    public void setRecordListener(RecordListener listener) {
        mRecordListener = listener;
    }

    /**
     * Returns without sending if the file no longer exists on disk.
     */
    public void startSending() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "start sending data of \"" + wavDir + "\"");
        }

        if (!checkWavExist()) {
            Log.e(TAG, "the wav file not available");
            return;
        }

        mIsSending = true;

        despenseDataThread();
    }

    /**
     * Clearing mIsSending and waking the thread makes it leave its loop and send the closing
     * chunks if a listener is still set.
     */
    public void stopSending() {

        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopSending func");
        }

        synchronized (dispenseThread) {
            mIsSending = false;
            if (dispenseThread != null) {
                dispenseThread.notify();
            }
        }

        // With mBuffer null, a still-running loop exits through its null check, and a later
        // startSending sends no audio, only the closing chunks.
        mBuffer = null;
        mWavHead = null;

        mVASDKFeature.stopSession();

    }



}
