/*
 * Streams text-to-speech over a WebSocket, with one instance per user id. ttsSendText turns each
 * text chunk into a JSON request and sends it through a WsManager. ResultWebSocketListener passes
 * the server's JSON events and binary audio frames to the onData overloads, which drive the
 * TTSCallback. When ttsSendText finds no connection, it blocks on a lock and condition until
 * onOpen, onFailure or cancelCurrent signals. mCurrentResultType moves UNKNOWN → BEGIN → CHANGED →
 * END and decides when onStart fires. Idle sockets are closed by stopRunnable, posted on the
 * main-thread Handler after an error, an end or a cancel, and removed again by setupConnectTTS and
 * ttsSendText.
 */
package com.transsion.transvasdk.tts;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.report.TtsReport;
import com.transsion.transvasdk.server.ServerConfigManager;
import com.transsion.transvasdk.utils.AuthUtil;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.HeaderInterceptor;
import com.transsion.transvasdk.utils.TransTimeStamp;
import com.transsion.transvasdk.utils.WebParamUtils;
import com.transsion.transvasdk.websocket.WsEventListener;
import com.transsion.transvasdk.websocket.WsManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.ByteString;

public class TTSWebSocketInterface {
    /**
     * The constructor appends "[userId]" to this tag, so log lines from different instances can be
     * told apart.
     */
    private String TAG = "VASDK-TTSWebSocketInterface";
    /**
     * startConnect replaces this on each connect; every listener callback compares its socket
     * against it and drops events from earlier sockets.
     */
    private WsManager wsManager;
    private final Lock mLock = new ReentrantLock();
    /**
     * The lock and condition guard mConnectSignaled, which startConnect resets to false just
     * before connecting and signalConnect sets to true.
     */
    private final Condition mConnectCondition = mLock.newCondition();
    private volatile boolean mConnectSignaled;
    /**
     * Bound to the main looper, so stopRunnable and its stopConnect run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Sum of phrase_length over the SynthesisPhraseEnd events since the last ttsSendText; it is
     * the numerator of the progress value.
     */
    private long accumulateLength = 0;
    /**
     * Set when the socket opens with code 101 and cleared by the first completion, failure or
     * TaskFailed that uploads the timestamp params, so those params are uploaded at most once per
     * opened connection.
     */
    public boolean burying_point_tts = false;

    /**
     * Set by sendText and cleared by any incoming message, by failure and by close.
     */
    private boolean isSendingText;
    /**
     * Set by cancelCurrent; while it is true, progress/audio callbacks and onEnd are dropped.
     * SynthesisStopped, the first audio frame of a new stream, failure and close clear it.
     */
    private boolean isCanceling;
    /**
     * Holds one of the DOWNLOAD_STATE_* values; the field default 0 is UNKNOWN.
     */
    private int mCurrentResultType;
    private String mCurrentText;
    private String mCurrentTaskId;
    private TTSCallback mCurrentCallback;

    private String mServerUrl;
    /**
     * Text characters sent and audio length received; onEnd reports both and then resets them to
     * zero.
     */
    private long textTotalLength = 0;
    private float audioTotalLength = 0;

    /*
        下面几个是结果消息字段
     */
    public static final String PARAM_HEADER = "header";
    public static final String PARAM_HEADER_NAME = "name";
    // 值为 "SpeechSynthesizer"
    public static final String PARAM_HEADER_NAMESPACE = "namespace";
    // 每次请求产生的 Task ID
    public static final String PARAM_HEADER_TASK_ID = "task_id";
    public static final String PARAM_HEADER_STATUS = "status";

    public static final String PARAM_HEADER_STATUS_MSG = "status_message";

    public static final String PARAM_HEADER_TOTAL_AUDIO_DURATION = "total_audio_duration"; // 所有文本合成完成

    public static final String PARAM_PAYLOAD = "payload";
    public static final String PARAM_PAYLOAD_BITRATE = "bit_rate";
    public static final String PARAM_PAYLOAD_FORMAT = "format";
    public static final String PARAM_PAYLOAD_PHRASE_AUDIO_LENGTH = "phrase_audio_length";
    public static final String PARAM_PAYLOAD_PHRASE_LENGTH = "phrase_length";
    public static final String PARAM_PAYLOAD_TOTAL_COUNT = "total_count";


    public static final String PARAM_HEADER_NAME_VALUE = "SynthesisCompleted";
    public static final String PARAM_HEADER_NAMESPACE_VALUE = "SpeechSynthesizer";


    /*
        下面几个是请求参数字段
     */
    public static final String PARAM_HEADER_REQUEST_TYPE = "request_type";
    public static final String PARAM_HEADER_TOKEN = "token";
    public static final String PARAM_PROTOCOL_VERSION = "protocol_version";
    public static final String PARAM_PAYLOAD_TEXT = "text";
    public static final String PARAM_PAYLOAD_VOICE_NAME = "voice_name";
    public static final String PARAM_PAYLOAD_VOICE = "voice";
    public static final String PARAM_PAYLOAD_CHUNK_SIZE = "chunk_size";
    public static final String PARAM_PAYLOAD_SPLIT_THRESHOLD = "split_threshold";
    public static final String PARAM_PAYLOAD_CUT_SEN = "cut_sen";
    public static final String PARAM_PAYLOAD_DEBUG = "debug_flag";
    public static final String PARAM_MIDDLE_FLAG = "middle_flag";
    public static final String PARAM_PAYLOAD_STREAM = "stream_infer";

    public static final int PARAM_PAYLOAD_SPLIT_THRESHOLD_VALUE = 100;
    public static final boolean PARAM_PAYLOAD_CUT_SEN_VALUE = true;
    public static final boolean PARAM_PAYLOAD_DEBUG_VALUE = true;


    private static HashMap<String, TTSWebSocketInterface> instances = new HashMap<>();

    /**
     * Creation and lookup both run under the class lock, so two threads asking for the same id get
     * the same object; entries are never removed from the map.
     */
    public static TTSWebSocketInterface getInstance(final String userId) {
        synchronized (TTSWebSocketInterface.class) {
            if (!instances.containsKey(userId)) {
                TTSWebSocketInterface newInstance = new TTSWebSocketInterface(userId);
                instances.put(userId, newInstance);
                return newInstance;
            }

            return instances.get(userId);
        }
    }

    private TTSWebSocketInterface(final String userId) {
        TAG = TAG + "[" + userId + "]";
    }

    /**
     * Warms the connection without blocking the caller, reconnecting when the configured URL has
     * changed.
     */
    public void setupConnectTTS() {
        cancelStopRunnable();

        String ttsUrl = ServerConfigManager.Companion.getInstance().getTTSUrl();

        // On the first call mServerUrl is null, so the URLs always differ; stopConnect then only
        // resets the state because there is no wsManager yet.
        if (!ttsUrl.equals(mServerUrl)) {
            mServerUrl = ttsUrl;
            stopConnect();
        }

        // Status 0 is treated as not connected; a socket that is connecting (1) or open (2) is
        // left alone.
        if (wsManager == null || wsManager.getStatus() == 0) { // not connected
            startConnect(false);
        }
    }

    /**
     * Synchronized, so chunks are sent one at a time. When the socket is not connected, this
     * blocks inside startConnect until the socket opens or fails, or a cancel arrives. A request
     * goes out only if the status is 2 afterwards.
     */
    public synchronized void ttsSendText(String text,
                                         HashMap<String, String> params,
                                         String taskId,
                                         TTSCallback callback) {
        Log.d(TAG, "ttsSendText, mCurrentResultType=" + dumpState(mCurrentResultType));

        // Removes any pending idle-close, so the socket is not stopped while this chunk is in
        // flight.
        cancelStopRunnable();

        String ttsUrl = ServerConfigManager.Companion.getInstance().getTTSUrl();
        if (!ttsUrl.equals(mServerUrl)) {
            mServerUrl = ttsUrl;
            // disconnect old tts first.
            stopConnect();
        }

        TtsReport.INSTANCE.setServerUrl(mServerUrl);
        mCurrentText = text;

        mCurrentTaskId = taskId;

        // Progress restarts for each call. For example, phrases of 10 and 20 against a total_count
        // of 60 give 10/60 ≈ 0.17 and then 30/60 = 0.5.
        accumulateLength = 0; // clear
        mCurrentCallback = callback;


        if (wsManager == null || wsManager.getStatus() == 0) { // not connected
            startConnect(true);
        }

        boolean needCreateSynthesis;
        String action;
        String response_type;

        if (wsManager.getStatus() == 2) { // open complete

            // Stream mode maps state to an action: "responding" becomes ContinueSynthesis,
            // "responding_end" becomes EndSynthesis, and a missing or other state becomes
            // StartSynthesis. For the two continuation actions needCreateSynthesis is true, so
            // sendText leaves out the setup fields.
            if (params != null && "stream".equals(params.get("response_type"))) {
                response_type = "stream";
                String state = params.get("state");
                switch (state == null ? "" : state) {
                    case "responding":
                        needCreateSynthesis = true;
                        action = "ContinueSynthesis";
                        break;
                    case "responding_end":
                        needCreateSynthesis = true;
                        action = "EndSynthesis";
                        TtsReport.INSTANCE.record("app_final_text_send_time");
                        break;
                    default:
                        needCreateSynthesis = false;
                        action = "StartSynthesis";
                        TtsReport.INSTANCE.record("app_first_text_send_time");
                        TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_tts_text_time");
                        break;
                }
            } else {
                // Without stream params every call is a full StartSynthesis request.
                needCreateSynthesis = false;
                action = "StartSynthesis";
                response_type = "full";
            }
            sendText(text, action, response_type, taskId, needCreateSynthesis);
        }
    }

    /**
     * Sets isCanceling first, so data already in flight is dropped. It then wakes any sender
     * blocked in waitForConnect and stops a socket that has not finished opening. If the socket is
     * open it asks the server to stop the current task. Finally it schedules the idle close in 30
     * s.
     */
    public void cancelCurrent() {
        Log.i(TAG, "cancelCurrent, mCurrentResultType=" + dumpState(mCurrentResultType));
        isCanceling = true;

        signalConnect("cancel");

        cancelConnectingTTS();

        if (wsManager != null && wsManager.getStatus() == 2) { // open complete
            stopSynthesis(mCurrentTaskId);
        }

        setupStopRunnable(30);
    }

    private void cancelConnectingTTS() {
        if (wsManager != null) {
            // Any status other than 2 is stopped, covering both "connecting" and "not connected".
            if (wsManager.getStatus() != 2) {
                stopConnect();
            }
        }
    }

    /**
     * For each stream, onStart fires on the first audio frame and onData carries progress and
     * audio. onEnd follows SynthesisCompleted, and onError reports local codes 1–7 or the server's
     * own status.
     */
    public interface TTSCallback {
        void onStart();

        /**
        * Invoked when TTS is getting result of the text.
        *
        * @param text Current text string sending over
        * @param captured audio data
        * @param audioLength audio length
        * @param progress progress
        */
        void onData(String text,
                    byte[] captured,
                    float audioLength,
                    float progress);

        void onEnd();
        void onError(int errorCode, String errorMsg);
    }

    /**
     * State of the current result stream; only UNKNOWN and END let the next audio frame start a
     * new stream.
     */
    public static final int DOWNLOAD_STATE_UNKNOWN = 0;
    public static final int DOWNLOAD_STATE_TTS_BEGIN = 1;
    public static final int DOWNLOAD_STATE_TTS_CHANGED = 2;
    public static final int DOWNLOAD_STATE_TTS_END = 3;

    private void changeResultState(int newState) {
        Log.i(TAG, "changeResultState:  " + dumpState(mCurrentResultType) + " -> " + dumpState(newState));
        mCurrentResultType = newState;
    }

    /**
     * Returns "unknown" for UNKNOWN and for any value outside 1–3.
     */
    private static String dumpState(int state) {
        switch (state) {
            case DOWNLOAD_STATE_TTS_BEGIN:
                return "BEGIN";
            case DOWNLOAD_STATE_TTS_CHANGED:
                return "CHANGED";
            case DOWNLOAD_STATE_TTS_END:
                return "END";
            default:
                return "unknown";
        }
    }

    /**
     * Resetting to UNKNOWN makes the next audio frame fire onStart again. The wsManager reference
     * is kept, and its status decides whether the next send reconnects.
     */
    private void stopConnect() {
        Log.e(TAG, "stopConnect");

        changeResultState(DOWNLOAD_STATE_UNKNOWN);

        if (wsManager != null) {
            Log.e(TAG, "wsManager getStatus=" + wsManager.getStatus());
            wsManager.stopConnect();
        }
    }

    /**
     * signalAll wakes every waiter, and the flag makes a waiter that arrives after the signal
     * return at once.
     */
    private void signalConnect(String from) {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "signalConnect... reason:" + from);
        }
        mLock.lock();
        try {
            mConnectSignaled = true;
            mConnectCondition.signalAll();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * An interrupt ends the wait early: the trace is printed and the method returns without a
     * signal.
     */
    private void waitForConnect() {
        if (DebugMode.DEBUG) {
            Log.i(TAG, "waitForConnect...");
        }
        mLock.lock();
        try {
            // This waits until the first signalAll since the connect started, which comes from
            // onOpen, onFailure or cancelCurrent, whether or not the socket opened.
            while (!mConnectSignaled) {
                mConnectCondition.await();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    /**
     * Builds a new OkHttp client and a signed upgrade request, then starts a WsManager that does
     * not reconnect. When block is true and the socket is still connecting, it waits for the first
     * connect signal.
     */
    private void startConnect(boolean block) {

        Log.e(TAG, "init connection: " + mServerUrl + ", waitForConnect=" + block);

        // A null URL reports ERROR_URL_IS_NULL and returns before any socket is created, leaving
        // wsManager as it was.
        if(mServerUrl == null) {
            onError(ERROR_URL_IS_NULL, "remote url is null");
            return;
        }

        changeResultState(DOWNLOAD_STATE_UNKNOWN);


        TransVAConfig vaConfig = TTSSDK.getInstance().getVAConfig();

        int networkTimeout = vaConfig.getNetworkTimeout();
        // Keeps at most 2 idle connections, each for 10 s.
        ConnectionPool httpConnectPool = new ConnectionPool(2, 10 * 1000, TimeUnit.MILLISECONDS);
        OkHttpClient okClient = new OkHttpClient.Builder()
                .connectionPool(httpConnectPool)
                .addInterceptor(HeaderInterceptor.INSTANCE)
                .readTimeout(networkTimeout, TimeUnit.SECONDS)
                .writeTimeout(networkTimeout, TimeUnit.SECONDS)
                .connectTimeout(networkTimeout, TimeUnit.SECONDS)
                .pingInterval(5, TimeUnit.SECONDS)
                .build();

        // The three auth values from AuthUtil for this device id are sent as upgrade headers.
        AuthUtil.Auth authMsg = AuthUtil.getAuthMsg(vaConfig.deviceId);

        Request request = new Request.Builder().
                header("tr_origin", authMsg.tr_origin)
                .header("tr_signature", authMsg.tr_signature)
                .header("tr_version", authMsg.tr_version)
                .url(mServerUrl)
                .build();

        Log.d(TAG, "NewRequest: " + request);

        wsManager = new WsManager.Builder()
                .setOkHttpClient(okClient)
                .setRequest(request)
                .setNeedReconnect(false)
                .setEventListener(new ResultWebSocketListener())
                .build();

        // Resetting before startConnect matters: a reset afterwards could wipe a signal that the
        // new socket's callback had already set.
        mConnectSignaled = false;
        wsManager.startConnect();

        TtsReport.INSTANCE.record("app_tts_ws_start_connect_time");
        TransTimeStamp.getInstance().recordVbTimeStamp("tts_ws_start_connect_time");


        // No wait happens if the socket is already open or has already failed by the time
        // startConnect returns.
        if (wsManager.getStatus() == 1 && block) {
            waitForConnect();
        }
    }

    /**
     * Builds the header/payload JSON for one chunk and sends it on the current socket.
     * needSynthesis false marks a request that sets up the synthesis and therefore carries the
     * voice and format fields.
     */
    private void sendText(final String text,
                          final String action,
                          final String request_type,
                          final String task_id,
                          boolean needSynthesis) {

        // A null text adds nothing to the reported total.
        if(text != null) {
            textTotalLength += text.length();
        }

        isSendingText = true;

        TransVAConfig vaConfig = TTSSDK.getInstance().getVAConfig();

        String format = vaConfig.getTTSRequestFormat();

        // The task id is written to shared statics, so later reports use the request id of the
        // most recent chunk.
        WebParamUtils.sRequestID = task_id;
        TtsReport.INSTANCE.setRequestId(task_id);

        JsonObject root = new JsonObject();
        JsonObject header = new JsonObject();
        JsonObject payload = new JsonObject();
        header.addProperty(PARAM_HEADER_REQUEST_TYPE, request_type);
        header.addProperty(PARAM_HEADER_NAME, action);
        header.addProperty(PARAM_HEADER_TASK_ID, task_id);
        header.addProperty(PARAM_HEADER_TOKEN, "token_unknown");
        header.addProperty(PARAM_PROTOCOL_VERSION, "v1");
        header.addProperty(PARAM_HEADER_NAMESPACE, PARAM_HEADER_NAMESPACE_VALUE);
        root.add(PARAM_HEADER, header);

        payload.addProperty(PARAM_PAYLOAD_TEXT, text);
        AiLan aiLan = LanguageManager.Companion.getInstance().getCurLanguage();

        // The locale tag is sent with every request, continuation chunks included.
        payload.addProperty("locale", aiLan.getTag());

        if(needSynthesis == false) { // not continue
            // Only the setup request carries chunk size, sentence splitting and the flag fields;
            // continuation chunks rely on the settings the server already has.
            payload.addProperty(PARAM_PAYLOAD_CHUNK_SIZE, 16000);
            payload.addProperty(PARAM_PAYLOAD_SPLIT_THRESHOLD, PARAM_PAYLOAD_SPLIT_THRESHOLD_VALUE);
            payload.addProperty(PARAM_PAYLOAD_CUT_SEN, PARAM_PAYLOAD_CUT_SEN_VALUE);
            payload.addProperty(PARAM_PAYLOAD_DEBUG, PARAM_PAYLOAD_DEBUG_VALUE);
            payload.addProperty(PARAM_MIDDLE_FLAG, PARAM_PAYLOAD_DEBUG_VALUE);
            payload.addProperty(PARAM_PAYLOAD_STREAM, PARAM_PAYLOAD_DEBUG_VALUE);

            AiLan curLan = LanguageManager.Companion.getInstance().getCurLanguage();

            String outputFormat = TTSSDK.getInstance().getVAConfig().getFormat();

            // Each listed language gets the configured output format and a fixed voice. RU_RU uses
            // the "voice" key; the others use "voice_name".
            if(curLan.equals(AiLan.RU_RU)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE, "jane");
            } else if(curLan.equals(AiLan.SW_TZ)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE_NAME, "sw-KE-ZuriNeural");
            } else if(curLan.equals(AiLan.ZH_CN)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE_NAME, "zh-CN-XiaoxiaoNeural");
            }else if(curLan.equals(AiLan.BN_BD)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE_NAME, "bn-BD-NabanitaNeural");
            } else if(curLan.equals(AiLan.HI_IN)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE_NAME, "hi-IN-AnanyaNeural");
            } else if(curLan.equals(AiLan.UR_PK)) {
                payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                payload.addProperty(PARAM_PAYLOAD_VOICE_NAME, "ur-PK-UzmaNeural");
            } else {
                // In the default branch the voice comes from TTSSDKConfig only when it is
                // non-empty. The format is the output format when the request format is "opus",
                // and otherwise the request format itself: "pcm", for example, is sent as "pcm".
                if (!TextUtils.isEmpty(((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice)) {
                    payload.addProperty(PARAM_PAYLOAD_VOICE, ((TTSSDKConfig) TTSSDK.getInstance().getVAConfig()).voice);
                }
                if (format.equals("opus")) {
                    payload.addProperty(PARAM_PAYLOAD_FORMAT, outputFormat);
                } else {
                    payload.addProperty(PARAM_PAYLOAD_FORMAT, format);
                }
            }
        }
        root.add(PARAM_PAYLOAD, payload);

        Log.d(TAG, "tts request:" + root);

        DebugMode.PerfTimestampStart("tts send to server");


        wsManager.sendMessage(root.toString());
        // The check reads the shared WebParamUtils.response_type, not the request_type argument.
        // In stream mode ttsSendText records this timestamp in its StartSynthesis branch instead.
        if(!WebParamUtils.response_type.equals("stream")) {
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_tts_text_time");
        }
    }

    /**
     * A header-only message that carries the task id to stop; it has no payload, request type or
     * token.
     */
    private void stopSynthesis(String taskId) {
        JsonObject root = new JsonObject();
        JsonObject header = new JsonObject();
        header.addProperty(PARAM_HEADER_NAME, "StopSynthesis");
        header.addProperty(PARAM_HEADER_TASK_ID, taskId);
        header.addProperty(PARAM_PROTOCOL_VERSION, "v1");
        header.addProperty(PARAM_HEADER_NAMESPACE, PARAM_HEADER_NAMESPACE_VALUE);
        root.add(PARAM_HEADER, header);

        Log.d(TAG, "tts request:" + root);
        wsManager.sendMessage(root.toString());
    }

    /**
     * Every callback first checks that the event comes from the current wsManager, so a socket
     * replaced after a URL change cannot alter the current state or callback.
     */
    public class ResultWebSocketListener implements WsEventListener {

        private ResultWebSocketListener() {
        }

        @Override
        public void onMessage(WsManager webSocket, String text) {
            if (wsManager != webSocket) {
                return;
            }

            Log.d(TAG, "onMessage String text: " + text);

            // Any reply, text or audio, clears the sending flag.
            isSendingText = false;

            onData(text);
        }

        @Override
        public void onMessage(WsManager webSocket, ByteString bytes) {

            if (wsManager != webSocket) {
                return;
            }

            Log.d(TAG, "onMessage byteString size: " + bytes.size());

            isSendingText = false;

            onData(bytes);
        }

        @Override
        public boolean isNetworkConnected() {
            // Reports connectivity from the app network manager's current connection type.
            return AppNetworkManager.Companion.getInstance().getConnectionType().isConnected;
        }

        @Override
        public void onOpen(WsManager webSocket, Response response) {
            if (wsManager != webSocket) {
                return;
            }

            Log.d(TAG, "onOpen" + ", code:" + response.code() + " msg:" + response.message());

            // 101 is the HTTP status for a successful upgrade; any other code is reported as an
            // open failure.
            if (response.code() == 101) {
                burying_point_tts = true;
                TtsReport.INSTANCE.record("app_tts_ws_connected_time");
                TransTimeStamp.getInstance().recordVbTimeStamp("tts_ws_connected_time");
                WebParamUtils.TTS_BAD_CONNECTION_STATUS = "0";
            } else {
                onError(ERROR_WEB_SOCKET_OPEN_FAIL, "websocket open failed");
            }
            response.close();
            // Signals in both cases, so a sender blocked in waitForConnect always resumes once the
            // open completes.
            signalConnect("open success");
        }

        @Override
        public void onFailure(WsManager webSocket, Throwable t, Response response) {
            if (wsManager != webSocket) {
                return;
            }

            // A failure resets the state and cancel flag.
            Log.e(TAG, "onFailure response: " + t);

            changeResultState(DOWNLOAD_STATE_UNKNOWN);
            isSendingText = false;
            isCanceling = false;

            // A stop requested through stopConnect also arrives here; it is only logged and not
            // sent to the callback.
            if (wsManager.isManualClosed()) {
                Log.w(TAG, "isManualClosed, ignore the error");
            } else {
                // The failure is marked for the timestamp upload only when an upload state is
                // already set and non-empty.
                if (WebParamUtils.mUploadTimeStampState != null && !WebParamUtils.mUploadTimeStampState.equals("")) {
                    WebParamUtils.TTS_BAD_CONNECTION_STATUS = "1";
                    if (burying_point_tts) {
                        burying_point_tts = false;
                        WebParamUtils.mUploadTimeStampState = "tts";
                        WebParamUtils.addParamValue();
                    }
                }

                onError(ERROR_WEB_SOCKET_CONNECT_FAIL, "websocket connect failed");
            }
            signalConnect("failure");
        }

        @Override
        public void onReconnect(WsManager webSocket, int count) {
            if (wsManager != webSocket) {
                return;
            }

            Log.w(TAG, "onReconnect count: " + count);
        }

        @Override
        public void onClosing(WsManager webSocket, int code, String reason) {
            if (wsManager != webSocket) {
                return;
            }

            Log.d(TAG, "onClosing, code: " + code + " reason: " + reason);
            // 1000 is a normal closure and 1005 means no status code was received; every other
            // code is reported.
            if (code != 1000 && code != 1005) {
                onError(ERROR_WEB_SOCKET_CLOSING, "websocket closing");
            }
        }

        @Override
        public void onClosed(WsManager webSocket, int code, String reason) {
            if (wsManager != webSocket) {
                return;
            }

            Log.d(TAG, "onClosed, code: " + code + " reason: " + reason);

            changeResultState(DOWNLOAD_STATE_UNKNOWN);
            isSendingText = false;

            isCanceling = false;

            if (code != 1000 && code != 1005) {
                onError(ERROR_WEB_SOCKET_CLOSED, "websocket closed");
            }
        }
    }

    /**
     * Parses one server event. TaskFailed passes the server's status and message to onError, and
     * SynthesisPhraseEnd reports progress. SynthesisCompleted sends progress 1.0 and then ends the
     * stream, SynthesisStopped finishes a cancel, and InputMsgFail reports ERROR_REMOTE_FAILED.
     * Other names are ignored. A missing header field or malformed JSON throws, and the catch
     * reports ERROR_RESULT_PARSE.
     */
    private void onData(final String message) {
        try {
            String name;
            String task_id;
            JsonElement tmpData;

            DebugMode.PerfTimestampEnd("tts stream complete");
            JsonObject root = JsonParser.parseString(message).getAsJsonObject();

            JsonObject header = root.get(PARAM_HEADER).getAsJsonObject();

            tmpData = header.get(PARAM_HEADER_TASK_ID);
            name = header.get(PARAM_HEADER_NAME).getAsString();
            task_id = tmpData.getAsString();
            // Only non-empty task ids overwrite the shared task id.
            if(!TextUtils.isEmpty(task_id)) {
                WebParamUtils.task_id = task_id;
            }
            if ("TaskFailed".equals(name)) {
                WebParamUtils.TTS_BAD_CONNECTION_STATUS = "1";
                if (burying_point_tts) {
                    burying_point_tts = false;
                    WebParamUtils.mUploadTimeStampState = "tts";
                    WebParamUtils.addParamValue();
                }
                onError(header.get(PARAM_HEADER_STATUS).getAsInt(), header.get(PARAM_HEADER_STATUS_MSG).getAsString());
            } else {
                if ("SynthesisPhraseEnd".equals(name)) {
                    JsonObject payload = root.get(PARAM_PAYLOAD).getAsJsonObject();
                    int phraseLength = payload.get(PARAM_PAYLOAD_PHRASE_LENGTH).getAsInt();
                    int totalCount = payload.get(PARAM_PAYLOAD_TOTAL_COUNT).getAsInt();
                    float phraseLengthAudio = payload.get(PARAM_PAYLOAD_PHRASE_AUDIO_LENGTH).getAsFloat();

                    String text = null;
                    if (payload.has(PARAM_PAYLOAD_TEXT)) {
                        text = payload.get(PARAM_PAYLOAD_TEXT).getAsString();
                    }

                    accumulateLength += phraseLength;
                    // Float division of accumulated phrase lengths by the server's total count;
                    // for example 45 / 90 = 0.5. A total_count of 0 yields Infinity or NaN rather
                    // than an exception.
                    float process = accumulateLength * 1.0f / totalCount;

                    onData(text, null, phraseLengthAudio, process);
                } else if ("SynthesisStarted".equals(name)) {
                    // ignore.
                } else if ("SynthesisCompleted".equals(name)) {
                    changeResultState(DOWNLOAD_STATE_TTS_END);
                    // The final progress of 1.0 goes out before onEnd; both are dropped while a
                    // cancel is pending.
                    onData(null, null, 0 ,1.0f);
                    TransTimeStamp.getInstance().recordVbTimeStamp("sdk_synthesis_completed_time");

                    // If total_audio_duration is absent, the exception is reported as a parse
                    // error after the progress callback above, and onEnd is not reached.
                    String audio_len = header.get(PARAM_HEADER_TOTAL_AUDIO_DURATION).getAsString();
                    if(!TextUtils.isEmpty(audio_len)) {
                        WebParamUtils.sdk_receive_audio_len = audio_len;
                    }
                    if (burying_point_tts) {
                        burying_point_tts = false;
                        WebParamUtils.mUploadTimeStampState = "tts";
                        WebParamUtils.addParamValue();
                    }
                    onEnd();
                } else if("SynthesisStopped".equals(name)) {
                    // cancel complete
                    isCanceling = false;
                    // Ending the state here lets the next stream's first audio frame fire onStart.
                    changeResultState(DOWNLOAD_STATE_TTS_END);
                } else if("InputMsgFail".equals(name)) {
                    changeResultState(DOWNLOAD_STATE_UNKNOWN);
                    onError(ERROR_REMOTE_FAILED, name);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(ERROR_RESULT_PARSE, "text result parse error");
        }
    }

    /**
     * Handles a binary audio frame. After UNKNOWN or END, the first frame moves the state to
     * BEGIN, clears isCanceling, fires onStart and sends progress 0.05. Every frame then moves the
     * state to CHANGED and passes its bytes with length 0 and progress 0.
     */
    private void onData(ByteString byteString) {

        if (byteString != null) {
            try {

                if (mCurrentResultType == DOWNLOAD_STATE_UNKNOWN
                        || mCurrentResultType == DOWNLOAD_STATE_TTS_END) {
                    DebugMode.PerfTimestampEnd("tts receive first audio frame");

                    changeResultState(DOWNLOAD_STATE_TTS_BEGIN);
                    // Clearing the cancel flag here lets a new stream's audio through even before
                    // SynthesisStopped arrives for the cancelled one. Frames of a cancelled stream
                    // that is still in state CHANGED stay suppressed.
                    isCanceling = false;

                    onStart();
                    onData(null, null, 0, 0.05f);
                }

                byte[] array = byteString.toByteArray();
                changeResultState(DOWNLOAD_STATE_TTS_CHANGED);
                onData(null, array, 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
                onError(ERROR_RESULT_PARSE, "tts result parse error");
            }
        }
    }

    /**
     * Local error codes. TaskFailed passes the server's status code instead, so callers can
     * receive codes outside this range.
     */
    public static final int ERROR_URL_IS_NULL = 1;
    public static final int ERROR_WEB_SOCKET_OPEN_FAIL = 2;
    public static final int ERROR_WEB_SOCKET_CONNECT_FAIL = 3;
    public static final int ERROR_WEB_SOCKET_CLOSING = 4;
    public static final int ERROR_WEB_SOCKET_CLOSED = 5;
    public static final int ERROR_RESULT_PARSE = 6;
    public static final int ERROR_REMOTE_FAILED = 7;

    /**
     * Records the error, notifies the callback once and then drops it, so later events for this
     * task reach no caller. Posting the stop with a 0-s delay closes the socket on the main
     * thread.
     */
    private void onError(int code, String msg) {
        Log.e(TAG, "Error: " + code + ", " + msg);

        TtsReport.INSTANCE.record("app_dialog_request_error_msg", code + ":" + msg);

        if (mCurrentCallback != null) {
            mCurrentCallback.onError(code, msg);
        }
        mCurrentText = null;
        mCurrentCallback = null;
        setupStopRunnable(0);
    }

    private void onEnd() {
        TtsReport report = TtsReport.INSTANCE;

        // Totals are reported and reset even when the end is then ignored because of a cancel.
        report.record("app_send_text_length", textTotalLength);
        report.record("app_receive_audio_length", audioTotalLength);
        report.record("app_final_audio_receive_time");

        textTotalLength = 0;
        audioTotalLength = 0;

        Log.i(TAG, "tts stream end");

        if (isCanceling) {
            Log.e(TAG, "canceling, just ignore onEnd");
            return;
        }

        if (mCurrentCallback != null) {
            mCurrentCallback.onEnd();
        }
        // disconnect if there's no interaction for a while
        setupStopRunnable(30);
    }

    private void onStart() {
        Log.i(TAG, "tts stream start");
        // The first-audio timestamps are recorded only when a callback is present.
        if (mCurrentCallback != null) {
            mCurrentCallback.onStart();
            TtsReport.INSTANCE.record("app_first_audio_receive_time");
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_first_audio_time");
        }
    }

    /**
     * Common dispatch for progress and audio. While a cancel is pending the call is dropped and
     * its audio length is not added to the total.
     */
    private void onData(String text, byte[] captured, float audioLength, float process) {
        Log.i(TAG, "onData data=" + captured + " audioLength=" + audioLength + " progress=" + process);
        if (isCanceling) {
            Log.e(TAG, "canceling, just ignore data");
            return;
        }

        audioTotalLength += audioLength;

        if (mCurrentCallback != null) {
            mCurrentCallback.onData(text, captured, audioLength, process);
        }
    }

    /**
     * One shared instance, so removeCallbacks can find and cancel a pending close.
     */
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopConnect();
        }
    };

    /**
     * Replaces any pending close with a new one, so at most one close is pending. The
     * multiplication uses a long to hold the delay in milliseconds.
     */
    private void setupStopRunnable(int sec) {
        cancelStopRunnable();
        Log.i(TAG, "setupStopRunnable for " + sec + " sec");
        handler.postDelayed(stopRunnable, sec * 1000L);
    }

    private void cancelStopRunnable() {
        Log.i(TAG, "cancelStopRunnable");
        handler.removeCallbacks(stopRunnable);
    }
}
