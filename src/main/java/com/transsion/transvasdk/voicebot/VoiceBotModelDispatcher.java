/*
 * Turns recorder audio and VAD actions into on-device speech recognition and offline language
 * understanding for one voice bot session. Audio heard before speech waits in a small ring buffer.
 * On the first speech frame that buffer goes to an ASRModelThread ahead of the live frames, and
 * the recognizer answers through onAsrData and onAsrError. Final text is converted by
 * English2Digits and sent to VoiceBotNLUOffline, while typed queries go through nluQuery onto a
 * per-session handler thread. initInternal must run before any session, and startSessionInternal
 * before nluQuery or audio; the previous result and NLU context carry over between turns until the
 * session is destroyed.
 */
package com.transsion.transvasdk.voicebot;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.asr.ASRModelAdapter;
import com.transsion.transvasdk.asr.ASRModelResultHandler;
import com.transsion.transvasdk.asr.ASRModelThread;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.recorder.VADNeural;
import com.transsion.transvasdk.utils.AudioCache;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.DumpAudio;
import com.transsion.transvasdk.utils.textnormalizer.English2Digits;
import com.transsion.transvasdk.voicebot.scene.SceneInterceptor;

public class VoiceBotModelDispatcher extends DataDispatcher implements ASRModelResultHandler {
    public static final String TAG = "VASDK-VBModelDispatcher";
    private ASRModelThread mAsrModelThread;
    private AudioCache audioCache;
    private VoiceBotNLUOffline mNLUOffline;
    /**
     * Last query or final ASR text, passed to the converter as context; written by the handler
     * thread and onAsrData, cleared on destroy.
     */
    private volatile String preResult = "";
    /**
     * NLU context from setPreNlu, passed with preResult to the converter.
     */
    private String preNlu = "";
    /**
     * Last text reported with code 112, so an unchanged result is not reported twice; reset at
     * session start and destroy.
     */
    private String preASR = "";


    /**
     * Set once the first speech frame has flushed the cache; while true, later frames go out as
     * type 2.
     */
    private volatile boolean transferStarted;
    /**
     * Milliseconds of audio sent to the recognizer this turn; while it is zero, beginMuteTime
     * keeps counting.
     */
    private long audioTime = 0;
    /**
     * Last VAD action seen, read by stopTranscription to name the reason when no audio was sent.
     */
    private int vadAction;
    /**
     * Milliseconds of non-speech audio cached before the first send.
     */
    private long beginMuteTime = 0;
    private boolean dumpAudio;
    private static final int FRAME_SIZE = 12800;
    private static final int SAMPLE_RATE = 16000;
    private static final int BITS_PER_SAMPLE = 2;
    /**
     * 12800 * 1000 / (16000 * 2) = 400, so the cache holds 400 ms at 16000 samples per second and
     * 2 bytes per sample.
     */
    private static final int FRAME_TIME = FRAME_SIZE * 1000 / (SAMPLE_RATE * BITS_PER_SAMPLE);
    private volatile ServiceHandler mServiceHandler;
    private volatile Looper mServiceLooper;

    /**
     * Runs text queries on the session's handler thread one at a time in posting order, so a slow
     * NLU call does not block the caller.
     */
    public final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            String query = (String)msg.obj;
            Log.d(TAG, "query text:" + query);
            // The looper thread is passed so the NLU call can notice the interrupt sent by stop or
            // destroy and drop a stale reply.
            mNLUOffline.nluQuery(query, preResult, preNlu, getLooper().getThread());
            // "operationinform" queries are not kept as the previous result
            if (query != null && !query.startsWith("operationinform")) {
                synchronized (VoiceBotModelDispatcher.this) {
                    // A query that outlives its session leaves the cleared context as it is.
                    if (getLooper() == mServiceLooper) {
                        preResult = query;
                    }
                }
            }
        }
    }

    public VoiceBotModelDispatcher(Dispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public boolean sendData(byte[] data) {
        return false;
    }
    @Override
    public boolean sendData(String command) {
        return false;
    }

    /**
     * Handles one recorder chunk by its VAD action: 1 or -1 sends speech, 3 ends the utterance, 2
     * reports begin_vad, and any other value caches the chunk as pre-speech audio. Returns true in
     * every case.
     */
    public boolean sendData(byte[] data, int vadAction) {
        if (DebugMode.DEBUG_VAD) {
            Log.d(TAG, "asr recorder data arrives, data size:" + data.length
                    + ", vadAction:" + vadAction);
        }
        this.vadAction = vadAction;
        // Type 2 is a continuation frame; only the first frame of a turn gets the type from
        // getStartType.
        int frameType = 2;
        if (vadAction == 1 || vadAction == -1) {
            if (DebugMode.DEBUG_VAD) {
                Log.d(TAG, "sendData, vadAction:" + vadAction);
            }
            if (!transferStarted) {
                // Code 100 is posted once per turn, when speech first arrives.
                VoiceBotCallBackResult result = new VoiceBotCallBackResult(100, 0);
                mDispatcher.addCallbackResult(result);
                transferStarted = true;
                // send the cached audio first, flagged as the start frame
                int length = audioCache.getLength();
                byte[] audioCacheBuffer = audioCache.getAudioBuffer(length);
                if (audioCacheBuffer != null) {
                    TransVATrackInfo.INSTANCE.setAsr_begin_time(System.currentTimeMillis());
                    dumpAudio(audioCacheBuffer);
                    sendAudioData(audioCacheBuffer, getStartType());
                } else {
                    // With nothing cached, the live chunk itself becomes the start frame.
                    frameType = getStartType();
                }
            }
            sendAudioData(data, frameType);
            // The cache was dumped before this chunk, so the dump keeps audio order.
            dumpAudio(data);
            return true;
        } else if (vadAction == 3) {
            Log.d(TAG, "vad end no voice vadAction:" + vadAction);
            TransVATrackInfo.INSTANCE.setAsr_end_time(System.currentTimeMillis());
            if (mAsrModelThread != null) {
                // A null thread means no session is running, so no tail is sent.
                mAsrModelThread.sendTailData();
            }
        } else if (vadAction == 2) {
            Log.d(TAG, "vad begin no voice vadAction:" + vadAction);
            VoiceBotCallBackResult result = new VoiceBotCallBackResult(3, 0, "begin_vad");
            addCallbackResult(result);
        } else {
            if (audioCache.isFull()) {
                // drop the oldest audio to make room
                audioCache.getAudioBuffer(data.length);
            }
            if (audioTime == 0) {
                // 16000 * 2 / 1000 = 32 bytes per ms, so a 640-byte chunk adds 20 ms; integer
                // division drops any remainder.
                beginMuteTime += data.length / (SAMPLE_RATE * BITS_PER_SAMPLE / 1000);
                TransVATrackInfo.INSTANCE.setVad_begin_mute_time(beginMuteTime);
            }
            // add may store fewer bytes than given; the shortfall is only logged.
            int bytes = audioCache.add(data);
            if (bytes != data.length) {
                Log.e(TAG, "only add " + bytes + " bytes into ring buffer");
            }
        }
        return true;
    }

    private void dumpAudio(byte[] data) {
        if (dumpAudio) {
            DumpAudio.dumpAudio(data);
        }
    }

    /**
     * Returns 1 when the scene interceptor is in a dialogue flow with a matched intent and its
     * last result was not online, otherwise 0.
     */
    private int getStartType() {
        if (SceneInterceptor.getInstance().dialogue_flow_in
                && (SceneInterceptor.getInstance().matchIntent != SceneInterceptor.Intent.Other)
                && (SceneInterceptor.getInstance().lastResult != null)
                && (!SceneInterceptor.getInstance().lastResult.isOnline())) {
            Log.d(TAG, "AUDIO_FRAME_TYPE_START_HW");
            return 1;
        } else {
            Log.d(TAG, "AUDIO_FRAME_TYPE_START");
            return 0;
        }
    }

    private void sendAudioData(byte[] data, int frameType) {
        // Shares the lock with destroySessionInternal, so the thread cannot be stopped and nulled
        // between the check and the enqueue.
        synchronized (this) {
            if (mAsrModelThread != null) {
                audioTime += data.length / (SAMPLE_RATE * BITS_PER_SAMPLE / 1000);// time=byte/(rate*bits/1000)
                TransVATrackInfo info = TransVATrackInfo.INSTANCE;
                info.setVoice_durtime(audioTime);
                info.setAsr_bytes(info.getAsr_bytes() + data.length);
                mAsrModelThread.addAudioToExecuteQueue(data, frameType);
            }
        }
    }

    @Override
    public void addCallbackResult(CallBackResult result) {
        mDispatcher.addCallbackResult(result);
    }

    @Override
    public void deInitInternal() {
        // Offline resources are released only when offline mode is enabled, matching initInternal,
        // which only then creates the NLU instance.
        audioCache = null;
        AiLan language = LanguageManager.Companion.getInstance().getCurLanguage();
        if (getSdk().tvssdk.offlineManager().offlineEnable()) {
            ASRModelAdapter.Companion.deInitRecognizer(language);
            if (mNLUOffline != null) {
                mNLUOffline.deleteNLUInstance();
                mNLUOffline = null;
            }
        }
    }

    @Override
    public int destroySessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "destroySessionInternal");
        }
        // Interrupting before quitting lets an NLU call already running on that thread discard its
        // reply.
        if (mServiceLooper != null) {
            mServiceLooper.getThread().interrupt();
            mServiceLooper.quit();
            mServiceLooper = null;
        }
        synchronized (this) {
            if (mAsrModelThread != null) {
                mAsrModelThread.stopSession();
                mAsrModelThread = null;
            }
        }
        // Unlike stopSessionInternal, destroy also drops the cached audio and all three context
        // strings.
        transferStarted = false;
        audioCache.clear();
        synchronized (this) {
            preResult = "";
        }
        preNlu = "";
        preASR = "";
        return 0;
    }

    @Override
    public void initInternal() {
        // The cache is created here, so initInternal must run before any audio arrives.
        audioCache = new AudioCache(FRAME_SIZE);
        if (getSdk().tvssdk.offlineManager().offlineEnable()) {
            mNLUOffline = new VoiceBotNLUOffline(VoiceBotModelDispatcher.this);
        }
    }

    /**
     * Queues the query for the handler thread and returns 0 at once; the answer comes later
     * through the dispatcher. Needs startSessionInternal to have created the handler.
     */
    public int nluQuery(String query) {
        Log.d(TAG, "nluQuery:"+query);
        Message msg = mServiceHandler.obtainMessage();
        msg.obj = query;
        mServiceHandler.sendMessage(msg);
        return 0;
    }

    @Override
    public void onAsrData(String result, int type) {
        // Under the NLU-only feature every recognizer result is dropped.
        if (((VoiceBotDispatcher)mDispatcher).isNLUFeatureOnly()) {
            Log.d(TAG, "ignore asr result under nlu only feature.");
            return;
        }
        Log.d(TAG, "asr model result:" + result + ", type:" + type + ", vadConfirm=" + VADNeural.vadConfirm);
        // Text of types 0, 1 and 2 is reported with code 112 only when it is non-empty and differs
        // from the last one, so a repeated "hello" is sent once.
        if (type == 0 || type == 1 || type == 2) {
            if (result != null && !result.isEmpty() && !preASR.equals(result)) {
                VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(112, result);
                mDispatcher.addCallbackResult(callBackResult);
                preASR = result;
            }
        } else if (type == 3) {
            // Type 3 ends the utterance: if VAD was not confirmed or the text is empty, only code
            // 1 with end_vad is posted and no NLU runs.
            if (!VADNeural.vadConfirm || TextUtils.isEmpty(result)) {
                VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(1, 0, "end_vad");
                mDispatcher.addCallbackResult(callBackResult);
                return;
            } else {
                VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(3, 0, "end_vad");
                addCallbackResult(callBackResult);

                English2Digits converter = new English2Digits();
                // The caller and NLU get the converted text, while preResult keeps the raw text
                // for the next turn.
                String converted = converter.convertWithPre(result, preResult, preNlu);
                preResult = result;
                VoiceBotCallBackResult result1 = new VoiceBotCallBackResult(105, converted, Boolean.valueOf(VADNeural.vadConfirm));
                mDispatcher.addCallbackResult(result1);
                if (mNLUOffline != null) {
                    // true tells sendText the text is already converted, so it is not converted
                    // twice.
                    mNLUOffline.sendText(converted, true);
                }
            }
        }
    }

    @Override
    public void onAsrError(int errorCode) {
        Log.d(TAG, "asr model err code:" + errorCode);
        VoiceBotCallBackResult result = new VoiceBotCallBackResult(
                2, errorCode);
        mDispatcher.addCallbackResult(result);
    }

    /**
     * Sends a whole buffer plus tail data at once, without the cache, the start type or the
     * duration counters; marking the transfer started makes stopTranscription stop the recognizer.
     */
    public void sendAllAudioData(byte[] audioData, int type) {
        if (mAsrModelThread != null) {
            transferStarted = true;
            mAsrModelThread.addAudioToExecuteQueue(audioData, type);
            mAsrModelThread.sendTailData();
        }
    }

    public void setPreNlu(String preNlu) {
        this.preNlu = preNlu;
    }

    @Override
    public int startSessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "startSessionInternal");
        }
        HandlerThread thread = new HandlerThread("VoiceBotNLUOfflineThread");
        thread.start();
        mServiceLooper = thread.getLooper();
        mServiceHandler = new VoiceBotModelDispatcher.ServiceHandler(mServiceLooper);
        mAsrModelThread = new ASRModelThread(this);
        // A new recognizer thread is created and started for each session.
        mAsrModelThread.startSession(this.getSdk().getFeature());
        preASR = "";
        return 0;
    }

    /**
     * Clearing the cache and flag keeps pre-speech audio from an earlier turn out of this one.
     */
    public void startTranscription(boolean dump) {
        dumpAudio = dump;
        if (dumpAudio) {
            DumpAudio.dumpAudioStart(this.getSdk().getVAConfig(), false);
        }
        transferStarted = false;
        audioCache.clear();
        if (mAsrModelThread != null) {
            mAsrModelThread.startTranscription();
        }
    }

    @Override
    public int stopSessionInternal() {
        if (DebugMode.DEBUG) {
            Log.d(TAG, "stopSessionInternal");
        }
        if (mServiceLooper != null) {
            mServiceLooper.getThread().interrupt();
            mServiceLooper.quit();
            mServiceLooper = null;
        }
        return 0;
    }

    /**
     * Ends a turn. If audio reached the recognizer, it is stopped with finish passed on.
     * Otherwise, unless finish is set, code 1 names the last VAD action; a turn that saw only
     * action 2 reports begin_vad.
     */
    public void stopTranscription(boolean finish) {
        audioTime = 0;
        beginMuteTime = 0;
        if (dumpAudio) {
            DumpAudio.dumpAudioEnd();
        }
        if (transferStarted) {
            transferStarted = false;
            vadAction = 0;
            if (mAsrModelThread != null) {
                mAsrModelThread.stopTranscription(finish);
            }
        } else {
            if (!finish) {
                String vadActionName = "unknown";
                if (vadAction == 2) {
                    vadActionName = "begin_vad";
                } else if (vadAction == 3) {
                    vadActionName = "end_vad";
                }
                VoiceBotCallBackResult result = new VoiceBotCallBackResult(
                        1, 0, vadActionName);
                mDispatcher.addCallbackResult(result);
            }
            vadAction = 0;
        }
        transferStarted = false;
    }
}
