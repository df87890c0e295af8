/*
 * Plays queued TTS stream items on a dedicated worker thread and reports start, progress,
 * play-state and end events to the dispatcher. Producers enqueue items through addTTSStreamData or
 * addTTSStreamDataAndPlay. run() blocks on this object's monitor while paused or the queue is
 * empty, creates the audio player on demand, and takes one item per pass. Control methods (pause,
 * resumePlay, stopPlay, startSession, destroySession, exit) change keepWait, threadLoop or
 * isDestroying under the same monitor and notify the loop to wake it. A separate lock and
 * condition let callers of waitForHandle wait until the next item has been taken. Online audio is
 * decoded from AAC or Opus according to the request format before playback, and offline audio is
 * played as it is. init() starts the thread, and exit() joins it, so exit() must not be called
 * from this thread.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.transsion.common.utils.StringFormatUtil;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.codec.AACDecoderByMediaCodec;
import com.transsion.transvasdk.codec.OpusCodec;
import com.transsion.transvasdk.player.AudioListener;
import com.transsion.transvasdk.player.AudioPlayer;
import com.transsion.transvasdk.utils.DebugMode;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TTSPlayThread extends Thread {

    private static final String TAG = "VASDK-TTSPlayerThread";

    /**
     * isStreamMaxSize reports the queue as full only when it holds more than this many items, so
     * at 5 or more.
     */
    private static final int TTS_STREAM_MAX = 4;

    /**
     * Values written to threadState as the loop waits, runs and finishes.
     */
    public static final int THREAD_STATE_INIT = 0;
    public static final int THREAD_STATE_RUN = 1;
    public static final int THREAD_STATE_WAIT = 2;
    public static final int THREAD_STATE_EXIT = 3;

    /**
     * This lock is separate from the object monitor used by wait and notify; signalHandled signals
     * it and waitForHandle awaits it.
     */
    private final Lock mLock = new ReentrantLock();
    private final Condition mHandleCondition = mLock.newCondition();
    private final ConcurrentLinkedQueue<TTSStreamData> mTTSStreamDataQueue;
    /**
     * Forwards player state 2 as result 113 and state 3 as result 114, each tagged with this
     * thread's uid; every other state is ignored.
     */
    private final AudioListener audioListener = new AudioListener() {
        @Override
        public void onPlayStateChanged(int state) {
            if (state == 2) {
                TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(113, 0);
                ttsCallBackResult.uid = uid;
                mDispatcher.addCallbackResult(ttsCallBackResult);
            } else if (state == 3) {
                TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(114, 0);
                ttsCallBackResult.uid = uid;
                mDispatcher.addCallbackResult(ttsCallBackResult);
            }
        }
    };
    private String uid;
    private OpusCodec opusCodec;
    private AACDecoderByMediaCodec mDecoder;
    private AudioPlayer mTranAudioPlayer;
    private Dispatcher mDispatcher;
    private int threadState = THREAD_STATE_INIT;
    /**
     * Cleared only by exit; it is volatile because control threads write it while the loop reads
     * it.
     */
    private volatile boolean threadLoop = true;
    /**
     * While true the loop waits instead of playing, and data items that arrive are dropped.
     */
    private boolean keepWait;
    /**
     * One-shot request, consumed at the top of the loop, to release the player.
     */
    private boolean isDestroying = false;

    public TTSPlayThread(Dispatcher dispatcher, String uid) {
        mDispatcher = dispatcher;
        this.uid = uid;
        mTTSStreamDataQueue = new ConcurrentLinkedQueue<TTSStreamData>();
        setName(this.getClass().getName());
    }

    /**
     * Drops the data once exit or destroySession has been requested. The second argument is passed
     * through unchanged: 0 for AAC output, and the byte length otherwise.
     */
    private void doPlay(byte[] data, int requestId) {
        if (mTranAudioPlayer == null || !threadLoop || isDestroying) {
            Log.e(TAG, "thread exit, no need play!");
        } else {
            mTranAudioPlayer.play(data, requestId);
        }
    }

    /**
     * Returns early when stopped or paused. If the player cannot be created, mTranAudioPlayer
     * stays null, and run() tries again on each pass because it checks for null.
     */
    private void initPlayer() {
        if (!threadLoop || keepWait) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "play stopped, won't init player");
            }
            return;
        }

        try {
            int sampleRate;
            // Dispatch strategy 0 gives 16 kHz. Any other strategy gives 48 kHz when the format is
            // OPUS_48K and 24 kHz otherwise; for example, voice "sam" with a language other than
            // SW_TZ or ZH_CN selects OPUS_48K and so 48000.
            if (mDispatcher.getDispatchStrategy() == 0) {
                sampleRate = 16000;
            } else {
                // Sample rate follows the configured output format
                sampleRate = TTSSDK.getInstance().getVAConfig().getFormat().equals(TTSSDKConfig.OPUS_48K) ? 48_000 : 24_000;
            }

            int streamType = TTSSDK.getInstance().getVAConfig().getStreamType();

            mTranAudioPlayer = TTSSDK.getInstance().tvssdk.audioOutput().getAudioPlayer(streamType, sampleRate, this);
            mTranAudioPlayer.setAudioListener(audioListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the player to null makes the next running pass of the loop create a new one through
     * initPlayer.
     */
    private void onPlayExit() {
        if (mTranAudioPlayer != null) {
            mTranAudioPlayer.release();
            mTranAudioPlayer = null;
            if (DebugMode.DEBUG) {
                Log.d(TAG, "audioplayer released.");
            }
        }
    }

    /**
     * Item type 0 reports result 102 with its input. Type 1 carries audio, or text with a range.
     * Type 2 flushes the Opus decoder and reports result 108.
     */
    private void onPlayTTSStream(TTSStreamData ttsStreamData) {
        if (ttsStreamData.type == 0) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "onPlayTTSStream >>>>>> TTS_STREAM_START");
            }

            TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(102, 0);
            ttsCallBackResult.ttsInput = ttsStreamData.ttsInput;
            mDispatcher.addCallbackResult(ttsCallBackResult);
        } else if (ttsStreamData.type == 1) {
            if (ttsStreamData.data == null) {
                if (DebugMode.DEBUG) {
                    Log.d(TAG, StringFormatUtil.formatUs("onPlayTTSStream >>>>>> TTS_STREAM_DATA  %d->%d text=%s audioLength=%f",
                            ttsStreamData.start, ttsStreamData.end, ttsStreamData.text, ttsStreamData.audioLength));
                }
            } else {
                if (DebugMode.DEBUG) {
                    Log.d(TAG, StringFormatUtil.formatUs("onPlayTTSStream >>>>>> TTS_STREAM_DATA  data.length=%d  audioLength=%f",
                            ttsStreamData.data.length, ttsStreamData.audioLength));
                }
            }
            // While paused or without a player, the item has already been taken from the queue, so
            // it is dropped rather than kept.
            if (keepWait || mTranAudioPlayer == null) {
                if (DebugMode.DEBUG) {
                    Log.d(TAG, "play stopped, won't play current data");
                }
            } else {
                byte[] pcm = null;
                if (ttsStreamData.data == null) {
                    Log.w(TAG, "data is null, no need play");
                } else if (ttsStreamData.online && "aac".equals(TTSSDK.getInstance().getVAConfig().getTTSRequestFormat())) {
                    // The AAC decoder is fetched by uid, set up and torn down for every chunk. A
                    // failed set-up reports (2, 31) and returns before the progress report. A null
                    // or failed decode reports (2, 32).
                    mDecoder = AACDecoderByMediaCodec.getInstance(this.uid);
                    int ret = mDecoder.init();
                    if (ret != 0) {
                        Log.e(TAG, "init aac decoder failed");
                        mDecoder = null;
                        TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(2, 31);
                        mDispatcher.addCallbackResult(ttsCallBackResult);
                        return;
                    }

                    try {
                        pcm = mDecoder.run(ttsStreamData.data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mDecoder.deinit();
                    mDecoder = null;
                    if (pcm == null) {
                        TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(2, 32);
                        mDispatcher.addCallbackResult(ttsCallBackResult);
                    } else {
                        doPlay(pcm, 0);
                    }
                } else if (ttsStreamData.online && "opus".equals(TTSSDK.getInstance().getVAConfig().getTTSRequestFormat())) {
                    // The Opus decoder is created once, with the player's sample rate and 1
                    // channel, and kept across items until the thread ends. On a failed set-up it
                    // is reset to null, so the next chunk tries again.
                    if (opusCodec == null) {
                        opusCodec = new OpusCodec();
                        int ret = opusCodec.initDecoder(mTranAudioPlayer.getSampleRate(), 1);
                        Log.d(TAG, "init opus decoder:" + ret);
                        if (ret != 0) {
                            Log.e(TAG, "init opus decoder failed");
                            opusCodec = null;
                            TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(2, 31);
                            mDispatcher.addCallbackResult(ttsCallBackResult);
                            return;
                        }
                    }

                    // One input chunk can yield several PCM frames, and the while loop plays them
                    // all. When the player is in state 2, waitForPause blocks this thread on the
                    // monitor, but only if it is paused or the queue is empty.
                    opusCodec.queueDecoderInput(ttsStreamData.data);
                    try {
                        while ((pcm = opusCodec.dequeueDecoderOutput()) != null) {
                            if (mTranAudioPlayer.getPlayState() == 2) {
                                waitForPause();
                            }
                            doPlay(pcm, pcm.length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(2, 32);
                        mDispatcher.addCallbackResult(ttsCallBackResult);
                    }
                } else if (!ttsStreamData.online) {
                    try {
                        doPlay(ttsStreamData.data, ttsStreamData.data.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                        TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(2, 32);
                        mDispatcher.addCallbackResult(ttsCallBackResult);
                    }
                } else {
                    // Online data in any other request format is played raw, without decoding.
                    doPlay(ttsStreamData.data, ttsStreamData.data.length);
                }

                // 返回播放进度
                if (ttsStreamData.start >= 0
                        && ttsStreamData.end > ttsStreamData.start
                        && threadLoop
                        && !isDestroying
                        && ttsStreamData.data == null) {
                    TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(112,
                            ttsStreamData.start, ttsStreamData.end);
                    ttsCallBackResult.audioLength = ttsStreamData.audioLength;
                    ttsCallBackResult.ttsInput = ttsStreamData.ttsInput;
                    mDispatcher.addCallbackResult(ttsCallBackResult);
                }
            }
        } else if (ttsStreamData.type == 2) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "onPlayTTSStream >>>>>> TTS_STREAM_END");
            }
            // Waits 100 ms before flushing the decoder and reporting the end of the stream.
            long delayTime = 100L;
            try {
                Thread.sleep(delayTime);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (opusCodec != null) {
                opusCodec.flush();
            }
            TTSCallBackResult ttsCallBackResult = new TTSCallBackResult(108);
            ttsCallBackResult.ttsInput = ttsStreamData.ttsInput;
            mDispatcher.addCallbackResult(ttsCallBackResult);
        }

    }

    /**
     * Enqueues without notifying, so a waiting loop picks the item up only after some other
     * wake-up.
     */
    public void addTTSStreamData(TTSStreamData ttsStreamData) {
        mTTSStreamDataQueue.add(ttsStreamData);
    }

    public void addTTSStreamDataAndPlay(TTSStreamData ttsStreamData) {
        if (DebugMode.DEBUG) {
            Log.d(TAG, StringFormatUtil.formatUs("addTTSStreamDataAndPlay  type=%d  %d->%d size=%d keepWait=%b",
                    ttsStreamData.type,
                    ttsStreamData.start,
                    ttsStreamData.end,
                    mTTSStreamDataQueue.size(),
                    keepWait));
        }
        mTTSStreamDataQueue.add(ttsStreamData);

        // No notify while paused; resumePlay's notify wakes the loop later.
        synchronized (this) {
            if (!keepWait) {
                notify();
            }
        }
    }

    public void clearCachedAudio() {
        mTTSStreamDataQueue.clear();
    }

    public void deInit() {
        if (DebugMode.DEBUG_VOICE_BOT) {
            Log.d(TAG, "deInit playThread");
        }
        // The queue is cleared first, so exit's join does not wait on leftover items.
        clearCachedAudio();
        exit();
    }

    /**
     * Stops the player and asks the loop to release it on its next pass. keepWait stays true until
     * startSession or resumePlay clears it.
     */
    public void destroySession() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "destroySession...");
        }
        synchronized (this) {
            clearCachedAudio();

            if (mTranAudioPlayer != null) {
                mTranAudioPlayer.stop();
            }

            isDestroying = true;
            keepWait = true;
            notify();
        }
    }

    public void exit() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "exit...");
        }
        synchronized (this) {
            threadLoop = false;
            // keepWait is cleared so the wait condition cannot hold the loop again.
            keepWait = false;

            notify();
        }
        try {
            // Blocks the caller until run() has released the codec and the player.
            join();
            Log.i(TAG, "exit.");
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public int getPlayState() {
        if (mTranAudioPlayer != null) {
            return mTranAudioPlayer.getPlayState();
        } else {
            // Reports 0 when no player exists yet or it has been released.
            return 0;
        }
    }

    public void init() {
        if (DebugMode.DEBUG_VOICE_BOT) {
            Log.d(TAG, "init playThread");
        }
        start();
    }

    public boolean isExit() {
        return !threadLoop;
    }

    public boolean isStreamMaxSize() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "mTTSStreamDataQueue size=" + mTTSStreamDataQueue.size());
        }
        return mTTSStreamDataQueue.size() > TTS_STREAM_MAX;
    }

    /**
     * Unlike stopPlay, this pauses the player so that resumePlay can continue; the queue is kept
     * in both cases.
     */
    public void pause() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "pause...");
        }
        synchronized (this) {
            keepWait = true;
            if (mTranAudioPlayer != null) {
                mTranAudioPlayer.pause();
            }
        }
    }

    public void resumePlay() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "resumePlay...");
        }
        synchronized (this) {
            keepWait = false;
            if (mTranAudioPlayer != null) {
                mTranAudioPlayer.resumePlay();
            }

            notify();
        }
    }

    @Override
    public void run() {
        // Each pass waits at most once and then handles at most one item. A notify that arrives
        // while the queue is empty just runs an empty pass and loops back to wait.
        while (true) {
            // Wait
            try {
                synchronized (this) {
                    // Releasing the player here, on the loop thread, keeps player teardown on the
                    // thread that uses it.
                    if (isDestroying) {
                        isDestroying = false;
                        onPlayExit();
                    }

                    if (threadLoop && (keepWait || mTTSStreamDataQueue.isEmpty())) {
                        Log.d(TAG, "PlayThread wait keepWait=" + keepWait);
                        threadState = THREAD_STATE_WAIT;
                        wait();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The exit check comes right after waking, before the queue is touched.
            if (!threadLoop) {
                break;
            }

            if (!keepWait) {
                if (mTranAudioPlayer == null) {
                    initPlayer();
                }

                threadState = THREAD_STATE_RUN;
                TTSStreamData ttsStreamData;
                if (mTTSStreamDataQueue.size() > 0) {
                    // signalHandled fires after every poll, even when the item is then dropped
                    // because there is no player.
                    ttsStreamData = mTTSStreamDataQueue.poll();
                    signalHandled();
                    if (ttsStreamData != null && mTranAudioPlayer != null) {
                        onPlayTTSStream(ttsStreamData);
                    }
                }
            }

            if (!threadLoop) {
                break;
            }
        }

        // Notify exit
        if (opusCodec != null) {
            opusCodec.release();
        }

        onPlayExit();
        signalHandled();
        Log.d(TAG, "PlayThread exit");
        threadState = THREAD_STATE_EXIT;
    }

    /**
     * Wakes every caller currently blocked in waitForHandle. A signal sent when no one is waiting
     * is not remembered.
     */
    public void signalHandled() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "signal audio data handled...");
        }
        mLock.lock();
        try {
            mHandleCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Clears the queue and keepWait but does not notify, so the next addTTSStreamDataAndPlay wakes
     * the loop.
     */
    public void startSession() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "startSession...");
        }
        synchronized (this) {
            if (mTranAudioPlayer != null) {
                mTranAudioPlayer.stop();
            }
            clearCachedAudio();
            keepWait = false;
        }
    }

    /**
     * The player is stopped and the loop waits, but the queue is kept; resumePlay continues with
     * the queued items.
     */
    public void stopPlay() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "stopPlay...");
        }
        synchronized (this) {
            keepWait = true;

            if (mTranAudioPlayer != null) {
                mTranAudioPlayer.stop();
            }
        }
    }

    public void stopSession() {
    }

    /**
     * Blocks until the loop's next signalHandled; it returns early only on interruption.
     */
    public void waitForHandle() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "wait for audio data handle...");
        }
        mLock.lock();
        try {
            mHandleCondition.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Called on the loop thread while a frame is being played. It uses the same monitor and
     * condition as run(), so pause, resumePlay or a new queued item wakes it.
     */
    public void waitForPause() {
        try {
            synchronized (this) {
                if (threadLoop && (keepWait || mTTSStreamDataQueue.isEmpty())) {
                    Log.d(TAG, "PlayThread wait for pause");
                    threadState = THREAD_STATE_WAIT;
                    wait();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
