/*
 * Builds the voice-bot JSON control messages, sends them and the audio frames over the upstream
 * WebSocket, and guards the uploads with a four-value upload state machine. The base class calls
 * startSessionInternal, stopSessionInternal and destroySessionInternal to move that state.
 * startTranscription and stopTranscription send the StartTranscription and StopTranscription
 * messages through query. Audio frames move the state to SEND_DATA, and textQuery sends a
 * standalone TextQuery message. Several one-shot config fields are cleared after they go out, so
 * only the next message carries them. The request ID taken from the config is kept for cancel
 * messages and for deleted-ID lookups.
 */
package com.transsion.transvasdk.voicebot;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.DownstreamWebSocketObserver;
import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.UpstreamWebSocket;
import com.transsion.transvasdk.codec.Pcm2OpusEncoder;
import com.transsion.transvasdk.lang.AiLan;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.report.TaskReport;
import com.transsion.transvasdk.server.ServerConfigManager;
import com.transsion.transvasdk.utils.AuthUtil;
import com.transsion.transvasdk.utils.TranDeviceInfo;
import com.transsion.transvasdk.utils.TransTimeStamp;
import com.transsion.transvasdk.utils.Utils;
import com.transsion.transvasdk.utils.WebParamUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.ByteString;

/**
 * Adds upload-state checks to the base socket's sends, and builds the voice-bot request JSON from
 * the VoiceBotSDKConfig returned by the dispatcher's SDK.
 */
public class VoiceBotUpstreamWebSocket extends UpstreamWebSocket {
    /**
     * Upload states enforced by changeState. INIT or STOP can go to START_TRANSCRIPTION. START or
     * SEND can go to SEND_DATA or STOP_TRANSCRIPTION. Any state can go back to INIT.
     */
    public static final int UPLOAD_STATE_INIT = 0;
    public static final int UPLOAD_STATE_START_TRANSCRIPTION = 1;
    public static final int UPLOAD_STATE_SEND_DATA = 2;
    public static final int UPLOAD_STATE_STOP_TRANSCRIPTION = 3;
    /**
     * JSON keys for the protocol, device, network and client fields that query and textQuery both
     * write at the top level of the message.
     */
    public static final String PARAM_PROTOCOL_VERSION = "protocol_version",
            PARAM_DEVICE_TYPE = "device_type",
            PARAM_DEVICE_BRAND = "device_brand",
            PARAM_DEVICE_MODEL = "device_model",
            PARAM_DEVICE_NAME = "device_name",
            PARAM_OS_VERSION = "os_version",
            PARAM_TRAN_OS_VERSION = "tran_os_version",
            PARAM_ANDROID_OS_VERSION = "android_os_version",
            PARAM_NETWORK = "network",
            PARAM_NETWORK_OPERATER = "network_operater",
            PARAM_APP_VERSION = "app_version",
            PARAM_SYSTEM_LANGUAGE = "system_language",
            PARAM_REQUEST_FROM = "request_from",
            PARAM_RECOMMENDATION_ENABLE = "enable_recommendation",
            PARAM_LOCAL_ENABLE = "is_location_enabled",
            PARAM_BOT_ID = "bot_id",
            PARAM_UNSUPPORT_APPS = "unsupport_apps";
    public static final String TAG = "VASDK-VB-UsWebSocket";
    /**
     * JSON keys for request, ASR, location and dialogue fields. The values are the wire names the
     * server receives.
     */
    public static final String PARAM_REQUEST_ID = "request_id",
            PARAM_QUERY = "query",
            PARAM_DEBUG = "debug",
            PARAM_STATUS = "status",
            PARAM_AGENT_PAYLOAD = "agent_payload",
            PARAM_ASR_PAYLOAD = "asr_payload",
            PARAM_ASR_FORMAT = "format",
            PARAM_ASR_SAMPLE_RATE = "sample_rate",
            PARAM_ASR_BIT_RATE = "bit_rate",
            PARAM_NEED_VAD = "need_vad",
            PARAM_TIME_ZONE = "time_zone",
            PARAM_TTS_STREAM = "tts_stream",
            PARAM_NO_NEED_TTS = "no_need_tts",
            PARAM_REGION = "region",
            PARAM_CITY = "city",
            PARAM_LOCATION = "location",
            PARAM_USER_PREFERENCES = "user_preferences",
            PARAM_DISABLE_FEATURE_LIST = "disable_feature_list",
            PARAM_COUNTRY_CODE = "country_code",
            PARAM_DIALOGUE_MODE = "dialogue_mode",
            PARAM_PER_UNI_CODE = "persona_unique_code",
            PARAM_LOCAL_TIME = "local_time",
            PARAM_WORK_MODE = "work_mode",
            PARAM_VISIBLE_PAGE = "visible_page",
            PARAM_EXTRA_DEVICE_INFO = "extra_device_info";
    /**
     * Static, so it is shared by every instance. It is written as num_trans_enabled inside
     * asr_settings of each query message.
     */
    public static boolean NUM_TRANS_ENABLED = true;
    public static boolean PUNC_ENABLED = true;
    /**
     * Request IDs for which a CancelRequest was issued, checked through isRequestIDDeleted.
     */
    private HashSet<String> deletedRequestIds = new HashSet<>();
    /**
     * The current request ID. It is taken from config.requestID when a start or text query is
     * built, and the StopTranscription message reuses it. It is reset to empty on destroy, and
     * while empty no cancel is sent.
     */
    private String lastRequestID = "";
    /**
     * Current upload state. It changes only through changeState.
     */
    private int mUploadState;

    //不做上传状态检查，直接发送
    public boolean sendDataInternal(String data) {
        // Used for the JSON control messages (query, textQuery, stopBusiness), so they go out
        // whatever the upload state is.
        return super.sendToServer(data);
    }

    @Override
    public boolean sendToServer(String text) {
        // A text send through this override needs state START or SEND and leaves the state at
        // SEND. From INIT or STOP it logs and returns false without sending.
        if (changeState(UPLOAD_STATE_SEND_DATA) != 0) {
            Log.e(TAG, "can't change state from " + mUploadState + " to " + UPLOAD_STATE_SEND_DATA);
            return false;
        }
        return super.sendToServer(text);
    }

    //不做上传状态检查，直接发送
    public boolean sendDataInternal(byte[] data) {
        // Wraps the raw audio bytes in an okio ByteString and skips the state check that the
        // overriding sendToServer applies.
        return super.sendToServer(ByteString.of(data));
    }

    @Override
    public boolean sendToServer(ByteString bytes) {
        // Only the first frame after a non-SEND state records the first-audio time. For example,
        // state START records it and then becomes SEND, so later frames skip it.
        if (mUploadState != UPLOAD_STATE_SEND_DATA) {
            AudioOrTextQueryReport.INSTANCE.record("app_first_audio_send_time");
        }
        // Audio is refused before a start or after stopSessionInternal. For example, from STOP the
        // change to SEND returns -1 and the frame is dropped.
        if (changeState(UPLOAD_STATE_SEND_DATA) != 0) {
            Log.e(TAG, "can't change state from " + mUploadState + " to " + UPLOAD_STATE_SEND_DATA);
            return false;
        }

        return super.sendToServer(bytes);
    }

    private String lastDialogueId = "";
    private boolean stopped;

    /**
     * The server URL is read once here. NewRequest later uses it, and the query report gets the
     * same URL. The upload state starts at INIT.
     */
    public VoiceBotUpstreamWebSocket(DataDispatcher dataDispatcher, DownstreamWebSocketObserver downstreamObserver, OkHttpClient httpClient) {
        super(downstreamObserver, httpClient, dataDispatcher);
        mServerUrl = ServerConfigManager.Companion.getInstance().getVoiceBotURL();
        mUploadState = UPLOAD_STATE_INIT;
        AudioOrTextQueryReport.INSTANCE.setServerUrl(mServerUrl);
    }

    /**
     * Tells the server to drop the current request by sending a CancelRequest status with
     * lastRequestID. With no request ID it does nothing.
     */
    private void deleteServerSessionByWebSocket() {
        if (!TextUtils.isEmpty(lastRequestID)) {
            // The ID is recorded before sending, so isRequestIDDeleted reports it even when the
            // send below returns false.
            deletedRequestIds.add(lastRequestID);
            JsonObject json = new JsonObject();
            json.addProperty("request_id", lastRequestID);
            json.addProperty("status", "CancelRequest");
            Log.d(TAG, "deleteServerSessionByWebSocket json = " + json);

            // This goes through the state-checked override, so the cancel only leaves while the
            // state is START or SEND.
            sendToServer(json.toString());
        }
    }

    @Override
    public Request NewRequest() {
        AuthUtil.Auth auth = AuthUtil.getAuthMsg(mDataDispatcher.getSdk().getVAConfig().deviceId);
        Request request = new Request.Builder()
                .header("tr_origin", auth.tr_origin)
                .header("tr_signature", auth.tr_signature)
                .header("tr_version", auth.tr_version)
                .url(mServerUrl).build();
        Log.d(TAG, "NewRequest: " + request);
        return request;
    }

    /**
     * Returns 0 and updates mUploadState when the move is allowed. It returns -1 and leaves the
     * state unchanged otherwise, and for any unknown target. Example: from STOP, target SEND gives
     * -1 and target START gives 0.
     */
    public int changeState(int aimstate) {
        switch (aimstate) {
            // A reset is accepted from any state.
            case UPLOAD_STATE_INIT:
                Log.d(TAG, "target state is init, reset to init");
                mUploadState = UPLOAD_STATE_INIT;
                break;

            case UPLOAD_STATE_START_TRANSCRIPTION:
                // A new start is allowed after a stop without a destroy in between. A second start
                // while in START or SEND gets -1.
                if (mUploadState != UPLOAD_STATE_INIT && mUploadState != UPLOAD_STATE_STOP_TRANSCRIPTION) {
                    return -1;
                }
                mUploadState = UPLOAD_STATE_START_TRANSCRIPTION;
                break;

            case UPLOAD_STATE_SEND_DATA:
                // Allowing SEND to SEND lets every audio frame after the first pass.
                if (mUploadState != UPLOAD_STATE_START_TRANSCRIPTION
                        && mUploadState != UPLOAD_STATE_SEND_DATA) {
                    return -1;
                }
                mUploadState = UPLOAD_STATE_SEND_DATA;
                break;

            case UPLOAD_STATE_STOP_TRANSCRIPTION:
                // STOP is also allowed straight from START, so a turn that sent no audio can still
                // be stopped.
                if (mUploadState != UPLOAD_STATE_SEND_DATA && mUploadState != UPLOAD_STATE_START_TRANSCRIPTION) {
                    return -1;
                }
                mUploadState = UPLOAD_STATE_STOP_TRANSCRIPTION;
                break;

            default:
                return -1;
        }

        return 0;
    }

    @Override
    public int destroySessionInternal() {
        Log.d(TAG, "vaDestroyState = " + TransVAFeature.vaDestroyState);
        if (TransVAFeature.vaDestroyState == 5 || TransVAFeature.vaDestroyState == 7) {
            deleteServerSessionByWebSocket();
        }

        if (changeState(UPLOAD_STATE_INIT) != 0) {
            Log.e(TAG, "destroySession can't change state from " + mUploadState + " to " + UPLOAD_STATE_INIT);
            return 401;
        }
        lastRequestID = "";
        return 0;
    }

    @Override
    public void disableNetConnection() {
        super.disableNetConnection();
        if (mDataDispatcher instanceof VoiceBotWifiDispatcher) {
            ((VoiceBotWifiDispatcher) mDataDispatcher).stopMonitor();
        }
    }

    @Override
    public void enableNetConnection() {
        super.enableNetConnection();
        if (mDataDispatcher instanceof VoiceBotWifiDispatcher) {
            ((VoiceBotWifiDispatcher) mDataDispatcher).startMonitor();
        }
    }

    /**
     * Formats the current wall-clock time in the device's default time zone. Locale.US keeps the
     * digits ASCII.
     */
    public String getLocalTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return sdf.format(System.currentTimeMillis());
    }

    public String getRequestID() {
        return lastRequestID;
    }

    /**
     * True only for IDs passed through deleteServerSessionByWebSocket.
     */
    public boolean isRequestIDDeleted(String requestID) {
        return deletedRequestIds.contains(requestID);
    }

    /**
     * Builds and sends one StartTranscription (isStart true) or StopTranscription (false) JSON and
     * returns the send result. The send skips the state check. Only starts refresh the request ID
     * and add local_time, the semantics thresholds, media, gen_media_params, region, city and
     * location. Only stops add the per-result semantics lists. The dispatcher must be a
     * VoiceBotWifiDispatcher, or the cast below throws ClassCastException.
     */
    public boolean query(boolean isStart) {
        // The stopped flag is only logged here; the message is still built and sent.
        if (stopped) {
            Log.d(TAG, "already sent stop cmd, voice bot websocket");
        }
        final VoiceBotSDKConfig config = (VoiceBotSDKConfig) mDataDispatcher.getSdk().getVAConfig();

        // start
        if (isStart) {
            // On start the request ID is copied from the config into the global report and track
            // holders. A stop keeps the earlier ID, so both messages of one turn carry the same
            // request_id.
            lastRequestID = config.requestID;
            WebParamUtils.sRequestID = lastRequestID;
            AudioOrTextQueryReport.INSTANCE.setRequestId(lastRequestID);
            AudioOrTextQueryReport.INSTANCE.setDialogId(config.dialogueID);
            TaskReport.INSTANCE.setRequestId(lastRequestID);
            TaskReport.INSTANCE.setDialogId(config.dialogueID);
        }
        JsonObject jsStr = new JsonObject();
        jsStr.addProperty("locale", LanguageManager.Companion.getInstance().getCurLanguage().getTag());
        jsStr.addProperty(PARAM_REQUEST_ID, lastRequestID);
        jsStr.addProperty(PARAM_COUNTRY_CODE, mDataDispatcher.getCountryZipCode());
        TransVATrackInfo.INSTANCE.set_vad_online(true);
        jsStr.addProperty(PARAM_NEED_VAD, true);
        jsStr.addProperty(PARAM_TIME_ZONE, Utils.getTimeZone());
        jsStr.addProperty(PARAM_TTS_STREAM, true);
        jsStr.addProperty("no_need_tts", true);
        jsStr.addProperty("debug", "on");
        // A non-null game protocol replaces the configured protocol version. textQuery does not
        // apply this override.
        String protocolVersion = config.getProtocolVersion();
        String gameProtocol = config.getGameProtocol();
        if (gameProtocol != null) {
            protocolVersion = gameProtocol;
        }
        Log.d(TAG, "query: protocol version = " + protocolVersion);
        jsStr.addProperty(PARAM_PROTOCOL_VERSION, protocolVersion);
        jsStr.addProperty(PARAM_DEVICE_TYPE, config.getDeviceType());
        jsStr.addProperty(PARAM_DEVICE_BRAND, config.getDeviceBrand());
        jsStr.addProperty(PARAM_DEVICE_MODEL, config.getDeviceModel());
        jsStr.addProperty(PARAM_DEVICE_NAME, config.getDeviceName());
        // Written only when set, so an absent value leaves the key out rather than sending null.
        if (mDataDispatcher.getSdk().getVAConfig().unsupportApps != null) {
            jsStr.addProperty(PARAM_UNSUPPORT_APPS, mDataDispatcher.getSdk().getVAConfig().unsupportApps);
        }
        jsStr.addProperty(PARAM_OS_VERSION, config.getOsVersion());
        jsStr.addProperty(PARAM_TRAN_OS_VERSION, TranDeviceInfo.getTranOsVersion());
        jsStr.addProperty(PARAM_ANDROID_OS_VERSION, TranDeviceInfo.getAndroidOsVersion());
        jsStr.addProperty(PARAM_NETWORK, config.getNetwork());
        jsStr.addProperty(PARAM_NETWORK_OPERATER, config.getNetworkOperater());
        jsStr.addProperty(PARAM_APP_VERSION, config.getAppVersion());
        jsStr.addProperty(PARAM_SYSTEM_LANGUAGE, config.getSystemLang());
        jsStr.addProperty(PARAM_REQUEST_FROM, "VA-VOICE");
        jsStr.addProperty(PARAM_RECOMMENDATION_ENABLE, config.recommendation);
        jsStr.addProperty(PARAM_LOCAL_ENABLE, Utils.isLocationEnable(TransVASDK.sContext));
        jsStr.addProperty("app_id", config.getApp_id());
        jsStr.addProperty("app_skill_version", config.app_skill_version);
        jsStr.addProperty("product_line", config.product_line);
        if (null != config.personalUniCode) {
            jsStr.addProperty(PARAM_PER_UNI_CODE, config.personalUniCode);
        }

        if (isStart) {
            // The same string goes into the message and the tracking record, so both show an
            // identical send time.
            String localTime = getLocalTime();
            jsStr.addProperty(PARAM_LOCAL_TIME, localTime);
            TransVATrackInfo.INSTANCE.setAsrSendTime(localTime);
        }

        Gson gson = new Gson();

        { //透传自定义参数
        // Caller-supplied extra parameters are merged at the top level. Since JsonObject.add
        // replaces members, a key that matches a field already written overwrites it, and later
        // fields can overwrite a map key. Null keys are skipped, and null values become JSON null.
        HashMap<String, Object> map = config.map;
        if (null != map) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                //null key忽略
                if (null == key) {
                    continue;
                }

                //null value用JsonNull.INSTANCE占位
                if (null == value) {
                    jsStr.add(key, JsonNull.INSTANCE);
                    continue;
                }

                // String, Number, Boolean and Character map to JSON primitives. Anything else goes
                // through Gson's reflective tree.
                if (value instanceof String) {
                    jsStr.addProperty(key, (String) value);
                } else if (value instanceof Number) {
                    jsStr.addProperty(key, (Number) value);
                } else if (value instanceof Boolean) {
                    jsStr.addProperty(key, (Boolean) value);
                } else if (value instanceof Character) {
                    jsStr.addProperty(key, (Character) value);
                } else {
                    //复杂Object或Object数组用Gson转成Json再解析
                    JsonElement jsonElement = gson.toJsonTree(value);
                    jsStr.add(key, jsonElement);
                }
            }

            //上行后清空
            config.map = null;
        }
        }

        //extra_device_info
        JsonElement jsonElement = gson.toJsonTree(config.getDeviceInfo());
        jsStr.add(PARAM_EXTRA_DEVICE_INFO, jsonElement);

        JsonObject asr_payload = new JsonObject();
        // The audio format follows the global opus flag. The sample rate is always the string
        // "16000", and only opus adds the encoder's bit rate as a string.
        if (Pcm2OpusEncoder.ASR_PCM_2_OPUS) {
            asr_payload.addProperty(PARAM_ASR_FORMAT, "opus");
            asr_payload.addProperty(PARAM_ASR_SAMPLE_RATE, "16000");
            asr_payload.addProperty(PARAM_ASR_BIT_RATE, Pcm2OpusEncoder.getInstance().getBit_rate() + "");
        } else {
            asr_payload.addProperty(PARAM_ASR_FORMAT, "pcm");
            asr_payload.addProperty(PARAM_ASR_SAMPLE_RATE, "16000");
        }
        VoiceBotWifiDispatcher wifiDispatcher = (VoiceBotWifiDispatcher) mDataDispatcher;
        if (isStart) {
            // A start tells the server the dispatcher's semantics thresholds.
            asr_payload.addProperty("asr_semantics_times", wifiDispatcher.semanticsTimesThreshold);
            asr_payload.addProperty("asr_semantics_confidence", wifiDispatcher.semanticsConfidenceThreshold);
            asr_payload.addProperty("asr_semantics_delay", wifiDispatcher.semanticsDelay);
        } else {
            // A stop with collected confidences sends a 0/1 list marking which entries reach the
            // threshold. Example: threshold 0.8 and confidences [0.5, 0.9] give [0, 1]. An empty
            // list adds no semantics fields at all.
            if (!wifiDispatcher.mConfidenceList.isEmpty()) {
                JsonElement semanticsTypeArray = gson.toJsonTree(wifiDispatcher.mConfidenceList.stream()
                        .map(confidence -> confidence >= wifiDispatcher.semanticsConfidenceThreshold ? 1 : 0)
                        .collect(Collectors.toList()));
                asr_payload.add("sdk_semantics_type", semanticsTypeArray.getAsJsonArray());

                asr_payload.addProperty("semantics_query", wifiDispatcher.semantics_query);
                // For FR_FR only the 0/1 list and the query go out, without the raw confidences.
                if(LanguageManager.Companion.getInstance().getCurLanguage() != AiLan.FR_FR) {
                    JsonElement semanticsConfidenceArray = gson.toJsonTree(wifiDispatcher.mConfidenceList);
                    asr_payload.add("sdk_semantics_confidence", semanticsConfidenceArray.getAsJsonArray());
                }
            }
        }

        jsStr.add(PARAM_ASR_PAYLOAD, asr_payload);
        JsonObject asrSettings = new JsonObject();
        asrSettings.addProperty("num_trans_enabled", NUM_TRANS_ENABLED);
        // Punctuation is turned off for these four languages and on for all others.
        if (LanguageManager.Companion.getInstance().getCurLanguage() == AiLan.EN_US
                || LanguageManager.Companion.getInstance().getCurLanguage() == AiLan.EN_NG
                || LanguageManager.Companion.getInstance().getCurLanguage() == AiLan.RU_RU
                || LanguageManager.Companion.getInstance().getCurLanguage() == AiLan.FR_FR) {
            asrSettings.addProperty("punc_enabled", false);
        } else {
            asrSettings.addProperty("punc_enabled", true);
        }
        jsStr.add("asr_settings", asrSettings);

        VoiceBotSDKConfig vaConfig = (VoiceBotSDKConfig) mDataDispatcher.getSdk().getVAConfig();

        // A null scene leaves the key out.
        JsonElement scene = vaConfig.getScenes(gson);
        if (scene != null) {
            jsStr.add("scene", scene);
        }

        if (isStart) {
            // Media goes only with a start and is then cleared, so it is sent once.
            ArrayList<VoiceBotSendMedia> voiceBotSendMedia = vaConfig.media;
            if (voiceBotSendMedia != null) {
                JsonElement jsonElement1 = gson.toJsonTree(voiceBotSendMedia);
                jsStr.add("media", jsonElement1);
                vaConfig.media = null;
            }
        }

        if (isStart) {
            // Cleared before the null check, so the value is used by one start at most. The
            // earlier jsonElement variable is reused for it.
            OutputMediaRequired outputMediaRequired = vaConfig.outputMediaRequired;
            vaConfig.outputMediaRequired = null;
            if (outputMediaRequired != null) {
                jsonElement = gson.toJsonTree(outputMediaRequired);
                jsStr.add("gen_media_params", jsonElement);
            }
        }

        // The dialogue ID is remembered for stopBusiness. dialogue_delta is System.nanoTime(), a
        // monotonic counter, not a wall-clock time.
        if (!TextUtils.isEmpty(vaConfig.dialogueID)) {
            lastDialogueId = vaConfig.dialogueID;
            jsStr.addProperty("dialogue_id", lastDialogueId);
            jsStr.addProperty("dialogue_delta", System.nanoTime());
        }

        // An empty or null list omits the key.
        if (config.disableFeatureList != null && config.disableFeatureList.length > 0) {
            String[] array = config.disableFeatureList;
            JsonElement disableFeatureList = gson.toJsonTree(array);
            jsStr.add(PARAM_DISABLE_FEATURE_LIST, disableFeatureList);
        }
        // Reports the first preference's status, or 0 when there are no preferences.
        ArrayList<VoiceBotUserPreference> preferences = config.getUserPreferences();
        if (preferences != null && !preferences.isEmpty()) {
            JsonElement user_preferences = gson.toJsonTree(preferences);
            jsStr.add(PARAM_USER_PREFERENCES, user_preferences);

            AudioOrTextQueryReport.INSTANCE.record("deep_seek_status", preferences.get(0).getStatus());
        } else {
            AudioOrTextQueryReport.INSTANCE.record("deep_seek_status", 0);
        }

        jsStr.addProperty(PARAM_WORK_MODE, vaConfig.workMode);

        // Sent once, then cleared, so later messages fall back to no dialogue_mode until it is set
        // again.
        String dialogueMode = config.dialogueMode;
        if (!TextUtils.isEmpty(dialogueMode)) {
            config.dialogueMode = null;
            jsStr.addProperty(PARAM_DIALOGUE_MODE, dialogueMode);
        }

        if (isStart) {
            jsStr.addProperty(PARAM_REGION, vaConfig.region);
            jsStr.addProperty(PARAM_CITY, vaConfig.city);
            // Longitude and latitude are wrapped in a VoiceBotLocation and serialized as one
            // nested object.
            VoiceBotLocation location = new VoiceBotLocation(vaConfig.longitude, vaConfig.latitude);
            JsonElement locationJson = gson.toJsonTree(location);
            jsStr.add(PARAM_LOCATION, locationJson);

            AudioOrTextQueryReport.INSTANCE.record("app_send_start_time");
            // This status value decides whether the server treats the message as a start or a
            // stop.
            jsStr.addProperty(PARAM_STATUS, "StartTranscription");
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_start_msg_time");
        } else {
            AudioOrTextQueryReport.INSTANCE.record("app_send_stop_time");
            jsStr.addProperty(PARAM_STATUS, "StopTranscription");
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_stop_msg_time");
            // Marks that a stop went out. startSessionInternal clears the mark.
            stopped = true;
        }

        // Tags the upload as audio for WebParamUtils. textQuery sets "text".
        WebParamUtils.mUploadTimeStampState = "audio";
        if (isStart) {
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_first_binary_time");
        } else {
            TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_last_binary_time");
        }

        // Unlike map and media, visiblePage and agentPayload are not cleared, so each message
        // repeats them while they stay set.
        Integer visiblePage = config.visiblePage;
        if (visiblePage != null) {
            jsStr.addProperty(PARAM_VISIBLE_PAGE, visiblePage);
        }

        JsonElement agentPayload = config.agentPayload;
        if (agentPayload != null) {
            jsStr.add(PARAM_AGENT_PAYLOAD, agentPayload);
        }

        Log.d(TAG, "query: " + jsStr);
        // The send bypasses the state check, so the start message goes out while the state is
        // START, before any audio moves it to SEND.
        return sendDataInternal(jsStr.toString());
    }

    @Override
    public int startSessionInternal() {
        if (changeState(UPLOAD_STATE_START_TRANSCRIPTION) != 0) {
            Log.e(TAG, "startSession can't change state from " + mUploadState + " to " + UPLOAD_STATE_START_TRANSCRIPTION);
            return 401;
        }
        WebParamUtils.mUploadTimeStampState = "";
        WebParamUtils.task_id = "";
        WebParamUtils.response_type = "full";
        stopped = false;
        return 0;
    }

    public boolean startTranscription() {
        return query(true);
    }

    /**
     * Sends a STOP-BUSINESS command naming businessName, tagged with the dialogue ID from the last
     * query or text query. The tag is empty if neither has carried one. The send has no state
     * check.
     */
    public boolean stopBusiness(String businessName){
        JsonObject jsStr = new JsonObject();
        JsonObject command = new JsonObject();
        command.addProperty("name", "STOP-BUSINESS");
        JsonObject content = new JsonObject();
        content.addProperty("name", businessName);
        command.add("content", content);
        jsStr.add("command", command);
        jsStr.addProperty("dialogue_id", lastDialogueId);
        Log.d(TAG, "stopBusiness: " + jsStr);
        return sendDataInternal(jsStr.toString());
    }

    @Override
    public int stopSessionInternal() {
        if (changeState(UPLOAD_STATE_STOP_TRANSCRIPTION) != 0) {
            Log.e(TAG, "stopSession can't change state from " + mUploadState + " to " + UPLOAD_STATE_STOP_TRANSCRIPTION);
            return 401;
        }
        return 0;
    }

    public boolean stopTranscription() {
        return query(false);
    }

    /**
     * Sends a standalone TextQuery carrying content's text, with no state check. Unlike query, it
     * always takes a new request ID from the config and always adds media, gen_media_params,
     * region, city and location. It leaves out request_from, local_time, asr_payload and
     * asr_settings, and the game protocol override.
     */
    public boolean textQuery(VoiceBotSendTextData content) {
        if (stopped) {
            Log.d(TAG, "already sent stop cmd, voice bot websocket");
        }
        JsonObject jsStr = new JsonObject();
        jsStr.addProperty("locale", LanguageManager.Companion.getInstance().getCurLanguage().getTag());
        final VoiceBotSDKConfig config = (VoiceBotSDKConfig) mDataDispatcher.getSdk().getVAConfig();

        lastRequestID = config.requestID;
        AudioOrTextQueryReport.INSTANCE.setRequestId(lastRequestID);
        AudioOrTextQueryReport.INSTANCE.setDialogId(config.dialogueID);
        TaskReport.INSTANCE.setRequestId(lastRequestID);
        TaskReport.INSTANCE.setDialogId(config.dialogueID);
        WebParamUtils.sRequestID = lastRequestID;

        jsStr.addProperty(PARAM_REQUEST_ID, lastRequestID);
        jsStr.addProperty(PARAM_COUNTRY_CODE, mDataDispatcher.getCountryZipCode());
        TransVATrackInfo.INSTANCE.set_vad_online(true);
        jsStr.addProperty(PARAM_NEED_VAD, true);
        jsStr.addProperty(PARAM_TIME_ZONE, Utils.getTimeZone());
        jsStr.addProperty(PARAM_TTS_STREAM, true);
        jsStr.addProperty("no_need_tts", true);
        jsStr.addProperty(PARAM_DEBUG, "on");
        jsStr.addProperty(PARAM_STATUS, "TextQuery");
        // content must be non-null, or getText throws NullPointerException.
        jsStr.addProperty(PARAM_QUERY, content.getText());
        jsStr.addProperty(PARAM_PROTOCOL_VERSION, config.getProtocolVersion());
        jsStr.addProperty(PARAM_DEVICE_TYPE, config.getDeviceType());
        jsStr.addProperty(PARAM_DEVICE_BRAND, config.getDeviceBrand());
        jsStr.addProperty(PARAM_DEVICE_MODEL, config.getDeviceModel());
        jsStr.addProperty(PARAM_DEVICE_NAME, config.getDeviceName());
        if (mDataDispatcher.getSdk().getVAConfig().unsupportApps != null) {
            jsStr.addProperty(PARAM_UNSUPPORT_APPS, mDataDispatcher.getSdk().getVAConfig().unsupportApps);
        }
        jsStr.addProperty(PARAM_OS_VERSION, config.getOsVersion());
        jsStr.addProperty(PARAM_TRAN_OS_VERSION, TranDeviceInfo.getTranOsVersion());
        jsStr.addProperty(PARAM_ANDROID_OS_VERSION, TranDeviceInfo.getAndroidOsVersion());
        jsStr.addProperty(PARAM_NETWORK, config.getNetwork());
        jsStr.addProperty(PARAM_NETWORK_OPERATER, config.getNetworkOperater());
        jsStr.addProperty(PARAM_APP_VERSION, config.getAppVersion());
        jsStr.addProperty(PARAM_SYSTEM_LANGUAGE, config.getSystemLang());
        jsStr.addProperty(PARAM_RECOMMENDATION_ENABLE, config.recommendation);
        jsStr.addProperty(PARAM_LOCAL_ENABLE, Utils.isLocationEnable(TransVASDK.sContext));
        jsStr.addProperty("app_id", config.getApp_id());
        jsStr.addProperty("app_skill_version", config.app_skill_version);
        jsStr.addProperty("product_line", config.product_line);

        Gson gson = new Gson();
        HashMap<String, Object> map = config.map;
        if (null != map) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                //null key忽略
                if (null == key) {
                    continue;
                }

                //null value用JsonNull.INSTANCE占位
                if (null == value) {
                    jsStr.add(key, JsonNull.INSTANCE);
                    continue;
                }

                if (value instanceof String) {
                    jsStr.addProperty(key, (String) value);
                } else if (value instanceof Number) {
                    jsStr.addProperty(key, (Number) value);
                } else if (value instanceof Boolean) {
                    jsStr.addProperty(key, (Boolean) value);
                } else if (value instanceof Character) {
                    jsStr.addProperty(key, (Character) value);
                } else {
                    //复杂Object或Object数组用Gson转成Json再解析
                    JsonElement jsonElement = gson.toJsonTree(value);
                    jsStr.add(key, jsonElement);
                }
            }

            //上行后清空
            config.map = null;
        }

        ArrayList<VoiceBotSendMedia> voiceBotSendMedia = config.media;
        if (voiceBotSendMedia != null) {
            JsonElement jsonElement1 = gson.toJsonTree(voiceBotSendMedia);
            jsStr.add("media", jsonElement1);
            // Media, outputMediaRequired and dialogueMode are cleared after use, as in a start
            // query.
            config.media = null;
        }

        JsonElement scene = config.getScenes(gson);
        if (scene != null) {
            jsStr.add("scene", scene);
        }

        OutputMediaRequired outputMediaRequired = config.outputMediaRequired;
        config.outputMediaRequired = null;
        if (outputMediaRequired != null) {
            JsonElement jsonElement = gson.toJsonTree(outputMediaRequired);
            jsStr.add("gen_media_params", jsonElement);
        }

        if (!TextUtils.isEmpty(config.dialogueID)) {
            lastDialogueId = config.dialogueID;
            jsStr.addProperty("dialogue_id", lastDialogueId);
            jsStr.addProperty("dialogue_delta", System.nanoTime());
        }

        ArrayList<VoiceBotUserPreference> preferences = config.getUserPreferences();
        if (preferences != null && !preferences.isEmpty()) {
            JsonElement user_preferences = gson.toJsonTree(preferences);
            jsStr.add(PARAM_USER_PREFERENCES, user_preferences);

            AudioOrTextQueryReport.INSTANCE.record("deep_seek_status", preferences.get(0).getStatus());
        } else {
            AudioOrTextQueryReport.INSTANCE.record("deep_seek_status", 0);
        }

        jsStr.addProperty(PARAM_WORK_MODE, config.workMode);

        jsStr.addProperty(PARAM_REGION, config.region);
        jsStr.addProperty(PARAM_CITY, config.city);
        VoiceBotLocation location = new VoiceBotLocation(config.longitude, config.latitude);
        JsonElement locationJson = gson.toJsonTree(location);
        jsStr.add(PARAM_LOCATION, locationJson);

        if (config.disableFeatureList != null && config.disableFeatureList.length > 0) {
            String[] array = config.disableFeatureList;
            JsonElement disableFeatureList = gson.toJsonTree(array);
            jsStr.add(PARAM_DISABLE_FEATURE_LIST, disableFeatureList);
        }

        String dialogueMode = config.dialogueMode;
        if (!TextUtils.isEmpty(dialogueMode)) {
            config.dialogueMode = null;
            jsStr.addProperty(PARAM_DIALOGUE_MODE, dialogueMode);
        }

        Integer visiblePage = config.visiblePage;
        if (visiblePage != null) {
            jsStr.addProperty(PARAM_VISIBLE_PAGE, visiblePage);
        }

        JsonElement agentPayload = config.agentPayload;
        if (agentPayload != null) {
            jsStr.add(PARAM_AGENT_PAYLOAD, agentPayload);
        }

        //extra_device_info
        JsonElement jsonElement = gson.toJsonTree(config.getDeviceInfo());
        jsStr.add(PARAM_EXTRA_DEVICE_INFO, jsonElement);

        Log.d(TAG, "text query: " + jsStr);

        // Marks the upload as text, so the timestamp handling in WebParamUtils can tell it apart
        // from an audio turn.
        WebParamUtils.mUploadTimeStampState = "text";

        AudioOrTextQueryReport.INSTANCE.record("app_text_send_time");
        TransTimeStamp.getInstance().recordVbTimeStamp("sdk_send_query_text_time");
        return sendDataInternal(jsStr.toString());
    }
}
