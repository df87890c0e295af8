/*
 * Sends text to the on-device NLU engine held by the NLUAdapter singleton and reports its answers
 * through the owning dispatcher. Each call builds a JSON request from the session config and
 * device data and passes it to the blocking dialog call. It parses the JSON reply into a
 * TransNLUResult and posts it with code 107 for typed queries or 106 for recognized speech. A
 * failure in the call or the parsing posts code 2 with 209 instead, and both entry points return
 * 211 when the query is null or converts to null. The constructor initializes the adapter for the
 * current language and device brand, and deleteNLUInstance releases it.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.transvasdk.DataDispatcher;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.nlu.TransNLUResult;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.TranDeviceInfo;
import com.transsion.transvasdk.utils.Utils;
import com.transsion.transvasdk.utils.textnormalizer.English2Digits;

public class VoiceBotNLUOffline {
    public static final String TAG = "VASDK-VBOfflineNlu";
    /**
     * Keys of the JSON request; nluQueryInternal and sendText fill the same set.
     */
    public static final String PARAM_DIALOGUE_ID = "dialogue_id";
    public static final String PARAM_REQUEST_ID = "request_id";
    public static final String PARAM_BOT_ID = "bot_id";
    public static final String PARAM_COUNTRY_CODE = "country_code";
    public static final String PARAM_NEED_VAD = "need_vad";
    public static final String PARAM_TIME_ZONE = "time_zone";
    public static final String PARAM_TTS_STREAM = "tts_stream";
    public static final String PARAM_NO_NEED_TTS = "no_need_tts";
    public static final String PARAM_DEBUG = "debug";
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_QUERY = "query";
    public static final String PARAM_DEVICE_BRAND = "device_brand";
    public static final String PARAM_TRAN_OS_VERSION  = "tran_os_version";
    public static final String PARAM_PER_UNI_CODE = "persona_unique_code";
    private DataDispatcher mDispatcher;

    public VoiceBotNLUOffline(DataDispatcher dispatcher) {
        mDispatcher = dispatcher;
        NLUAdapter.getInstance()
                .init(LanguageManager.Companion.getInstance().getCurLanguage().getOldTag(),
                        mDispatcher.getSdk().getVAConfig().mDeviceBrand);
    }

    public void deleteNLUInstance() {
        NLUAdapter.getInstance().deInit();
    }

    /**
     * Converts the query with the previous query and NLU context, then sends it; thread is checked
     * for interruption once the engine answers.
     */
    public int nluQuery(String query, String preQuery, String preNlu, Thread thread) {
        English2Digits converter = new English2Digits();
        query = converter.convertWithPre(query, preQuery, preNlu);
        if (query == null) {
            Log.e(TAG, "nluQuery transformedQuery " +
                    "withPre is invalid");
            return 211;
        }
        return nluQueryInternal(query, thread);
    }

    public int nluQueryInternal(String query, Thread thread) {
        VoiceBotSDKConfig config = (VoiceBotSDKConfig)mDispatcher.getSdk().getVAConfig();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(PARAM_DIALOGUE_ID, config.dialogueID);
        jsonObject.addProperty(PARAM_REQUEST_ID, config.requestID);
        // The bot id is always -1 here.
        jsonObject.addProperty(PARAM_BOT_ID, "-1");
        jsonObject.addProperty(PARAM_COUNTRY_CODE, mDispatcher.getCountryZipCode());
        jsonObject.addProperty(PARAM_NEED_VAD, true);
        jsonObject.addProperty(PARAM_TIME_ZONE, Utils.getTimeZone());
        jsonObject.addProperty(PARAM_TTS_STREAM, true);
        jsonObject.addProperty(PARAM_NO_NEED_TTS, true);
        jsonObject.addProperty(PARAM_DEBUG, "on");
        jsonObject.addProperty(PARAM_QUERY, query);
        jsonObject.addProperty(PARAM_DEVICE_BRAND, config.getDeviceBrand());
        jsonObject.addProperty(PARAM_TRAN_OS_VERSION, TranDeviceInfo.getTranOsVersion());
        String perUniCode = config.personalUniCode;
        // A null persona code is sent as an empty string, so the key is always present.
        if (perUniCode != null) {
            jsonObject.addProperty(PARAM_PER_UNI_CODE, perUniCode);
        } else {
            jsonObject.addProperty(PARAM_PER_UNI_CODE, "");
        }
        if (DebugMode.DEBUG) {
            Log.d(TAG, "离线nlu only query: " + jsonObject);
        }

        try {
            String result = NLUAdapter.getInstance().dialog(jsonObject.toString());
            // Session stop and destroy interrupt this thread, so a reply arriving after them is
            // dropped without any callback.
            if (thread.isInterrupted()) {
                Log.e(TAG, "nluQueryInternal thread is interrupted, return");
                return 0;
            }
            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
            TransNLUResult nluResult = new TransNLUResult(object, false);
            VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(
                    107, nluResult);
            mDispatcher.addCallbackResult(callBackResult);
        } catch (Exception e) {
            Log.e(TAG, "failed to parse response");
            VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(
                    2,
                    209);
            mDispatcher.addCallbackResult(callBackResult);
            e.printStackTrace();
        }
        return 0;
    }

    //vad end and asr nlu query
    public int sendText(String query, boolean numFlag) {
        if (query == null) {
            Log.e(TAG, "sendText query is invalid");
            return 211;
        }
        // true means the caller already converted the text; otherwise it is converted here without
        // context.
        if (!numFlag) {
            English2Digits converter = new English2Digits();
            query = converter.convert(query);
        }
        if (query == null) {
            Log.e(TAG, "sendText transformedQuery is invalid");
            return 211;
        }
        VoiceBotSDKConfig config = (VoiceBotSDKConfig)mDispatcher.getSdk().getVAConfig();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(PARAM_DIALOGUE_ID, config.dialogueID);
        jsonObject.addProperty(PARAM_REQUEST_ID, config.requestID);
        jsonObject.addProperty(PARAM_BOT_ID, "-1");
        jsonObject.addProperty(PARAM_COUNTRY_CODE, mDispatcher.getCountryZipCode());
        jsonObject.addProperty(PARAM_NEED_VAD, true);
        jsonObject.addProperty(PARAM_TIME_ZONE, Utils.getTimeZone());
        jsonObject.addProperty(PARAM_TTS_STREAM, true);
        jsonObject.addProperty(PARAM_NO_NEED_TTS, true);
        jsonObject.addProperty(PARAM_DEBUG, "on");
        jsonObject.addProperty(PARAM_QUERY, query);
        jsonObject.addProperty(PARAM_DEVICE_BRAND, config.getDeviceBrand());
        jsonObject.addProperty(PARAM_TRAN_OS_VERSION, TranDeviceInfo.getTranOsVersion());
        String perUniCode = config.personalUniCode;
        if (perUniCode != null) {
            jsonObject.addProperty(PARAM_PER_UNI_CODE, perUniCode);
        } else {
            jsonObject.addProperty(PARAM_PER_UNI_CODE, "");
        }
        if (DebugMode.DEBUG) {
            Log.d(TAG, "离线nlu query: " + jsonObject);
        }

        try {
            // Unlike nluQueryInternal there is no interrupt check, so the reply is posted even
            // after the session stops.
            String result = NLUAdapter.getInstance().dialog(jsonObject.toString());
            JsonObject object = JsonParser.parseString(result).getAsJsonObject();
            TransNLUResult nluResult = new TransNLUResult(object, false);
            VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(
                    106, nluResult);
            mDispatcher.addCallbackResult(callBackResult);
        } catch (Exception e) {
            Log.e(TAG, "failed to parse response");
            VoiceBotCallBackResult callBackResult = new VoiceBotCallBackResult(
                    2,
                    209);
            mDispatcher.addCallbackResult(callBackResult);
            e.printStackTrace();
        }
        return 0;
    }
}
