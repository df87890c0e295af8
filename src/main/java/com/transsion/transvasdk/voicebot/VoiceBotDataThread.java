/*
 * Runs one voice-bot session's audio and callbacks. Audio from a recorder, the audio source or a
 * test file enters sendAndSaveData. There it is cut into frames and posted to a private "sendData"
 * handler thread. On that thread sendAndSaveDataWithFrame runs VAD on each frame and passes it to
 * the VoiceBotDispatcher. The dispatcher posts VoiceBotCallBackResult codes back, and
 * handleCallBackResult turns them into listener calls and tracking data. It also arms and cancels
 * two timers on the shared VAHandler handler: a record-begin timeout and a network timeout, whose
 * deadline lives in lock-guarded fields. init must run before any session, and deInit tears
 * everything down and nulls the dispatcher.
 */
package com.transsion.transvasdk.voicebot;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.DataThread;
import com.transsion.transvasdk.Dispatcher;
import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.asr.TransSpeechResult;
import com.transsion.transvasdk.codec.Pcm2OpusEncoder;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.recorder.AudioRecordHelper;
import com.transsion.transvasdk.recorder.VADNeural;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.test.AudioDataDispenser;
import com.transsion.transvasdk.utils.AudioRange;
import com.transsion.transvasdk.utils.Config;
import com.transsion.transvasdk.utils.ConfigManager;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.Utils;
import com.transsion.transvasdk.utils.VAHandler;
import com.transsion.transvasdk.utils.WebParamUtils;

import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class VoiceBotDataThread extends DataThread<byte[]> {
    public static final String TAG = "VASDK-VBDataThread";
    public static boolean oneshot;
    /**
     * Static, so every instance shares it. When true, sessions carry no audio:
     * startSessionInternal only posts a begin result, stopSessionInternal does nothing, nluQuery
     * is allowed, and begin arms the network timer instead of the begin timer. init and deInit
     * reset it to false.
     */
    public static boolean nluFeatureOnly = false;

    private AudioRecordHelper mAudioRecordHelper;
    private AudioDataDispenser mAudioDataDispenser;
    private VoiceBotRecordListener mVBotRecordListener;

    /**
     * Re-read from the VA config on each startSessionInternal. When true, audio comes from an
     * AudioDataDispenser, and the recorder and audio source are left alone.
     */
    private boolean forTest;
    private boolean enableVAD;
    /**
     * Set by startRecording and cleared by stopRecording, stopSessionInternal and
     * destroySessionInternal. realStartAudio clears it first so that startRecording does not take
     * its "already recording" early return.
     */
    private boolean recording;

    /**
     * Read from the audio source settings in init and handed to each AudioData built in
     * sendAndSaveData. sendAndSaveData branches on the resulting type (1 is framed, 2 is queued
     * whole). deInit resets it to 1.
     */
    private int feedData;
    private VADNeural mVAD;
    private Handler mHandler;
    /**
     * Created in init. Its looper runs mHandler, so VAD and dispatcher sends happen off the
     * caller's thread, one frame at a time in posting order.
     */
    private HandlerThread handlerThread;

    /**
     * The timer runnables are single instances so that removeCallbacks can cancel exactly the copy
     * that was posted.
     */
    private final Runnable mNetworkTimeoutWaitingRunnable = new NetworkTimeoutWaitingRunnable();
    private final Runnable mNetworkTimeoutRunnable = new NetworkTimeoutRunnable();

    private final Runnable mBeginTimeoutRunnable = new BeginTimeoutRunnable();

    /**
     * Staging area for one 1920-byte frame. Only its first bufferIndex bytes hold pending audio,
     * and each queued frame gets a copy because this array is reused straight away.
     */
    private byte[] buffer = new byte[1920];
    private int bufferIndex = 0;
    /**
     * Message code for frames posted to mHandler. Any other code is ignored.
     */
    private int SEND_DATA_FRAME = 7;

    //vad totalTime
    private long vadCostTime = 0;

    /**
     * Action of the last frame the handler thread processed, set to 0 at session start. Once it is
     * 3, later frames are dropped unless a semantic delay is pending.
     */
    private int vadAction;

    // group in lock
    private final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * The read and write locks guard timeoutRequestId, timeoutElapsedStartTime and timeoutMills.
     * These are written by sendNetworkTimeoutRunnable and tryChangeTimeoutByStatusSync and read by
     * timeLeft from the timer runnables.
     */
    private final ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
    private final ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

    /**
     * Request id captured when the network timer was last armed. A status sync may change
     * timeoutMills only if its request_id equals this.
     */
    private String timeoutRequestId;
    private long timeoutElapsedStartTime;
    /**
     * Deadline length in milliseconds, counted from timeoutElapsedStartTime on the elapsedRealtime
     * clock.
     */
    private long timeoutMills;

    public VoiceBotDataThread(TransVAFeature vaFeature) {
        super("VoiceBot");
        setVASDKFeatureInstance(vaFeature);
    }

    /**
     * Returns 0 and does nothing; audio takes the sendAndSaveData path instead.
     */
    @Override
    public int upLoadData(byte[] data) {
        return 0;
    }

    /**
     * Null-guarded, so results posted after deInit has nulled the dispatcher are dropped quietly.
     */
    private void addDispatcherCallbackResult(Dispatcher dispatcher, VoiceBotCallBackResult vbcbr) {
        if (dispatcher != null) {
            dispatcher.addCallbackResult(vbcbr);
        }
    }

    /**
     * Starts transcription before any audio flows, then starts either the test dispenser or real
     * recording. Last it posts a manual begin result (type 0), which makes handleCallBackResult
     * arm the begin timeout and call onBegin.
     */
    private void realStartAudio() {
        Log.d(TAG, "realStartAudio");
        recording = false;
        //asr begin
        if (this.mDispatcher != null) {
            ((VoiceBotDispatcher) this.mDispatcher).startTranscription();
        }
        // Exceptions here are only printed, so a test file that fails to open still lets the begin
        // result below be posted.
        if (forTest) {
            try {
                // VAD is initialised with a second argument of 750 when a game protocol is
                // configured and 0 otherwise, matching startRecording.
                if (enableVAD) {
                    VoiceBotSDKConfig transVAConfig = VoiceBotSDK.getInstance().getVAConfig();
                    if (transVAConfig.getGameProtocol() != null) {
                        mVAD.init(mVASDKFeature.getSdk().tvssdk.vadSettings(), 750);
                    } else {
                        mVAD.init(mVASDKFeature.getSdk().tvssdk.vadSettings(), 0);
                    }
                }
                TransVoiceBot voiceBot = (TransVoiceBot) mVASDKFeature;
                mAudioDataDispenser = new AudioDataDispenser(voiceBot.getTestFileName(), voiceBot);
                mAudioDataDispenser.setRecordListener(mVBotRecordListener);
                mAudioDataDispenser.startSending();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            startRecording();
        }

        VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(0, 0);
        vbcbr.manual = true;
        addDispatcherCallbackResult(mDispatcher, vbcbr);
    }

    /**
     * Synchronized with stopSessionInternal, so a stop and a destroy cannot interleave on the
     * recorder. Unlike stop, it passes true to stopTranscription, and it always posts an end
     * result (type 1, reason "destroy"). That result calls onEnd only if the feature is still
     * running.
     */
    @Override
    public synchronized int destroySessionInternal() {
        if (forTest && mAudioDataDispenser != null) {
            try {
                mAudioDataDispenser.stopSending();
                mAudioDataDispenser = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Skipped when a stop already cleared recording, so transcription is not stopped twice.
        if (recording) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "destroySessionInternal func, !nluFeatureOnly");
            }
            stopRecording();
            recording = false;
            //stop asr
            ((VoiceBotDispatcher) mDispatcher).stopTranscription(true);
        }

        VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(1, 0, "destroy");
        vbcbr.manual = true;
        addDispatcherCallbackResult(this.mDispatcher, vbcbr);
        return 0;
    }

    @Override
    public void deInit() {
        super.deInit();
        oneshot = true;
        nluFeatureOnly = false;
        feedData = 1;
        if (mAudioRecordHelper != null) {
            mAudioRecordHelper.releaseRecorder();
            mAudioRecordHelper.unregisterRecordListener();
            mAudioRecordHelper = null;
        }

        // HandlerThread.quit drops messages still queued, so frames not yet processed are lost.
        // mHandler is then nulled, so sendAndSaveData must not be called after this.
        handlerThread.quit();
        mHandler = null;
        bufferIndex = 0;
        mDispatcher.deInit();
        mDispatcher = null;
        mVAD = null;
    }

    @Override
    public void handleCallBackResult(CallBackResult result) {
        TransVoiceBotListener listener = (TransVoiceBotListener) mListener;
        VoiceBotCallBackResult realResult = (VoiceBotCallBackResult) result;
        if (DebugMode.DEBUG_VOICE_BOT) {
            Log.i(TAG, "handleCallBackResult, type:"+realResult.type +", feature run:"+mVASDKFeature.isFeatureRunning());
        }
        int type = realResult.type;
        switch (type) {
            case 0:    // 开始
                // With no audio, nothing will hit the record limit, so the network reply timer is
                // armed instead of the begin timer.
                if (nluFeatureOnly) {
                    sendNetworkTimeoutRunnable();
                } else {
                    sendResultBeginTimeoutRunnable(); //起个定时
                }
                TransVATrackInfo.INSTANCE.setDialogue_begin_time(System.currentTimeMillis());
                listener.onBegin();
                // Running is set after onBegin. Until then, error and volume results are not
                // forwarded to the listener.
                mVASDKFeature.setFeatureRunningState(true);
                break;
            case 1:  // 结束
                // The running check makes onEnd fire once even when both stop and destroy post end
                // results. The result queue is cleared in either case.
                if (mVASDKFeature.isFeatureRunning()) {
                    mVASDKFeature.setFeatureRunningState(false);
                    removeNetworkTimeoutRunnable();
                    removeBeginTimeoutRunnable();
                    TransVATrackInfo.INSTANCE.setDialogue_end_time(System.currentTimeMillis());
                    listener.onEnd(realResult.reason);
                }
                mDispatcher.clearResultQueue();
                break;
            case 5:
                if (nluFeatureOnly) {
                    ((VoiceBotDispatcher) mDispatcher).nluQueryInternal();
                }
                break;
            case 2:  // 出错
                // Error 22 is passed to the listener but left out of the tracked errors.
                if (22 != realResult.error) {
                    TransVATrackInfo.INSTANCE.putError(realResult.error, null);
                }
                if (mVASDKFeature.isFeatureRunning()) {
                    listener.onError(realResult.error);
                }
                break;
            // Types 100 to 103 forward ASR and NLU stage markers directly, whether or not the
            // feature is running.
            case 100:// 开始
                listener.onASRBegin();
                break;
            case 101:  // 结束
                listener.onASREnd();
                break;
            case 102:// 开始
                listener.onNLUBegin();
                break;
            case 103:  // 结束
                listener.onNLUEnd();
                break;
            case 4: {
                // Stores the error on the dispatcher before destroying the session, so the
                // dispatcher holds it during teardown.
                int error = realResult.error;
                ((VoiceBotDispatcher) mDispatcher).setError(error);
                mVASDKFeature.destroySession();
            }
            break;
            case 3:
                // Repeated stop requests after the first are ignored because running is still true
                // only until the end result arrives. The network timer is armed before stopSession
                // because the reply is now awaited.
                if (mVASDKFeature.isFeatureRunning()) {
                    sendNetworkTimeoutRunnable();
                    mVASDKFeature.stopSession();
                    Log.d(TAG, "stopSession reason = " + result.reason);
                    // For "begin_vad", onVADResult(0) fires. Unless VADNeural.vadConfirm is set,
                    // an end result with the same reason is also posted, ending the dialogue at
                    // once. "end_vad" gives onVADResult(1), and other reasons such as
                    // "exceed_record_time" only stop.
                    if ("begin_vad".equals(realResult.reason)) {
                        listener.onVADResult(0);
                        if (!VADNeural.vadConfirm) {
                            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(1, 0, realResult.reason);
                            addDispatcherCallbackResult(this.mDispatcher, vbcbr);
                        }
                    } else if ("end_vad".equals(realResult.reason)) {
                        listener.onVADResult(1);
                    }
                }
                break;
            case 104: {
                // A partial ASR result shows the server is answering, so the network timer is
                // cancelled. The first-partial time is stamped only while it is still 0.
                removeNetworkTimeoutRunnable();
                TransVATrackInfo tri = TransVATrackInfo.INSTANCE;
                if (tri.getAsr_getfirst_time() == 0) {
                    tri.setAsr_getfirst_time(System.currentTimeMillis());
                }
                tri.setAsr_result(realResult.voiceText);
                TransSpeechResult speechResult = new TransSpeechResult(false, realResult.voiceText);
                listener.onASRResult(speechResult);
                break;
            }
            case 105: {
                // A final ASR result needs a live session to store its text. It cancels the begin
                // timer but leaves the network timer, since NLU is still awaited.
                if (mSession == null)
                    break;
                removeBeginTimeoutRunnable();
                VoiceBotSession vbSession = (VoiceBotSession) mSession;
                vbSession.saveASRTxtResult(realResult.voiceText);
                TransVATrackInfo info = TransVATrackInfo.INSTANCE;
                info.setAsr_getlast_time(System.currentTimeMillis());
                info.setAsr_result(realResult.voiceText);
                info.set_asr_final_result(true);
                info.setStage(2);
                TransSpeechResult speechResult = new TransSpeechResult(true, realResult.voiceText, realResult.singleEvent, realResult.isVadConfirm);
                listener.onASRResult(speechResult);
                if (DebugMode.DEBUG) {
                    android.util.Log.d("tag_for_asr_auto_test_after", Utils.stringToJson("final_asr_result_after", realResult.voiceText));
                    android.util.Log.d("tag_for_asr_result_check", realResult.voiceText);
                }
                break;
            }
            case 106: {
                // Ignored without a session or in NLU-only mode. Unlike type 107, it cancels the
                // begin timer rather than the network timer and saves the JSON to the session.
                if (mSession == null || nluFeatureOnly)
                    break;
                removeBeginTimeoutRunnable();
                ((VoiceBotDispatcher) mDispatcher).setLocalPreNlu(realResult.nluResult.getNLUResult().toString());
                ((VoiceBotSession) mSession).saveNLUJsonResult(realResult.nluResult.getNLUResult().toString());
                TransVATrackInfo info = TransVATrackInfo.INSTANCE;
                info.setNlu_getfirst_time(System.currentTimeMillis());
                info.setNlu_getlast_time(System.currentTimeMillis());
                info.setNlu_from_offline(!realResult.nluResult.isOnline());
                info.setStage(3);
                info.getNluTrackInfo(realResult.nluResult.getNLUResult());
                listener.onNLUResult(realResult.nluResult);
                break;
            }
            case 107: {
                removeNetworkTimeoutRunnable();
                ((VoiceBotDispatcher) mDispatcher).setLocalPreNlu(realResult.nluResult.getNLUResult().toString());
                TransVATrackInfo info = TransVATrackInfo.INSTANCE;
                info.setNlu_getfirst_time(System.currentTimeMillis());
                info.setNlu_getlast_time(System.currentTimeMillis());
                info.setNlu_from_offline(!realResult.nluResult.isOnline());
                info.setStage(3);
                info.getNluTrackInfo(realResult.nluResult.getNLUResult());
                listener.onNLUResult(realResult.nluResult);
                break;
            }
            case 112: {
                // Handled like 104, except that the network timer keeps running.
                TransVATrackInfo tri = TransVATrackInfo.INSTANCE;
                if (tri.getAsr_getfirst_time() == 0) {
                    tri.setAsr_getfirst_time(System.currentTimeMillis());
                }
                tri.setAsr_result(realResult.voiceText);
                TransSpeechResult speechResult = new TransSpeechResult(false, realResult.voiceText);
                listener.onASRResult(speechResult);
                break;
            }
            case 115:
                // The volume posted by sendAndSaveDataWithFrame travels in the error field.
                if (mVASDKFeature.isFeatureRunning()) {
                    listener.onASRRange(realResult.error);
                }
                break;
            // Types 116 to 118 are the first, middle and last parts of a streamed NLU reply, and
            // all go through streamExtracted. Only the first stamps the start time and stage, and
            // only the last stamps the end time.
            case 116: {
                //请求第一条NLU，设置开始时间
                TransVATrackInfo.INSTANCE.setNlu_getfirst_time(System.currentTimeMillis());
                TransVATrackInfo.INSTANCE.setStage(3);
                streamExtracted(listener, realResult);
                break;
            }
            case 117: {
                streamExtracted(listener, realResult);
                break;
            }
            case 118: {
                //请求最后一条NLU，设置结束时间，
                TransVATrackInfo.INSTANCE.setNlu_getlast_time(System.currentTimeMillis());
                streamExtracted(listener, realResult);
                break;
            }
            // For business results, data1 and data2 are cast to String. 127 and 120 cancel the
            // network timer, while 119 (start) leaves it running.
            case 127:
                removeNetworkTimeoutRunnable();
                listener.onBusinessNoResponse((String) realResult.data1, (String) realResult.data2, realResult.nluResult.getNLUResult().toString());
                break;
            case 119:
                listener.onBusinessStart((String) realResult.data1, (String) realResult.data2, realResult.nluResult.getNLUResult().toString());
                break;
            case 120:
                removeNetworkTimeoutRunnable();
                listener.onBusinessStop((String) realResult.data1, (String) realResult.data2, realResult.nluResult.getNLUResult().toString());
                break;
            case 121: {
                // A "GENERATING" status sync may extend the network deadline before the listener
                // is told. Any failure while doing so is logged and does not stop the callback.
                String funcName = (String) realResult.data1;
                String response = (String) realResult.data2;
                JsonObject jsonObject = realResult.nluResult.getNLUResult();

                try {
                    tryChangeTimeoutByStatusSync(funcName, jsonObject);
                } catch (Exception e) {
                    Log.d(TAG, "handleCallBackResult()-> ", e);
                }

                listener.onStatusSync(funcName, response, jsonObject.toString());
                break;
            }
            // Both content types are passed to the same listener call.
            case 124:
            case 125: {
                listener.onContentResult(realResult.nluResult.getNLUResult().toString());
                break;
            }
            default:
                Log.e(TAG, "handleCallBackResult, unknown callback type:"+realResult.type);
                break;
        }
    }

    @Override
    public void init() {
        super.init();
        bufferIndex = 0;

        handlerThread = new HandlerThread("sendData");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == SEND_DATA_FRAME) {
                    AudioData data = (AudioData) msg.obj;
                    sendAndSaveDataWithFrame(data);
                }
            }
        };
        oneshot = true;
        nluFeatureOnly = false;
        enableVAD = mVASDKFeature.getSdk().tvssdk.vadSettings().enabled();
        feedData = mVASDKFeature.getSdk().tvssdk.audioSource().feedData();
        // Only a positive bit rate overrides the Opus encoder's setting.
        if (mVASDKFeature.getSdk().tvssdk.audioSource().bitRate() > 0) {
            Pcm2OpusEncoder.getInstance().setBit_rate(mVASDKFeature.getSdk().tvssdk.audioSource().bitRate());
        }
        VoiceBotDispatcher voiceBotDispatcher = new VoiceBotDispatcher(mVASDKFeature.getSdk(), this);
        this.setDispatcher(voiceBotDispatcher);
        mDispatcher.init();
        if (enableVAD) {
            mVAD = new VADNeural();
        }
        mVBotRecordListener = new VoiceBotRecordListener(this);
        if (mVASDKFeature.getSdk().tvssdk.audioSource().getRecorder() != null && mAudioRecordHelper == null) {
            mAudioRecordHelper = new AudioRecordHelper(mVASDKFeature.getSdk().tvssdk.audioSource().getRecorder());
            mAudioRecordHelper.registerRecordListener(mVBotRecordListener);
        }
    }

    /**
     * Text queries are allowed only in NLU-only mode (otherwise 409) and only with a listener set
     * (otherwise 408). After both checks the dispatcher does the work.
     */
    public int nluQuery(VoiceBotSendTextData text) {
        if (!nluFeatureOnly) {
            Log.d(TAG, "sendText func, !nluFeatureOnly");
            return 409;
        }

        if (mListener == null) {
            Log.e(TAG, "sendText, result listener is null.");
            return 408;
        }

        return ((VoiceBotDispatcher) mDispatcher).nluQuery(text);
    }

    /**
     * Cuts type-1 audio into 1920-byte frames and queues each one to the sendData thread. Bytes
     * short of a full frame wait in buffer until later calls complete them, or, for the last
     * chunk, are padded with zeros and queued as the end frame. Example: with 1000
     * bytes pending and 3000 arriving, 920 bytes complete the pending frame, one more full frame
     * is taken from bytes 920 to 2839, and the last 160 bytes stay behind with bufferIndex set to
     * 160. Type-2 data is copied and queued whole, without framing.
     */
    public void sendAndSaveData(byte[] data, int length, boolean isEnd) {
        AudioData audioData = new AudioData(data, length, feedData, isEnd);
        if (audioData.getType() == 1) {
            int size = audioData.getData().length;
            int begin = 0;
            if (bufferIndex > 0) {
                // When the pending bytes plus this chunk still fall short of 1920, nothing is
                // queued here and the whole chunk is appended at the remainder step below.
                if (bufferIndex + size >= 1920) {
                    System.arraycopy(audioData.getData(), 0, buffer, bufferIndex, 1920 - bufferIndex);
                    begin = 1920 - bufferIndex;
                    bufferIndex = 0;
                    // The completed frame is marked as the end only if it used up the entire final
                    // chunk. Example: 1500 pending and a final chunk of 420 gives begin 420 equal
                    // to size, so the frame is marked as the end.
                    sendDataMessage(audioData.isEnd() && begin == size);
                }
            }
            int temp = size - begin;
            // Each full frame is copied into buffer and queued at once, so buffer can be reused on
            // the next pass.
            while (temp >= 1920) {
                System.arraycopy(audioData.getData(), begin, buffer, 0, 1920);
                begin += 1920;
                temp = size - begin;
                sendDataMessage(audioData.isEnd() && begin == size);
            }
            if (begin < size) {
                // append the remainder after any bytes already buffered
                System.arraycopy(audioData.getData(), begin, buffer, bufferIndex, size - begin);
                bufferIndex += size - begin;
            }
            // A final partial frame is zero-padded to full size. If the final chunk divided
            // exactly, bufferIndex is already 0 and the last full frame carried the end flag, so
            // no extra frame is sent.
            if (audioData.isEnd() && bufferIndex > 0) {
                Arrays.fill(buffer, bufferIndex, 1920, (byte) 0);
                bufferIndex = 0;
                sendDataMessage(true);
            }
        } else if (audioData.getType() == 2) {
            Message msg = Message.obtain();
            msg.what = SEND_DATA_FRAME;
            byte[] temp = new byte[audioData.getData().length];
            System.arraycopy(audioData.getData(), 0, temp, 0, audioData.getData().length);
            msg.obj = new AudioData(temp, length, feedData, isEnd);
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Snapshots buffer into a new array because buffer is overwritten by the next frame before the
     * handler thread processes this one.
     */
    private void sendDataMessage(boolean isEnd) {
        byte[] temp = new byte[1920];
        System.arraycopy(buffer, 0, temp, 0, 1920);
        Message msg = Message.obtain();
        msg.what = SEND_DATA_FRAME;
        msg.obj = new AudioData(temp, 1920, 1, isEnd);
        mHandler.sendMessage(msg);
    }

    /**
     * Vad action 1代表vad有效，3代表send_audio_end
     */
    private void sendAndSaveDataWithFrame(AudioData audioData) {
        // Frames that arrive while vaState is not 2 (outside a running session) are dropped before
        // they are saved or run through VAD.
        if (mVASDKFeature.vaState != 2) {
            Log.w(TAG, "session doesn't start, ignore recorder data");
            return;
        }
        // Reads the action of the previous frame. After an end was reached, the remaining audio is
        // discarded unless the Wi-Fi dispatcher is waiting on a semantic delay, in which case
        // audio keeps flowing.
        if (vadAction == 3
                && !VoiceBotWifiDispatcher.semanticsDelayPending) {
            Log.w(TAG, "VAD_ACTION_END_NO_VOICE detected, ignore recorder data");
            return;
        }
        int vadAction;
        VoiceBotSession session = (VoiceBotSession) mSession;
        if (session != null) {
            // Each accepted frame is saved to the session before VAD runs, including the padded
            // end frame.
            session.saveBufferInput(audioData.getData());
        }
        if (audioData.isEnd()) {
            // End frames skip VAD and are forced to action 3.
            vadAction = 3;
            if (DebugMode.DEBUG_VAD) {
                Log.d(TAG, "isEnd, action=" + vadAction);
            }
        } else {
            if (enableVAD) {
                long vadStartTime = System.currentTimeMillis();
                // VAD time is summed per session and reported, then reset, by stopRecording.
                vadAction = mVAD.vadProcess(16000, audioData.getData());
                vadCostTime += (System.currentTimeMillis() - vadStartTime);
                if (DebugMode.DEBUG_VAD) {
                    Log.d(TAG, "vad detect action=" + vadAction);
                }
            } else {
                // Without VAD, every frame counts as voice (action 1).
                vadAction = 1;
                if (DebugMode.DEBUG_VAD) {
                    Log.d(TAG, "fake vad action=" + vadAction);
                }
            }
        }
        this.vadAction = vadAction;
        VoiceBotDispatcher dispatcher = (VoiceBotDispatcher) mDispatcher;
        // State is checked again because the session may have stopped while VAD was running.
        if (mVASDKFeature.vaState != 2) {
            Log.w(TAG, "session doesn't start, ignore sendData");
            return;
        }
        boolean succeed = false;
        if (dispatcher != null) {
            succeed = dispatcher.sendData(audioData, vadAction);
            // If the end was sent while a semantic delay is pending, VAD is told the utterance is
            // semantically incomplete.
            if (vadAction == 3 && VoiceBotWifiDispatcher.semanticsDelayPending) {
                if (mVAD != null) {
                    mVAD.semanticsIncomplete();
                }
            }
        }
        // A failed send is reported as error 24 only while the session is still running.
        if (!succeed) {
            if (mVASDKFeature.vaState == 2) {
                Log.e(TAG,"onRecordData, failed to send audio recorder data, vadAction:"
                        + vadAction + ", dispatchStrategy: "
                        + mDispatcher.getDispatchStrategy());
                VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(2, 24);
                addDispatcherCallbackResult(mDispatcher, vbcbr);
            }
        }

        if (vadAction == 1) {
            // The voice begin and end times are stamped only once per dialogue, while still 0.
            if (TransVATrackInfo.INSTANCE.getVoice_begin_time() == 0) {
                TransVATrackInfo.INSTANCE.setVoice_begin_time(System.currentTimeMillis());
                AudioOrTextQueryReport.INSTANCE.record("app_vad_start_time", System.currentTimeMillis());
            }
            TransVATrackInfo.INSTANCE.set_vad_voicestart(true);
            TransVATrackInfo.INSTANCE.setStage(1);
        } else if (vadAction == 3) {
            if (TransVATrackInfo.INSTANCE.getVoice_end_time() == 0) {
                TransVATrackInfo.INSTANCE.setVoice_end_time(System.currentTimeMillis());
            }
        }

        if (audioData.getType() == 1) {
            // Only type-1 frames produce a volume. Negative decibels are clamped to 0, and the
            // cast truncates, for example 42.7 to 42, before it is posted as type 115.
            double volume = AudioRange.calculateDecibel(audioData.getData(), audioData.getLength());
            // may too small
            if (volume < 0) {
                volume = 0;
            }
            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(115, (int) volume);
            addDispatcherCallbackResult(mDispatcher, vbcbr);
        }
    }

    @Override
    public int startSessionInternal() {
        bufferIndex = 0;
        forTest = mVASDKFeature.getSdk().getVAConfig().forTest;
        vadAction = 0;
        VADNeural.vadConfirm = false;

        if (!nluFeatureOnly) {
            Log.d(TAG, "startSessionInternal func, !nluFeatureOnly");
            realStartAudio();
        } else {
            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(0, 0);
            vbcbr.manual = true;
            addDispatcherCallbackResult(this.mDispatcher, vbcbr);
        }
        return 0;
    }

    public int stopBusiness(String businessName) {
        return ((VoiceBotDispatcher) mDispatcher).stopBusiness(businessName);
    }

    @Override
    public synchronized int stopSessionInternal() {
        if (!nluFeatureOnly) {
            if (DebugMode.DEBUG) {
                Log.d(TAG, "stopSessionInternal func, !nluFeatureOnly");
            }
            stopRecording();
            recording = false;
            bufferIndex = 0;
            //stop asr
            ((VoiceBotDispatcher) mDispatcher).stopTranscription(false);
        }
        return 0;
    }

    /**
     * Posts a stop result (type 3) with reason "end_vad", which handleCallBackResult turns into
     * stopSession and onVADResult(1).
     */
    public void sendStopSessionMessage() {
        VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(3, 0, "end_vad");
        mDispatcher.addCallbackResult(vbcbr);
    }

    /**
     * The recorder's errorCode is only logged; the posted error is always 25.
     */
    public void sendErrorStatus(int errorCode) {
        Log.e(TAG, "onRecordError, audio recorder error: " + errorCode);
        VoiceBotCallBackResult vcbcr = new VoiceBotCallBackResult(2, 25);
        addDispatcherCallbackResult(this.mDispatcher, vcbcr);
    }

    /**
     * Returns 0 if already recording, and 404 if the thread session state is not 0 or the recorder
     * helper fails to start. VAD is re-initialised each time. In test mode the recorder is skipped
     * but recording is still set, so stopRecording will later handle it.
     */
    private int startRecording() {
        if (recording) {
            Log.d(TAG, "recorder has been recording");
            return 0;
        }
        if (mThreadSessionState != 0) {
            Log.d(TAG, "Thread session is not starting");
            return 404;
        }

        if (enableVAD) {
            VoiceBotSDKConfig transVAConfig = VoiceBotSDK.getInstance().getVAConfig();
            if (transVAConfig.getGameProtocol() != null) {
                mVAD.init(mVASDKFeature.getSdk().tvssdk.vadSettings(), 750);
            } else {
                mVAD.init(mVASDKFeature.getSdk().tvssdk.vadSettings(), 0);
            }
        }
        if (!forTest) {
            if (mAudioRecordHelper != null) {
                if (!mAudioRecordHelper.startRecording()) {
                    Log.e(TAG, "failed to start recorder");
                    return 404;
                }
            } else {
                mVASDKFeature.getSdk().tvssdk.audioSource().addRecordListener(this.mVBotRecordListener);
            }
        }
        recording = true;
        return 0;
    }

    /**
     * While recording, it first reports and resets the summed VAD time. It then needs thread
     * session state 2 or 4, and otherwise returns 405 with recording still set. VAD is
     * de-initialised whenever it is enabled, even if recording was already off.
     */
    private int stopRecording() {
        if (recording) {
            AudioOrTextQueryReport.INSTANCE.record("app_vad_total_time", vadCostTime);
            vadCostTime = 0;
            Log.i(TAG, "stopRecording, recorder is recording");
            if (mThreadSessionState != 2 && mThreadSessionState != 4) {
                Log.d(TAG, "Thread session is not stopping");
                return 405;
            }

            if (!forTest) {
                if (mAudioRecordHelper != null) {
                    mAudioRecordHelper.stopRecording();
                } else {
                    mVASDKFeature.getSdk().tvssdk.audioSource().removeRecordListener(this.mVBotRecordListener);
                }
            }
            recording = false;
        }
        if (enableVAD) {
            mVAD.deInit();
        }
        return 0;
    }

    /**
     * 录音开始超时，停止会话
     */
    public class BeginTimeoutRunnable implements Runnable {
        private BeginTimeoutRunnable() {
        }

        @Override
        public void run() {
            Log.d(TAG, "session begin timeout, session stop callback");
            TransVATrackInfo.INSTANCE.setVad_end_type("speak_timeout");
            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(3, 0, "exceed_record_time");
            addDispatcherCallbackResult(mDispatcher, vbcbr);
        }
    }


    /**
     * 发送网络超时
     */
    public class NetworkTimeoutRunnable implements Runnable {
        private NetworkTimeoutRunnable() {
        }

        @Override
        public void run() {
            final long left = VoiceBotDataThread.this.timeLeft();
            if (left > 0) {
                Log.d(TAG, "run() -> find need delay timeout , delay = " + left);
                VAHandler.getInstance().getHandler().postDelayed(this, left);
                return;
            }
            Log.e(TAG, "network timeout, network error callback");
            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(2, 36, "net_timeout");
            AudioOrTextQueryReport.INSTANCE.record("app_dialog_request_error_msg", "36:net_timeout");
            WebParamUtils.BAD_CONNECTION_STATUS = "1";
            WebParamUtils.addParamValue();
            VoiceBotDataThread.this.addDispatcherCallbackResult(VoiceBotDataThread.this.mDispatcher, vbcbr);
        }
    }

    /**
     * 网络超时等待
     */
    public class NetworkTimeoutWaitingRunnable implements Runnable {
        private NetworkTimeoutWaitingRunnable() {
        }

        @Override
        public void run() {
            Log.e(TAG, "network timeout, still in process");
            VoiceBotCallBackResult vbcbr = new VoiceBotCallBackResult(
                    2,
                    37,
                    "net_timeout");
            VoiceBotDataThread.this.addDispatcherCallbackResult(VoiceBotDataThread.this.mDispatcher, vbcbr);

            //send timeout callback after timer
            long left = VoiceBotDataThread.this.timeLeft();
            Log.d(TAG, "sendNetworkTimeout: " + left + "ms");
            if (left > 0) {
                VAHandler.getInstance().getHandler().postDelayed(VoiceBotDataThread.this.mNetworkTimeoutRunnable, left);
            } else {
                VAHandler.getInstance().getHandler().post(VoiceBotDataThread.this.mNetworkTimeoutRunnable);
            }
        }
    }

    /**
     * 发送首条 网络超时监听 并 放入队列，用于锁定timeout<br>
     */
    private void sendNetworkTimeoutRunnable() {
        //send timeout callback after timer
        TransVAConfig config = VoiceBotSDK.getInstance().getVAConfig();
        final String requestID = config.requestID;

        removeNetworkTimeoutRunnable();
        long timeout = config.getNetworkTimeout() * 1000L;
        Log.d(TAG, "sendNetworkTimeoutRunnable timeout: " + timeout + "ms");
        VAHandler.getInstance().getHandler().postDelayed(mNetworkTimeoutRunnable, timeout);

        long timeStamp = SystemClock.elapsedRealtime();
        writeLock.lock();
        this.timeoutRequestId = requestID;
        this.timeoutElapsedStartTime = timeStamp;
        this.timeoutMills = timeout;
        writeLock.unlock();
        Log.d(TAG, "sendNetworkTimeoutRunnable()-> set request id<" + requestID + "> ");
    }

    /**
     * 发送语音识别超时 入队列
     */
    private void sendResultBeginTimeoutRunnable() {
        Config.DataDTO.AsrDTO asrConfig = ConfigManager.getInstance().getAsrConfigByLang(LanguageManager.Companion.getInstance().getCurLanguage());
        int timeout = 30;
        if (asrConfig != null && asrConfig.vad != null && asrConfig.vad.containsKey("record_timeout")) {
            timeout = Integer.valueOf(asrConfig.vad.get("record_timeout"));
        }
        long time = timeout * 1000L;

        int recordTimeLimit = mVASDKFeature.getSdk().getVAConfig().recordTimeLimit;

        if (recordTimeLimit > 0) {
            time = recordTimeLimit * 1000L;
        }
        removeBeginTimeoutRunnable();
        Log.d(TAG, "sendResultBeginTimeoutRunnable timeout: " + time + "ms");
        VAHandler.getInstance().getHandler().postDelayed(mBeginTimeoutRunnable, time);
    }

    /**
     * 移除定时
     */
    private void removeBeginTimeoutRunnable() {
        Log.d(TAG, "removeBeginTimeoutRunnable");
        VAHandler.getInstance().getHandler().removeCallbacks(mBeginTimeoutRunnable);
    }

    /**
     * Both network runnables are removed, so neither the waiting notice nor the final timeout can
     * fire afterwards.
     */
    private void removeNetworkTimeoutRunnable() {
        Log.d(TAG, "removeNetworkTimeoutRunnable");
        VAHandler.getInstance().getHandler().removeCallbacks(mNetworkTimeoutWaitingRunnable);
        VAHandler.getInstance().getHandler().removeCallbacks(mNetworkTimeoutRunnable);
    }

    /**
     * Every streamed NLU chunk cancels the network timer and passes the result on. It does not set
     * the stage, which the 116 case does.
     */
    private void streamExtracted(TransVoiceBotListener listener, VoiceBotCallBackResult realResult) {
        removeNetworkTimeoutRunnable();
        ((VoiceBotDispatcher) mDispatcher).setLocalPreNlu(realResult.nluResult.getNLUResult().toString());
        TransVATrackInfo info = TransVATrackInfo.INSTANCE;
        info.setNlu_from_offline(!realResult.nluResult.isOnline());
        info.getNluTrackInfo(realResult.nluResult.getNLUResult());

        listener.onNLUResult(realResult.nluResult);
    }

    /**
     * Uses elapsedRealtime, which wall-clock changes do not affect, and reads the start and length
     * under the read lock so the pair is consistent. Example: start 1000, timeout 8000, now 5000
     * gives 4000 left; at 9500 the result is clamped to 0.
     */
    private long timeLeft() {
        long timeStamp = SystemClock.elapsedRealtime();

        long interval;
        long result;

        readLock.lock();
        long tes = this.timeoutElapsedStartTime;
        long timeout = this.timeoutMills;
        readLock.unlock();

        interval = timeStamp - tes;

        if (interval >= timeout) {
            result = 0;
        } else {
            result = timeout - interval;
        }
        Log.d(TAG, "timeLeft()-> interval = " + interval + " , timeoutMills = " + timeout + " , result = " + result);
        return result;
    }

    /**
     * Only "GENERATING" syncs whose request_id matches the armed request may change the deadline,
     * using command.content.timeout in milliseconds. The runnable is not reposted, so a longer
     * value takes effect through its timeLeft check, while a shorter value still fires at the
     * original time.
     */
    private void tryChangeTimeoutByStatusSync(String funcName, JsonObject jsonObject) {

        if (!"GENERATING".equals(funcName) || (jsonObject == null)) {
            return;
        }

        // A request_id that is not a primitive throws here, outside the inner try;
        // handleCallBackResult catches and logs it.
        JsonPrimitive requestIdPrimitive = jsonObject.getAsJsonPrimitive("request_id");
        if (requestIdPrimitive == null) {
            return;
        }

        String requestId = requestIdPrimitive.getAsString();
        if (TextUtils.isEmpty(requestId)) {
            return;
        }

        Long timeout = null;

        try {
            JsonObject commandJsonObject = jsonObject.getAsJsonObject("command");
            if (commandJsonObject != null) {
                JsonObject contentJsonObject = commandJsonObject.getAsJsonObject("content");
                if (contentJsonObject != null) {
                    JsonPrimitive timeoutJsonPrimitive = contentJsonObject.getAsJsonPrimitive("timeout");
                    if (timeoutJsonPrimitive != null) {
                        timeout = timeoutJsonPrimitive.getAsLong();
                    }
                }
            }
        } catch (Exception ignored) {
        }

        //check timeout validity
        //(0,300000]
        if ((timeout == null) || timeout <= 0 || timeout > (5L * 60 * 1000)) {
            return;
        }

        long prevTimeout = -1;

        boolean changed = false;

        // Comparing the id and setting the timeout under one write lock keeps a concurrent re-arm
        // from mixing an old request's timeout with a new request's id.
        writeLock.lock();
        {
            prevTimeout = this.timeoutMills;

            if (requestId.equals(this.timeoutRequestId)) {
                this.timeoutMills = timeout;
                changed = true;
            }
        }
        writeLock.unlock();


        if (changed) {
            Log.d(TAG, "tryChangeTimeoutByStatusSync() -> change net timeout " + prevTimeout + " -> " + timeout);
        }
    }
}
