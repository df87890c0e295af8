/*
 * Streams voice-bot microphone audio and text queries to a server over an upstream WebSocket that
 * the constructor pairs with a downstream WebSocket, and turns voice-activity actions into session
 * callbacks. Audio that arrives before the socket is open is held in a ring buffer. The first
 * speech frame after the socket opens starts transcription, which sends the buffered audio first,
 * then live frames, Opus-encoded when enabled. When the voice ends, an optional
 * semantic-completeness check decides whether the end_vad result is reported at once or after a
 * delay on the main looper. A session is started with startSessionInternal, then receives audio,
 * then is closed by stopTranscription and stopSessionInternal.
 */
package com.transsion.transvasdk.voicebot;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.asr.SemanticsAdapter;
import com.transsion.transvasdk.codec.Pcm2OpusEncoder;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.utils.AudioCache;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.DumpAudio;
import com.transsion.transvasdk.utils.HeaderInterceptor;
import com.transsion.transvasdk.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import okio.ByteString;

public class VoiceBotWifiDispatcher extends DataDispatcher {
    public static final String TAG = "VASDK-VBWifiDispatcher";

    private final int FRAME_TIME = 60;
    private final int BITS_PER_SAMPLE = 2;
    private final int SAMPLE_RATE = 16000;
    /**
     * Byte cap used while the socket is not yet open: at 16000 samples/s and 2 bytes per sample
     * that is 32000 bytes/s, so 160000 bytes holds 5 s of speech.
     */
    private final int AUDIO_CACHE_SIZE = 160000;
    /**
     * Chunk size used to flush buffered audio once the socket opens; 10240 bytes is 320 ms of 16
     * kHz 16-bit audio.
     */
    private final int SEND_AUDIO_CACHE_SIZE = 10240;

    private VoiceBotUpstreamWebSocket mVBUpstreamWebSocket;
    private VoiceBotDownstreamWebSocket mVoiceBotDownstreamWebSocket;
    private AudioCache audioCache;
    /**
     * True once transcription has started and the cache has been flushed for the current session;
     * reset in startSessionInternal.
     */
    private boolean zeroFrameSent;
    /**
     * Last VAD action seen by sendData; stopTranscription uses it to name the callback when no
     * transcription ran.
     */
    private int vadAction;
    private OkHttpClient mOkHttpClient;
    private boolean enableSemantics;
    private int semanticsTimes;
    public int semanticsTimesThreshold;
    public float semanticsConfidenceThreshold;
    public int semanticsDelay;
    public String asrText;
    public List<String> mBepList = new CopyOnWriteArrayList<>();
    /**
     * Static, so it is shared by every instance of this class; set while a delayed end_vad is
     * scheduled and cleared when end_vad is reported.
     */
    public static boolean semanticsDelayPending = false;
    public List<Float> mConfidenceList = new ArrayList<>();
    /**
     * Runs the delayed session-stop callbacks on the main thread; removeSessionStopMessage cancels
     * them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    public String semantics_query;
    private long opusCostTime = 0;
    private long audioTime = 0;
    private long beginMuteTime = 0;
    private boolean transcriptionStarted = false;
    public boolean hasReceivedAsrResult = false;
    /**
     * Text query held until the socket opens; nluQueryInternal sends it and clears it.
     */
    private VoiceBotSendTextData textQuery = null;

    public VoiceBotWifiDispatcher(VoiceBotDispatcher dispatcher) {
        super(dispatcher);

        enableSemantics = dispatcher.mSdk.tvssdk.semanticsSettings().enabled();

        int timeout = dispatcher.mSdk.getVAConfig().getNetworkTimeout();
        // Keeps up to 4 idle connections alive for 10 s; the configured network timeout is applied
        // in seconds to the read, write and connect phases.
        ConnectionPool pool = new ConnectionPool(4, 10000, TimeUnit.MILLISECONDS);
        mOkHttpClient = new OkHttpClient.Builder().connectionPool(pool)
                .addInterceptor(HeaderInterceptor.INSTANCE)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .eventListener(new DnsTimingEventListener())
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS).build();
        mVoiceBotDownstreamWebSocket = new VoiceBotDownstreamWebSocket(this);
        mVBUpstreamWebSocket = new VoiceBotUpstreamWebSocket(this, mVoiceBotDownstreamWebSocket,
                mOkHttpClient);
        // Both sockets hold references to each other, so they must be wired before init is called.
        mVoiceBotDownstreamWebSocket.setUpstreamWebSocket(mVBUpstreamWebSocket);
    }

    @Override
    public boolean sendData(String data) {
        return mVBUpstreamWebSocket.sendToServer(data);
    }

    @Override
    public boolean sendData(byte[] data) {
        Log.i(TAG, "sendData:" + data.length);
        // Adds to the running byte count of audio sent for ASR, whether it is PCM or Opus.
        TransVATrackInfo.INSTANCE.setAsr_bytes(TransVATrackInfo.INSTANCE.getAsr_bytes()+data.length);
        return mVBUpstreamWebSocket.sendToServer(ByteString.of(data));
    }

    public boolean sendData(AudioData audioData, int action) {
        if (DebugMode.DEBUG_VAD) {
            Log.i(TAG, "recorder data arrives, data size:" + audioData.getData().length +
                    ", vad action:" + action);
        }
        byte[] data = audioData.getData();
        vadAction = action;
        // Actions 1 and -1 carry speech, 2 marks the start of voice, 3 marks the end of voice, and
        // any other value is pre-speech audio kept only as lookahead.
        if (action == 1 || action == -1) {
            if (!mVBUpstreamWebSocket.isWebSocketOpen()) {
                // While the socket is still connecting, the cache is enlarged from the lookahead
                // size to 5 s so that early speech is not lost; when full, the oldest bytes the
                // size of this frame are dropped first.
                if (audioCache.getMaxSize() != AUDIO_CACHE_SIZE) {
                    audioCache.setMaxSize(AUDIO_CACHE_SIZE);
                }
                if (audioCache.isFull()) {
                    byte[] bytes = audioCache.getAudioBuffer(data.length);
                    Log.e(TAG, "drop " + bytes.length + " bytes data");
                }
                int writtenSize = audioCache.add(data);
                if (writtenSize != data.length) {
                    Log.e(TAG, "only add " + writtenSize + " bytes into ring buffer");
                }
                return true;
            }
            // On the first speech frame after the socket opens, transcription starts and the cache
            // is drained in 10240-byte chunks before the live frame is sent. For example, 25000
            // cached bytes go out as 10240, 10240 and 4520.
            if (!zeroFrameSent) {
                startTranscription();
                zeroFrameSent = true;
                // audioCache is set to null by deInitInternal, so the flush is skipped in that
                // case.
                if (audioCache == null) {
                    return true;
                }
                boolean contFlag = true;
                while (contFlag) {
                    int cacheLength = audioCache.getLength();
                    if (cacheLength == 0) {
                        Log.d(TAG, "no audio cache");
                        break;
                    }

                    byte[] cache;
                    if (cacheLength > SEND_AUDIO_CACHE_SIZE) {
                        cache = audioCache.getAudioBuffer(SEND_AUDIO_CACHE_SIZE);
                    } else {
                        cache = audioCache.getAudioBuffer(cacheLength);
                        contFlag = false;
                    }

                    if (cache != null) {
                        // Bytes divided by 32 gives milliseconds at 16 kHz 16-bit mono; a
                        // 1920-byte frame adds 60 ms.
                        audioTime += cache.length / 32;
                        TransVATrackInfo.INSTANCE.setVoice_durtime(audioTime);
                        DumpAudio.dumpAudio(cache);
                        if (Pcm2OpusEncoder.ASR_PCM_2_OPUS
                                && audioData.getType() != 2) {
                            long startTime = System.currentTimeMillis();
                            byte[] encoded = Pcm2OpusEncoder.getInstance().encode(cache);
                            opusCostTime += (System.currentTimeMillis() - startTime);
                            if (encoded != null) {
                                sendData(encoded);
                            } else {
                                Log.e(TAG, "Pcm2OpusEncoder encode return null");
                                // A chunk that fails to encode is dropped; when it was the last
                                // chunk, contFlag is already false and the loop ends.
                                continue;
                            }
                        } else {
                            sendData(cache);
                        }
                    }
                }
            }

            DumpAudio.dumpAudio(data);
            audioTime += data.length / 32;
            TransVATrackInfo.INSTANCE.setVoice_durtime(audioTime);

            // Opus encoding applies only when the encoder flag is on and the audio type is not 2;
            // otherwise raw PCM is sent.
            if (Pcm2OpusEncoder.ASR_PCM_2_OPUS
                    && audioData.getType() != 2) {
                long startTime = System.currentTimeMillis();
                byte[] encoded = Pcm2OpusEncoder.getInstance().encode(data);
                opusCostTime += (System.currentTimeMillis() - startTime);
                if (encoded != null) {
                    return sendData(encoded);
                } else {
                    Log.e(TAG, "Pcm2OpusEncoder encode return null");
                    // An encode failure drops the frame but still reports success to the caller.
                    return true;
                }
            }

            return sendData(data);
        } else if (action == 2) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "hasReceivedAsrResult:"+hasReceivedAsrResult+"; transcriptionStarted:"+transcriptionStarted);
            }
            // When voice begins again after transcription started but before any ASR result
            // arrived, the upstream net connection is disabled before begin_vad is reported.
            if (transcriptionStarted && !hasReceivedAsrResult) {
                mVBUpstreamWebSocket.disableNetConnection();
            }
            addCallbackResult(new VoiceBotCallBackResult(3, 0, "begin_vad"));
        } else if (action == 3) {
            endNoVoice();
        } else {
            // Pre-speech audio fills the lookahead ring buffer, evicting the oldest data when it
            // is full. Silence is counted as leading mute time only while no speech time has been
            // recorded yet.
            if (audioCache.isFull()) {
                audioCache.getAudioBuffer(data.length);
            }
            if (audioTime == 0) {
                beginMuteTime += data.length / 32;
                TransVATrackInfo.INSTANCE.setVad_begin_mute_time(beginMuteTime);
            }
            int writtenSize = audioCache.add(data);
            if (writtenSize != data.length) {
                Log.e(TAG, "only add " + writtenSize + " bytes into ring buffer");
            }
        }

        return true;
    }

    private void endNoVoice() {
        Log.e(TAG, "endNoVoice detect");
        LanguageManager languageManager = LanguageManager.Companion.getInstance();
        AiLan curLan = languageManager.getCurLanguage();

        // With semantics off, or once the check has already run semanticsTimesThreshold times in
        // this transcription, end_vad is reported at once.
        if (!enableSemantics || semanticsTimes >= semanticsTimesThreshold) {
            Log.i(TAG, "semanticsTimes >= semanticsThreshold, times:" + semanticsTimes +
                    ", threshold:" + semanticsTimesThreshold);
            sendSessionStopMessage();
            return;
        }

        if (languageManager.supportOfflineBot(curLan)) {
            TransVATrackInfo.INSTANCE.setSem_begin_time(System.currentTimeMillis());
            semantics_query = asrText;
            TransVATrackInfo.INSTANCE.setSem_text(semantics_query);
            // Languages with offline-bot support get a numeric confidence computed from mBepList;
            // a null result stops at once, a value at or above the threshold stops at once, and a
            // lower value defers the stop by semanticsDelay seconds so the user can keep speaking.
            Float confidence = SemanticsAdapter.INSTANCE.process(TransVASDK.sContext, mBepList);
            if (confidence == null) {
                Log.e(TAG, "semantics confidence is null");
                TransVATrackInfo.INSTANCE.setSem_end_time(System.currentTimeMillis());
                sendSessionStopMessage();
            } else {
                semanticsTimes++;
                mConfidenceList.add(confidence);
                TransVATrackInfo.INSTANCE.setSem_complete(confidence >= semanticsConfidenceThreshold?1:0);
                if (confidence >= semanticsConfidenceThreshold) {
                    Log.d(TAG, "semantics complete, confidence=" + confidence);
                    TransVATrackInfo.INSTANCE.setSem_end_time(System.currentTimeMillis());
                    sendSessionStopMessage();
                } else {
                    Log.d(TAG, "semantics incomplete, confidence=" + confidence);
                    // to stop the session after some time
                    semanticsDelayPending = true;
                    if (mHandler != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TransVATrackInfo.INSTANCE.setSem_end_time(System.currentTimeMillis());
                                sendSessionStopMessage();
                            }
                        }, semanticsDelay * 1000L);
                    }
                }
            }
        } else if (curLan == AiLan.FR_FR) {
            TransVATrackInfo.INSTANCE.setSem_begin_time(System.currentTimeMillis());
            semantics_query = asrText;
            TransVATrackInfo.INSTANCE.setSem_text(semantics_query);
            // French uses a yes/no completeness check on the ASR text instead of a confidence. The
            // result is recorded as 1 or 0 in mConfidenceList so the list stays aligned with
            // semanticsTimes.
            boolean complete = SemanticsAdapter.INSTANCE.processNew(TransVASDK.sContext, curLan.getTag(), semantics_query);
            semanticsTimes++;
            mConfidenceList.add(complete ? 1F : 0F);
            if(complete) {
                TransVATrackInfo.INSTANCE.setSem_complete(1);
            } else {
                TransVATrackInfo.INSTANCE.setSem_complete(0);
            }
            if (complete) {
                Log.d(TAG, "semantics complete");
                TransVATrackInfo.INSTANCE.setSem_end_time(System.currentTimeMillis());
                sendSessionStopMessage();
            } else {
                Log.d(TAG, "semantics incomplete");
                semanticsDelayPending = true;
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            TransVATrackInfo.INSTANCE.setSem_end_time(System.currentTimeMillis());
                            sendSessionStopMessage();
                        }
                    }, semanticsDelay * 1000L);
                }
            }
        } else {
            // Every other language skips the semantic check and stops right away.
            Log.d(TAG, "language not support sem:"+curLan);
            sendSessionStopMessage();
        }
    }

    /**
     * Single place where end_vad is reported; it also clears the pending flag, whether it runs
     * directly or from a delayed callback.
     */
    private void sendSessionStopMessage() {
        Log.i(TAG, "sendSessionStopMessage");
        semanticsDelayPending = false;
        addCallbackResult(new VoiceBotCallBackResult(3, 0, "end_vad"));
    }

    @Override
    public void addCallbackResult(CallBackResult result) {
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void deInitInternal() {
        audioCache.clear();
        // After this the cache is null until initInternal runs again.
        audioCache = null;
        mVBUpstreamWebSocket.deInit();
        if (DebugMode.DEBUG) {
            NetworkUtils.deInit();
        }
    }

    @Override
    public int destroySessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "destroySessionInternal");
        }
        // Any pending text query is dropped, and the cache is cleared only if the upstream socket
        // destroyed the session without error.
        textQuery = null;
        int errorCode = mVBUpstreamWebSocket.destroySession();
        if (errorCode == 0) {
            audioCache.clear();
        } else {
            Log.e(TAG, "destroySessionInternal failed.");
            return errorCode;
        }

        return errorCode;
    }

    @Override
    public void initInternal() {
        // set audio cache size
        int cacheSize = (int) (mDispatcher.mSdk.tvssdk.vadSettings().lookahead() * 1000 * 16 * 2);

        semanticsTimesThreshold = mDispatcher.mSdk.tvssdk.semanticsSettings().asrSemanticsTimes();
        semanticsConfidenceThreshold = mDispatcher.mSdk.tvssdk.semanticsSettings().asrSemanticsConfidence();
        semanticsDelay = mDispatcher.mSdk.tvssdk.semanticsSettings().asrSemanticsDelay();
        Log.d(TAG, "AUDIO_CACHE_SIZE=" + cacheSize +
                ", semantics_times=" + semanticsTimesThreshold +
                ", semantics_confidence=" + semanticsConfidenceThreshold +
                ", semantics_delay=" + semanticsDelay);
        audioCache = new AudioCache(cacheSize);

        mVBUpstreamWebSocket.init();

        // The app UID is passed to NetworkUtils only in debug mode.
        int UID = mDispatcher.getContext().getApplicationInfo().uid;
        if (DebugMode.DEBUG) {
            NetworkUtils.init(UID);
        }
    }

    /**
     * Always returns 0. The query is sent now if the socket is open, otherwise it is stored and
     * replaces any earlier stored query.
     */
    public int nluQuery(VoiceBotSendTextData data) {
        if (mVBUpstreamWebSocket.isWebSocketOpen()) {
            textQuery = null;
            mVBUpstreamWebSocket.textQuery(data);
        } else {
            textQuery = data;
        }
        return 0;
    }

    /**
     * Returns 0 after sending the stored query, or 20 when the socket is closed or nothing is
     * stored.
     */
    public int nluQueryInternal() {
        if (mVBUpstreamWebSocket.isWebSocketOpen() && textQuery != null) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "nluQueryInternal, text:"+textQuery);
            }
            mVBUpstreamWebSocket.textQuery(textQuery);
            textQuery = null;
            return 0;
        }
        Log.d(TAG, "nluQueryInternal, websocket open:"+mVBUpstreamWebSocket.isWebSocketOpen());
        return 20;
    }

    public void removeSessionStopMessage() {
        Log.i(TAG, "removeSessionStopMessage");
        // Passing null removes every callback on this handler, including a delayed end_vad, but
        // leaves semanticsDelayPending as it was.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setError(int error) {
        mVBUpstreamWebSocket.setError(error);
    }

    public void startMonitor() {
        Log.d(TAG, "startMonitor");
        NetworkUtils.startShowNetSpeed();
    }

    @Override
    public int startSessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startSessionInternal audioCache size=" + audioCache.getMaxSize());
        }
        // Per-session flags are reset before the socket starts, so the first speech frame of this
        // session triggers transcription again.
        zeroFrameSent = false;
        hasReceivedAsrResult = false;
        int errorCode = mVBUpstreamWebSocket.startSession();
        if (errorCode == 0) {
            audioCache.clear();
            // On success the cache goes back to the lookahead size, undoing the 5 s enlargement
            // made while the socket was connecting.
            audioCache.setMaxSize((int) (mDispatcher.mSdk.tvssdk.vadSettings().lookahead() * 1000 * 16 * 2));
        } else {
            Log.e(TAG, "vb upstream web socket start session failed.");
            return errorCode;
        }
        return errorCode;
    }

    /**
     * Resets the per-transcription semantic state (ASR text, check count, BEP and confidence
     * lists) so threshold counting restarts at zero, and returns the upstream socket's result.
     */
    public boolean startTranscription() {
        Pcm2OpusEncoder.getInstance().initEncoder();
        DumpAudio.dumpAudioStart(getSdk().getVAConfig(), true);

        if (enableSemantics) {
            SemanticsAdapter.INSTANCE.init(TransVASDK.sContext, LanguageManager.Companion.getInstance().getCurLanguage());
        }
        asrText = null;
        semanticsTimes = 0;
        mBepList.clear();
        mConfidenceList.clear();
        transcriptionStarted = true;

        TransVATrackInfo.INSTANCE.setAsr_begin_time(System.currentTimeMillis());
        return mVBUpstreamWebSocket.startTranscription();
    }

    public int stopBusiness(String business) {
        if (mVBUpstreamWebSocket.isWebSocketOpen()) {
            return mVBUpstreamWebSocket.stopBusiness(business) ? 0 : -1;
        } else {
            // Returns 19 when the socket is closed, 0 when the stop succeeds and -1 when it fails.
            return 19;
        }
    }

    public void stopMonitor() {
        Log.d(TAG, "stopMonitor");
        NetworkUtils.stopShowNetSpeed();
    }

    @Override
    public int stopSessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopSessionInternal");
        }
        int errorCode = mVBUpstreamWebSocket.stopSession();
        if (errorCode != 0) {
            Log.e(TAG, "vb upstream web socket stop session failed.");
        }

        return errorCode;
    }

    public boolean stopTranscription(boolean stopSession) {
        // Timing and audio length totals are reported and zeroed on every call, even when no
        // transcription was running.
        AudioOrTextQueryReport.INSTANCE.record("app_opus_total_time", opusCostTime);
        AudioOrTextQueryReport.INSTANCE.record("app_audio_send_length", audioTime);
        opusCostTime = 0;
        audioTime = 0;
        beginMuteTime = 0;
        Pcm2OpusEncoder.getInstance().deInitEncoder();
        DumpAudio.dumpAudioEnd();
        if (enableSemantics) {
            SemanticsAdapter.INSTANCE.deInit(TransVASDK.sContext, LanguageManager.Companion.getInstance().getCurLanguage());
        }

        // When transcription ran, the upstream stop result is returned. Otherwise, unless the
        // whole session is stopping, a code-1 callback names the last VAD action: 2 gives
        // begin_vad, 3 gives end_vad, anything else gives unknown.
        if (transcriptionStarted) {
            transcriptionStarted = false;
            vadAction = 0;
            TransVATrackInfo.INSTANCE.setAsr_end_time(System.currentTimeMillis());
            return mVBUpstreamWebSocket.stopTranscription();
        } else {
            if (!stopSession) {
                String string = "unknown";
                if (vadAction == 2) {
                    string = "begin_vad";
                } else if (vadAction == 3) {
                    string = "end_vad";
                }
                VoiceBotCallBackResult result = new VoiceBotCallBackResult(1, 0, string);
                mDispatcher.addCallbackResult(result);
            }
        }
        vadAction = 0;
        return true;
    }

}
