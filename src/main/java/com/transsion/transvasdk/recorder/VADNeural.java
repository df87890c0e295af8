/*
 * Turns 16 kHz PCM into endpoint decisions. vadProcess splits the input into 60 ms frames and
 * keeps them in an AudioCache. It asks the remote service through VADAdapter whether a window of
 * cached audio holds voice, and feeds each per-frame result to handleVadCut. That state machine
 * first waits for voice, giving up after about 10 s of frames. Once voice is seen or
 * semanticsIncomplete is called, it instead waits for enough trailing silence. init must run
 * before vadProcess to reset the counters and create the cache; deInit drops the cache, after
 * which vadProcess returns an error.
 */
package com.transsion.transvasdk.recorder;

import android.util.Log;

import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.VADSettings;
import com.transsion.transvasdk.utils.AudioCache;
import com.transsion.transvasdk.utils.DebugMode;

// voice activity detection on 16 kHz PCM, backed by the VAD service of VADAdapter
public class VADNeural {

    public static final String TAG = "VASDK-VADNeural";

    public static final double ASR_LIMIT = 0.4;

    private static final int VALIDATE_TIMEOUT = 10 * 1000;
    public static final int GAME_ELLA_VAD_END_TIMEOUT = 750;
    public static final int VAD_FRAME_PERIOD = 60;

    public static final int VAD_WINDOW_SIZE_NON_USE = 0;
    /**
     * 16 samples per millisecond times 60 ms times 2 bytes gives 1920 bytes, one frame.
     */
    public static final int VAD_FRAME_LENGTH = 16 * VAD_FRAME_PERIOD * 2;
    public static final int VAD_FRAME_LOOK_BACK_COUNT = 9;
    /**
     * The window sent to the service is 2624 bytes, more than one frame, so no service call is
     * made until the cache holds more than a single frame.
     */
    public static final int VAD_CONSUME_LENGTH = 2624;

    public static final int VAD_ACTION_VOICE = 1;
    public static final int VAD_ACTION_BEGIN_NO_VOICE = 2;
    public static final int VAD_ACTION_END_NO_VOICE = 3;

    public static final int VAD_ACTION_NO_VOICE = 0;
    public static final int VAD_ACTION_ERROR = -1;

    /**
     * Room for two frames, 3840 bytes, which is at least the window length.
     */
    private int CACHE_SIZE = VAD_FRAME_LENGTH * 2;

    private AudioCache audioCache;

    private int mVADEndTimeout = 1000;      //ms

    private float onset_thrs;
    private float offset_thrs;
    private int pcmGain = 4;

    /**
     * Last raw service result, reused for frames on which no service call is made.
     */
    private int lastVadActive;

    // 实际端点检测帧数(包括静音)
    private int vadFrameCount;
    // 实际端点检测求无声的帧数
    private int noVoiceFrameCount;
    // 实际端点检测有声的段数，包括VAD_FRAME_PERIOD(帧长)的静音也算一段
    private int realStartVoiceCount;

    // 由VAD决定的是否是静音超时，实际静音时间还并未超时
    public static boolean vadConfirm;
    /**
     * 是否正常的vad流程，正常点就是在开始端点检测后使用长连接前都一直在做端点检测。而不是说
     * 已经处于本地识别状态，开始端点检测状态。
     */
    private boolean isSemanticsIncomplete;

    /**
     * 端点检测实际已经开始的状态。非语义不全状态下，这个值为false,什么都不处理
     */
    private boolean isContainActive;

    private final VADAdapter vadAdapter = new VADAdapter();

    /**
     * Passes -1 as the fallback, so a disconnected service or failed call yields -1, which the
     * section detectors treat as voice because it is not 0.
     */
    private int process(int sampleRate, byte[] audioData) {
        return vadAdapter.process(VAD_WINDOW_SIZE_NON_USE,
                this.onset_thrs, this.offset_thrs, sampleRate, audioData, pcmGain, -1);
    }


    public int beginSectionVADDetect(int vadActive) {
        int ret;
        if (vadActive == VAD_ACTION_NO_VOICE) {
            noVoiceFrameCount++;
            // realStartVoiceCount counts every frame handled, voice or not, so this measures total
            // elapsed frames: 167 frames (10020 ms) is the first count to reach 10000.
            if ((long) (realStartVoiceCount * VAD_FRAME_PERIOD) >= VALIDATE_TIMEOUT) {
                StringBuilder appender = new StringBuilder("begin section vad, time expires, timeout:");
                appender.append(VALIDATE_TIMEOUT);
                appender.append(" frame:");
                Log.d(TAG, appender.append(noVoiceFrameCount).toString());
                TransVATrackInfo.INSTANCE.setVad_end_type("silent_timeout");
                ret = VAD_ACTION_BEGIN_NO_VOICE;
            } else {
                ret = VAD_ACTION_NO_VOICE;
            }
        } else {
            StringBuilder appender = new StringBuilder("vad, voice start, frame:");
            Log.d(TAG, appender.append(vadFrameCount).toString());
            // Any result other than 0 starts voice and sends later frames to endSectionVADDetect.
            isContainActive = true;
            isSemanticsIncomplete = false;
            noVoiceFrameCount = 0;
            ret = VAD_ACTION_VOICE;
        }
        return ret;
    }

    public void deInit() {
        synchronized (this) {
            // Done under the lock, so a concurrent vadProcess sees either the cache or null, and
            // returns an error on null.
            audioCache.clear();
            audioCache = null;
        }

        vadAdapter.deInit();
    }

    public int endSectionVADDetect(int vadActive) {
        int ret;
        // Elapsed time since init by frame count, 60 ms per frame.
        long voiceTime = realStartVoiceCount * VAD_FRAME_PERIOD;
        // vadConfirm is static and shared by every instance; while it is false the end section
        // never ends on silence, and only the 10 s limit stops it.
        if (!vadConfirm) {
            if (voiceTime < VALIDATE_TIMEOUT) {
                if (DebugMode.DEBUG_VAD) {
                    Log.d(TAG, "有声音小于10s并且不可信");
                }
                ret = VAD_ACTION_VOICE;
            } else {
                Log.d(TAG, "有声音大于10s并且不可信,直接返回没有检测到有效声音");
                TransVATrackInfo.INSTANCE.setVad_end_type("silent_timeout");
                ret = VAD_ACTION_BEGIN_NO_VOICE;
            }
        } else {
            if (vadActive == VAD_ACTION_NO_VOICE) {
                noVoiceFrameCount++;
                // With the default 1000 ms timeout, the 17th consecutive silent frame (1020 ms)
                // ends speech; a voiced frame resets the run.
                if ((long)(noVoiceFrameCount * VAD_FRAME_PERIOD) > mVADEndTimeout) {
                    isContainActive = false;
                    isSemanticsIncomplete = false;
                    Log.d(TAG, new StringBuilder("end section vad, time expires, timeout:").append(mVADEndTimeout)
                            .append(" frame:").append(vadFrameCount).toString());
                    TransVATrackInfo.INSTANCE.setVad_end_type("speak_end");
                    ret = VAD_ACTION_END_NO_VOICE;
                } else {
                    ret = VAD_ACTION_VOICE;
                }
            } else {
                // 有声的始终不结束，直到没声，就会用到实际的静音时间去判断
                noVoiceFrameCount = 0;
                ret = VAD_ACTION_VOICE;
            }
        }
        return ret;
    }

    /**
     * Feeds one frame's VAD result into the begin/end section detection.
     * @param vadActive 1 : process have voice 0 : no voice
     * @return 0 no voice yet,
     * 1 voice / continue,
     * 2 no valid voice, time expired,
     * 3 end of speech.
     */
    public int handleVadCut(int vadActive) {
        // Counted before branching, so every frame adds 60 ms toward the 10 s limits of both
        // sections.
        realStartVoiceCount++;
        int action;
        if (!isContainActive && !isSemanticsIncomplete) {
            action = beginSectionVADDetect(vadActive);
        } else {
            action = endSectionVADDetect(vadActive);
        }
        return action;
    }

    public void init(VADSettings settings, int vadEndTimeout) {
        // reset confirmation
        vadConfirm = false;

        // reset real start voice count
        realStartVoiceCount = 0;

        // lookBack is in seconds; for example 0.8 gives 800 ms, which the 14th silent frame (840
        // ms) exceeds. A nonzero vadEndTimeout argument, in ms, overrides it.
        this.mVADEndTimeout = (int)(settings.lookBack() * 1000);
        this.onset_thrs = settings.onSet();
        this.offset_thrs = settings.offSet();
        this.pcmGain = settings.pcmGain();

        if (vadEndTimeout != 0) {
            this.mVADEndTimeout = vadEndTimeout;
        }

        Log.d(TAG, "mVADEndTimeout=" + this.mVADEndTimeout);
        Log.d(TAG, "onset_thrs=" + this.onset_thrs);
        Log.d(TAG, "offset_thrs=" + this.offset_thrs);
        Log.d(TAG, new StringBuilder("pcmGain=").append(this.pcmGain).toString());

        lastVadActive = VAD_ACTION_NO_VOICE;
        synchronized (this) {
            this.audioCache = new AudioCache(CACHE_SIZE);
        }
        vadFrameCount = 0;

        noVoiceFrameCount = 0;
        isContainActive = false;
        isSemanticsIncomplete = false;
    }

    /**
     * call this function only you know that semantic is not complete.
     */
    public void semanticsIncomplete() {
        Log.i(TAG, "semanticsIncomplete");
        // Forces handleVadCut into the end section even if no voice was seen yet, and restarts the
        // silence count.
        isSemanticsIncomplete = true;
        noVoiceFrameCount = 0;
    }

    public int vadProcess(int sampleRate, byte[] audioData) {
        synchronized (this) {
            int vadAction = 0;
            // At 16 kHz 16-bit mono, 32 bytes is 1 ms, so length is in milliseconds and must be
            // whole frames: 3840 bytes gives 120 and two frames, while 1000 bytes gives 31 and is
            // rejected; an empty input passes and returns 0 without touching the counters.
            int length = audioData.length / 32;

            if (sampleRate == 16000) {
                if (length % VAD_FRAME_PERIOD != 0) {
                    Log.e(TAG, "vad length is not right, len:" + length);
                    return VAD_ACTION_ERROR;
                }
            } else {
                Log.e(TAG, "sample rate is not 16000");
                return VAD_ACTION_ERROR;
            }
            if (audioCache == null) {
                Log.e(TAG, "vad audio cache is null.");
                return VAD_ACTION_ERROR;
            }

            int count = length / 60;
            for (int i = 0; i < count; ++i) {
                byte[] shortAudioData = new byte[VAD_FRAME_LENGTH];
                System.arraycopy(audioData, i * VAD_FRAME_LENGTH, shortAudioData, 0, VAD_FRAME_LENGTH);

                vadFrameCount++;
                int state;
                synchronized (this) {
                    state = audioCache.add(shortAudioData);
                }
                if (state != VAD_FRAME_LENGTH) {
                    Log.d(TAG, "add part of audio into cache, size:" + state);
                }

                // The window is read with getAudioWithoutConsume, and afterwards one frame length
                // is taken with getAudioBuffer, whose result is unused; this length check decides
                // whether a service call happens for this frame.
                if (audioCache.getLength() >= VAD_CONSUME_LENGTH) {
                    byte[] data = audioCache.getAudioWithoutConsume(VAD_CONSUME_LENGTH);
                    if (data == null) {
                        // no audio from the cache: reuse the last vad result
                        vadAction = lastVadActive;
                        vadAction = handleVadCut(vadAction);
                        // Returning here skips the remaining frames of this input.
                        return vadAction;
                    }

                    if (DebugMode.DEBUG_VAD) {
                        DebugMode.PerfTimestampStart("vad process");
                    }
                    int vadActive = process(sampleRate, data);

                    lastVadActive = vadActive;
                    if (DebugMode.DEBUG_VAD) {
                        DebugMode.PerfTimestampEnd("vad process");
                    }

                    audioCache.getAudioBuffer(VAD_FRAME_LENGTH);
                    vadAction = handleVadCut(vadActive);

                    if (DebugMode.DEBUG_VAD) {
                        Log.d(TAG, "vad active:" + vadActive + ", frameCount:" + vadFrameCount + ", action:" + vadAction + ", i:" + i);
                    }
                } else {
                    // get vadAction from last vadAction when vad buffer is not full
                    vadAction = lastVadActive;
                    vadAction = handleVadCut(vadAction);
                }

                // An ending action stops the loop, so any later frames of this input are never
                // added to the cache or counted.
                if (vadAction == VAD_ACTION_END_NO_VOICE
                        || vadAction == VAD_ACTION_BEGIN_NO_VOICE) {
                    break;
                }
            }

            // Without a break this is the last frame's action, 0 or 1.
            return vadAction;
        }
    }
}
