/*
 * Plays mono 16-bit PCM speech through a streaming AudioTrack built in the constructor, which
 * retries creation up to five times. play writes each buffer in small chunks and checks state
 * between them: it blocks on the TTS play thread while paused, and quits early when the track
 * stops, or when the TTS feature is missing or its vaState is 6. pause and resumePlay act on the
 * track directly and notify the listener. play and release share mAudioLock, so release waits
 * until a write loop has ended.
 */
package com.transsion.transvasdk.player;

import logging.LogFormatter;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.Log;

import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.tts.TTSPlayThread;
import com.transsion.transvasdk.tts.TTSSDK;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.TranDeviceInfo;

/**
 * Holds one AudioTrack at a time, and every public method tolerates it being null after release.
 */
public class TranAudioPlayer implements AudioPlayer {
    private static final String TAG = "VASDK-AudioPlayer";
    /**
     * Default rate in Hz, used by createAudio when the caller passes 0.
     */
    public static final int SAMPLE_RATE = 24000;
    public static final int SAMPLE_RATE_48K = 48000;
    public static final int SAMPLE_RATE_OFFLINE = 16000;
    /**
     * Milliseconds to sleep between AudioTrack creation attempts.
     */
    protected static final int DEFAULT_TIMER_INTERVAL = 50;
    private int mStreamType = AudioManager.STREAM_MUSIC;
    private int mBuffSize = 0;//音频缓冲区大小
    private AudioTrack mAudio = null;
    private int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Guards mAudio between play and release, so a track is not freed while a write loop is using
     * it.
     */
    private final Object mAudioLock = new Object();
    /**
     * Supplies waitForPause, which play uses to block while the track is paused. It may be null,
     * and then play does not wait on a pause itself.
     */
    private TTSPlayThread playThread;
    /**
     * Effective rate after 0 is replaced by SAMPLE_RATE. It also sets the chunk size used by play.
     */
    private int mSampleRate;
    private AudioListener mAudioListener; //音频状态监听

    /**
     * @param streamType 音频流类型
     * @param sampleRate 采样率
     */
    public TranAudioPlayer(int streamType, int sampleRate,TTSPlayThread playThread) throws Exception {
        // Throws after five failed AudioTrack attempts, and setPlayThread runs only when creation
        // succeeds.
        createAudio(streamType, sampleRate);
        setPlayThread(playThread);
    }

    /**
     * Create Audio for different Stream Type
     */
    private void createAudio(int streamType, int sampleRate) throws Exception {
        // 0 means unspecified, so a request of 0 becomes 24000 Hz.
        if (sampleRate == 0)
            sampleRate = SAMPLE_RATE;
        mSampleRate = sampleRate;
        mStreamType = streamType;
        // Twice the platform minimum for mono 16-bit. For example, a minimum of 3840 bytes gives
        // 7680.
        mBuffSize = 2 * AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, mAudioFormat);
        // One specific device model gets the buffer doubled again, which is four times the minimum
        // in all.
        if ("Infinix X6833B".equals(TranDeviceInfo.getDeviceModel())) {
            mBuffSize = 2 * mBuffSize;
        }
        if (DebugMode.DEBUG)
            LogFormatter.appendAndLog(mBuffSize, TAG, new StringBuilder("createAudio: mBuffSize = "));
        if (mAudio != null) release();

        // Counts failed attempts; the fifth failure throws.
        int initCount = 0;
        while (true) {
            try {
                AudioAttributes attributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .setLegacyStreamType(mStreamType)
                        .build();
                AudioFormat audioFormat = new AudioFormat.Builder()
                        .setEncoding(mAudioFormat)
                        .setSampleRate(sampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO) // MONO
                        .build();
                // Stream mode lets play push data piece by piece with write instead of loading one
                // static buffer.
                mAudio = new AudioTrack.Builder()
                        .setAudioAttributes(attributes)
                        .setAudioFormat(audioFormat)
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(mBuffSize)
                        .build();
                // 设置插入标记提醒间隔，设置两次maker midway之间的帧数量
                mAudio.setPositionNotificationPeriod(40 * 6);
                mAudio.setNotificationMarkerPosition(1);
                mAudio.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
                    @Override
                    public void onMarkerReached(AudioTrack track) {
                    }

                    @Override
                    public void onPeriodicNotification(AudioTrack track) {
                    }
                });
            } catch (IllegalArgumentException e) {
                // mAudio is null before each attempt, so a builder failure leaves it null and the
                // check below counts it as a failure.
                LogFormatter.appendAndLog(mBuffSize, TAG, new StringBuilder("AudioTrack create error buffer = "));
            }

            // Success needs a built track in STATE_INITIALIZED. A track that was built but not
            // initialized is released before the retry so its native resources are freed.
            if (mAudio != null && mAudio.getState() == AudioTrack.STATE_INITIALIZED) {
                LogFormatter.appendAndLog(mBuffSize, TAG, new StringBuilder("AudioTrack create success buffer = "));
                break;
            } else {
                Log.d(TAG, "mAudio.getState() = " + (mAudio == null ? null : mAudio.getState()));
                if (mAudio != null) {
                    mAudio.release();
                }
                mAudio = null;
                Log.e(TAG, "create AudioTrack error");
                // With pre-increment, attempts 1 to 4 sleep 50 ms and retry and the fifth throws.
                // That allows at most five tries and 200 ms of sleep.
                if (++initCount >= 5) {
                    throw new Exception("create AudioTrack error");
                }
                Log.e(TAG, "will retry, initCount = " + initCount);
                SystemClock.sleep(DEFAULT_TIMER_INTERVAL);
            }
        }
    }

    public int getBufferSize() {
        return mBuffSize;
    }

    @Override
    public int getPlayState() {
        if (mAudio != null) {
            return mAudio.getPlayState();
        }
        // 0 matches none of the AudioTrack PLAYSTATE values, so callers can tell a missing track
        // from a stopped one.
        return 0;
    }

    @Override
    public int getSampleRate() {
        return mSampleRate;
    }

    public int getStreamType() {
        // -1 means there is no track.
        int type = -1;
        if (mAudio != null) {
            type = mAudio.getStreamType();
        } else {
            Log.e(TAG, "getStreamType mAudio null");
        }
        return type;
    }

    /**
     * 暂停播放
     */
    @Override
    public void pause() {
        Log.i(TAG, "pause, play state：" + (mAudio == null ? null : mAudio.getPlayState()));
        // Only a playing track is paused and reported, so repeated calls notify the listener once.
        if (mAudio != null && mAudio.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mAudio.pause();
            Log.i(TAG, "AT pause.");
            if (mAudioListener != null) {
                mAudioListener.onPlayStateChanged(AudioTrack.PLAYSTATE_PAUSED);
            }
        }
    }

    /**
     * 开始播放
     */
    @Override
    public void play(byte[] data, int length) {
        // Data is dropped without an error to the caller when there is no track or it never
        // initialized.
        if (mAudio == null) {
            Log.e(TAG, "play mAudio null");
            return;
        }
        if (mAudio.getState() != AudioTrack.STATE_INITIALIZED) {
            Log.e(TAG, "play mAudio STATE_INITIALIZED");
            return;
        }

        if (DebugMode.DEBUG) {
            Log.i(TAG, "play audio data, length=" + length);
        }
        // 与 release() 共用同一把锁
        synchronized (mAudioLock) {
            try {
                // A paused or stopped track is restarted here, and the listener is not notified.
                if (mAudio.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
                    Log.d(TAG, "mAudio is not in PLAYSTATE_PLAYING");
                    mAudio.play();
                }
                int offset = 0;
                // The chunk size in bytes is a sixteenth of the rate. For example, 24000 Hz gives
                // 1500 bytes, which is 750 samples or about 31 ms of audio, so pause, stop and
                // feature checks run between short writes.
                int audioWriteStep = mSampleRate / 16;
                while (offset < length) {
                    // Blocks inside the play thread until playback resumes, and the track state is
                    // checked again right after.
                    if (mAudio.getPlayState() == AudioTrack.PLAYSTATE_PAUSED && playThread != null) {
                        if (DebugMode.DEBUG)
                            Log.d(TAG, "AudioTrack onPause.");
                        playThread.waitForPause();
                    }
                    // A stop from another thread ends the loop here, and the unwritten remainder
                    // is dropped.
                    if (mAudio == null || mAudio.getState() == AudioTrack.STATE_UNINITIALIZED || mAudio.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                        Log.e(TAG, "AudioTrack stopped, exit loop");
                        break;
                    }

                    // only play when tts is processing
                    TransVAFeature feature = TTSSDK.getInstance().getFeature();
                    // Flushing before the stop discards audio already queued in the track, not
                    // just the rest of this buffer.
                    if (feature == null || feature.vaState == 6) {
                        mAudio.flush();
                        mAudio.stop();
                        if (DebugMode.DEBUG)
                            Log.d(TAG, "TransSpeechSynthesizer destroySession, exit loop");
                        break;
                    }
                    int toWrite = audioWriteStep;
                    int remain = length - offset;
                    // The last chunk is trimmed to what remains. For example, length 4000 at 24000
                    // Hz writes 1500, 1500, then 1000.
                    if (remain < toWrite) {
                        toWrite = remain;
                    }
                    int ret = mAudio.write(data, offset, toWrite);
                    // offset advances by toWrite whatever ret is, so a short or failed write is
                    // not retried.
                    if (ret <= 0) {
                        Log.e(TAG, "Audio write data ret =" + ret);
                    }
                    offset += toWrite;
                }
            } catch (Exception e) {
                // Any exception from the track ends this call after printing the trace, and
                // nothing is rethrown.
                e.printStackTrace();
            }
        }
    }

    /**
     * 释放资源
     */
    @Override
    public void release() {
        // Waits on mAudioLock until any play call finishes or breaks out, then frees the track.
        synchronized (mAudioLock) {
            if (mAudio != null) {
                if (mAudio.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    mAudio.stop();
                }
                mAudio.release();
                mAudio = null;
                mAudioListener = null; //音频播放资源释放后 重置回调
            }
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void resumePlay() {
        Log.i(TAG, "resumePlay, play state：" + (mAudio == null ? null : mAudio.getPlayState()));
        // Only a paused track resumes and reports PLAYING; other states are left untouched.
        if (mAudio != null && mAudio.getPlayState() == AudioTrack.PLAYSTATE_PAUSED) {
            mAudio.play();
            Log.i(TAG, "AT resumePlay.");
            if (mAudioListener != null) {
                mAudioListener.onPlayStateChanged(AudioTrack.PLAYSTATE_PLAYING);
            }
        }
    }

    /**
     * 注册音频状态回调
     * @param listener 回调接口
     */
    @Override
    public void setAudioListener(AudioListener listener) {
        // release clears this listener.
        this.mAudioListener = listener;
    }

    public void setPlayThread(TTSPlayThread playThread) {
        this.playThread = playThread;
    }

    @Override
    public void stop() {
        Log.i(TAG, "stop play, play state：" + (mAudio == null ? null : mAudio.getPlayState()));
        // Flushing first discards unplayed data so sound stops at once. This is not reported to
        // the listener, and a play loop on another thread exits at its next state check.
        if (mAudio != null && mAudio.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            mAudio.flush();
            mAudio.stop();
            Log.i(TAG, "AT stop play.");
        }
    }
}
