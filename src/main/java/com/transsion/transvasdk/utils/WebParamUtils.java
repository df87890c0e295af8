/*
 * Builds and stores telemetry records for voice requests, keeps them as a JSON array in shared
 * preferences, and hands them off in batches; it also has hashing and request-id helpers. Callers
 * fill the static fields (request, session and task ids, status codes, vaConfig,
 * mUploadTimeStampState) and record timings in the TransTimeStamp store. addParamValue then
 * reloads the stored array, appends one record and writes the array back. checkBuriedParams
 * decides from the in-memory array when to pass the batch to postParamValue and reset storage.
 * Both methods are synchronized on the class, so they never interleave on the shared array.
 */
package com.transsion.transvasdk.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.transsion.transvasdk.BuildConfig;
import com.transsion.transvasdk.TransVAConfig;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Every member is static, so all callers share one set of request ids, status codes and pending
 * records.
 */
public class WebParamUtils {

    private static final String TAG = "WebParamUtils";
    public static String serverUrl;
    private static final String URL_TEST = "gateway/api/v1/metrics/sdk?apikey=TEST_API_KEY";
    private static final String URL_DEV = "gateway/api/v1/metrics/sdk?apikey=DEV_API_KEY";
    private static final String URL_LIVE = "gateway/api/v1/metrics/sdk?apikey=LIVE_API_KEY";
    /**
     * Batch size for checkBuriedParams: once ten or more records are pending, they are posted
     * whatever their age.
     */
    private static final int PARAM_MAX_NUM = 10;
    /**
     * In-memory view of pending records. addParamValue replaces it with the copy parsed from
     * preferences on each call, and checkBuriedParams replaces it with an empty array after
     * posting.
     */
    private static JsonArray jsonParamArray = new JsonArray();
    /*-------------------埋点参数------------------------*/
    public static final String PARAM_PATH = "path";
    public static final String PARAM_REQUEST_ID = "rid";
    public static final String PARAM_SESSION_ID = "sid";
    public static final String PARAM_TTS_TASK_ID = "task_id";
    /**
     * These ids are copied into each record. An empty request id makes addParamValue return before
     * reading storage, so no record is written and no timestamps are cleared.
     */
    public static String sRequestID = "";
    public static String sSessionId = "";
    public static String task_id = "";
    public static final String PARAM_STATE = "state";
    public static final String PARAM_FIELD_TEST = "field_test";
    public static final String PARAM_APP_VERSION = "app_version";
    public static final String PARAM_DEVICE_ID = "device_id";
    public static final String PARAM_OS_VERSION = "os_version";
    public static final String PARAM_NLU_DOMAIN = "nlu_domain";
    public static final String PARAM_NLU_BOT_TYPE = "nlu_bot_type";
    public static final String PARAM_ANDROID_VERSION = "android_version";
    public static final String PARAM_COUNTRY_CODE = "country_code";
    public static final String PARAM_DEVICE_BRAND = "device_brand";
    public static final String PARAM_DEVICE_MODEL = "device_model";
    public static final String PARAM_DEVICE_NAME = "device_name";
    public static final String PARAM_SYSTEM_LANGUAGE = "system_language";
    public static final String PARAM_NETWORK_OPERATER = "network_operater";
    public static final String PARAM_BOT_ID = "bot_id";
    public static final String PARAM_LOG_TIME = "log_time";
    public static final String PARAM_LOG_TIMESTAMP = "log_timestamp";
    public static final String PARAM_BAD_CONNECTION_STATUS = "sw_bad_connection_status";
    public static final String PARAM_NETWORK_SPEED = "network_speed";
    public static final String PARAM_RESPONSE_TYPE = "response_type";

    /** -------------------埋点参数值------------------------ **/

    public static String BAD_CONNECTION_STATUS;
    //正常
    public static final String BAD_CONNECTION_STATUS_NORMAL = "0";
    //网络连接异常
    public static final String BAD_CONNECTION_STATUS_ERROR = "1";
    //请求连接超时
    public static final String BAD_CONNECTION_STATUS_CONNECT_ERROR = "2";
    //asr错误
    public static final String BAD_CONNECTION_STATUS_REMOTE_ASR_ERROR = "3";
    //nlu错误
    public static final String BAD_CONNECTION_STATUS_REMOTE_NLU_ERROR = "4";
    //tts错误
    public static final String BAD_CONNECTION_STATUS_REMOTE_TTS_ERROR = "5";
    private static String networkSpeed;
    /**
     * These defaults are copied into records. The nlu fields hold the literal text "null" until
     * callers set them, and they are left out of tts records.
     */
    public static String response_type = "full";
    public static String nlu_bot_type = "null";
    public static String nlu_domain = "null";
    public static String sdk_receive_audio_len = "";
    private static int success = 0;
    private static int total = 0;
    /*-------------------埋点参数 快照------------------------*/
    public static final String PARAM_SEND_START_MSG_TIME = "sdk_send_start_msg_time";
    public static final String PARAM_SEND_STOP_MSG_TIME = "sdk_send_stop_msg_time";
    public static final String PARAM_COMPLETED_MSG_TIME = "sdk_completed_msg_time";
    public static final String PARAM_SEND_FIRST_BINARY_TIME = "sdk_send_first_binary_time";
    public static final String PARAM_SEND_LAST_BINARY_TIME = "sdk_send_last_binary_time";
    public static final String PARAM_SEND_QUERY_TEXT_TIME = "sdk_send_query_text_time";
    public static final String PARAM_FIRST_ASR_TIME = "sdk_first_msg_time";
    public static final String PARAM_LAST_ASR_TIME = "sdk_last_binary_time";
    public static final String PARAM_NLU_MSG_TIME = "sdk_nlu_msg_time";
    public static final String PARAM_QUERY_NLU_RESULT_TIME = "sdk_nlu_msg_time";
    public static final String PARAM_SEND_TTS_TEXT_TIME = "sdk_send_tts_text_time";
    public static final String PARAM_TTS_WS_CONNECT_START = "tts_ws_start_connect_time";
    public static final String PARAM_TTS_WS_CONNECT_FINISH = "tts_ws_connected_time";
    public static final String PARAM_SYNTHESIS_COMPLETED_TIME = "sdk_synthesis_completed_time";
    public static final String PARAM_SDK_FIRST_AUDIO_TIME = "sdk_first_audio_time";
    public static final String PARAM_WS_START_CONNECT_TIME = "ws_start_connect_time";
    public static final String PARAM_WS_CONNECTED_TIME = "ws_connected_time";
    public static final String PARAM_SDL_CCTR_FIRST_MSG_RECEIVE_TIME = "sdk_cctr_first_msg_receive_time";

    public static final String TTS_PARAM_BAD_CONNECTION_STATUS = "tts_sw_bad_connection_status";
    public static String TTS_BAD_CONNECTION_STATUS;
    /**
     * Supplies device and app details for each record. It must be assigned before addParamValue
     * runs, because its field and getters are read with no null check.
     */
    public static TransVAConfig vaConfig;
    public static final String PARAM_SDK_RECEIVE_AUDIO_LEN = "sdk_receive_audio_len";
    /**
     * Selects the record layout in addParamValue. The value "tts" writes TTS timings and zeroes
     * the query websocket, ASR and NLU ones; any other value does the reverse.
     */
    public static String mUploadTimeStampState = "";

    public static synchronized void addParamValue() {
        if (TextUtils.isEmpty(sRequestID)) {
            return;
        }

        // Reloading the stored array keeps records saved by earlier calls. When nothing is stored,
        // Gson yields null and a fresh array is used instead.
        String s = CommonSharedPreferencesUtil.readData("params");
        jsonParamArray = new Gson().fromJson(s,JsonArray.class);
        if (null == jsonParamArray) {
            jsonParamArray = new JsonArray();
        }

        // All timestamps are read up front from the shared TransTimeStamp store. The state checks
        // below decide which of them reach the record and which are replaced by 0.
        long wsStartTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_WS_START_CONNECT_TIME);
        long wsConnectedTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_WS_CONNECTED_TIME);
        long sendQueryTextTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_QUERY_TEXT_TIME);
        long nluMsgTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_NLU_MSG_TIME);
        long sendStartMsgTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_START_MSG_TIME);
        long sendStopMsgTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_STOP_MSG_TIME);
        long sendFirstBinaryTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_FIRST_BINARY_TIME);
        long sendLastBinaryTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_LAST_BINARY_TIME);
        long firstBinaryTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_FIRST_ASR_TIME);
        long lastBinaryTime = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_LAST_ASR_TIME);
        long nlu_msg_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_NLU_MSG_TIME);
        long sdk_completed_msg_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_COMPLETED_MSG_TIME);
        long sdk_tts_ws_start_connect_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_TTS_WS_CONNECT_START);
        long sdk_tts_ws_connected_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_TTS_WS_CONNECT_FINISH);
        long sdk_send_tts_text_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SEND_TTS_TEXT_TIME);
        long sdk_first_audio_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SDK_FIRST_AUDIO_TIME);
        long sdk_synthesis_completed_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SYNTHESIS_COMPLETED_TIME);
        long sdk_send_cctr_first_msg_receive_time = TransTimeStamp.getInstance().getVbTimeStamp(PARAM_SDL_CCTR_FIRST_MSG_RECEIVE_TIME);

        // Builds a local log time shaped like yyyy-MM-ddTHH:mm:ss by joining a date and a time
        // that are formatted separately.
        String date = (Utils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd") + "T" + Utils.timeStampToDate(System.currentTimeMillis(), "HH:mm:ss"));

        networkSpeed = NetworkUtils.getNetSpeedValue();
        JsonObject jsonParams = new JsonObject();
        jsonParams.addProperty(PARAM_PATH, "/auth/1/audio-query");
        jsonParams.addProperty(PARAM_STATE, mUploadTimeStampState);
        jsonParams.addProperty(PARAM_FIELD_TEST, 1);
        // Only tts records carry the received audio length, taken as the string callers last
        // stored.
        if (mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_SDK_RECEIVE_AUDIO_LEN, sdk_receive_audio_len);
        }
        jsonParams.addProperty("response_type", response_type);

        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_NLU_BOT_TYPE, nlu_bot_type);
            jsonParams.addProperty(PARAM_NLU_DOMAIN, nlu_domain);
            jsonParams.addProperty(PARAM_SDL_CCTR_FIRST_MSG_RECEIVE_TIME, sdk_send_cctr_first_msg_receive_time);
        }
        jsonParams.addProperty(PARAM_REQUEST_ID, sRequestID);
        jsonParams.addProperty(PARAM_TTS_TASK_ID, task_id);
        jsonParams.addProperty(PARAM_SESSION_ID, sSessionId);
        jsonParams.addProperty(PARAM_DEVICE_ID, vaConfig.deviceId);
        jsonParams.addProperty(PARAM_OS_VERSION, vaConfig.getOsVersion());
        jsonParams.addProperty(PARAM_APP_VERSION, vaConfig.getAppVersion());
        // Android version is stored as the numeric SDK level, not a release name.
        jsonParams.addProperty(PARAM_ANDROID_VERSION, Build.VERSION.SDK_INT);
        jsonParams.addProperty(PARAM_COUNTRY_CODE, Utils.getCountryCode());
        jsonParams.addProperty(PARAM_DEVICE_BRAND, vaConfig.getDeviceBrand());
        jsonParams.addProperty(PARAM_DEVICE_MODEL, vaConfig.getDeviceModel());
        jsonParams.addProperty(PARAM_DEVICE_NAME, vaConfig.getDeviceName());
        jsonParams.addProperty(PARAM_SYSTEM_LANGUAGE, vaConfig.getSystemLang());
        jsonParams.addProperty(PARAM_NETWORK_OPERATER, vaConfig.getNetworkOperater());
        jsonParams.addProperty(PARAM_LOG_TIME, date);
        jsonParams.addProperty(PARAM_LOG_TIMESTAMP, System.currentTimeMillis());
        jsonParams.addProperty(PARAM_BAD_CONNECTION_STATUS, BAD_CONNECTION_STATUS);
        jsonParams.addProperty(TTS_PARAM_BAD_CONNECTION_STATUS, TTS_BAD_CONNECTION_STATUS);
        jsonParams.addProperty(PARAM_NETWORK_SPEED, networkSpeed);

        // Tts records report 0 for the query websocket timings, so the keys are present in every
        // record whatever its state.
        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_WS_START_CONNECT_TIME, wsStartTime);
            jsonParams.addProperty(PARAM_WS_CONNECTED_TIME, wsConnectedTime);
        } else {
            jsonParams.addProperty(PARAM_WS_START_CONNECT_TIME, 0);
            jsonParams.addProperty(PARAM_WS_CONNECTED_TIME, 0);
        }

        jsonParams.addProperty(PARAM_SEND_QUERY_TEXT_TIME, sendQueryTextTime);
        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_NLU_MSG_TIME, nluMsgTime);
        } else {
            jsonParams.addProperty(PARAM_NLU_MSG_TIME, 0);
        }
        jsonParams.addProperty(PARAM_SEND_START_MSG_TIME, sendStartMsgTime);
        jsonParams.addProperty(PARAM_SEND_STOP_MSG_TIME, sendStopMsgTime);
        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_SEND_FIRST_BINARY_TIME, sendFirstBinaryTime);
            jsonParams.addProperty(PARAM_SEND_LAST_BINARY_TIME, sendLastBinaryTime);
            jsonParams.addProperty(PARAM_FIRST_ASR_TIME, firstBinaryTime);
            jsonParams.addProperty(PARAM_LAST_ASR_TIME, lastBinaryTime);
            // JsonObject.addProperty replaces the value of an existing key. The repeated writes of
            // the NLU message time therefore leave one entry, holding nlu_msg_time for non-tts
            // records and 0 for tts.
            jsonParams.addProperty(PARAM_NLU_MSG_TIME, nlu_msg_time);
        } else {
            jsonParams.addProperty(PARAM_SEND_FIRST_BINARY_TIME, 0);
            jsonParams.addProperty(PARAM_SEND_LAST_BINARY_TIME, 0);
            jsonParams.addProperty(PARAM_FIRST_ASR_TIME, 0);
            jsonParams.addProperty(PARAM_LAST_ASR_TIME, 0);
            jsonParams.addProperty(PARAM_NLU_MSG_TIME, 0);
        }
        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_NLU_MSG_TIME, nlu_msg_time);
        }

        jsonParams.addProperty(PARAM_COMPLETED_MSG_TIME, sdk_completed_msg_time);

        // Non-tts records keep the TTS timing keys but set each to 0, mirroring the zeroed query
        // timings of tts records.
        if (!mUploadTimeStampState.equals("tts")) {
            jsonParams.addProperty(PARAM_TTS_WS_CONNECT_START, 0);
            jsonParams.addProperty(PARAM_TTS_WS_CONNECT_FINISH, 0);
            jsonParams.addProperty(PARAM_SEND_TTS_TEXT_TIME, 0);
            jsonParams.addProperty(PARAM_SDK_FIRST_AUDIO_TIME, 0);
            jsonParams.addProperty(PARAM_SYNTHESIS_COMPLETED_TIME, 0);
        } else {
            jsonParams.addProperty(PARAM_TTS_WS_CONNECT_START, sdk_tts_ws_start_connect_time);
            jsonParams.addProperty(PARAM_TTS_WS_CONNECT_FINISH, sdk_tts_ws_connected_time);
            jsonParams.addProperty(PARAM_SEND_TTS_TEXT_TIME, sdk_send_tts_text_time);
            jsonParams.addProperty(PARAM_SDK_FIRST_AUDIO_TIME, sdk_first_audio_time);
            jsonParams.addProperty(PARAM_SYNTHESIS_COMPLETED_TIME, sdk_synthesis_completed_time);
        }

        // The whole array, old and new records, is written back under the same key. Storage grows
        // by one record per call until checkBuriedParams resets it.
        jsonParamArray.add(jsonParams);

        String json = jsonParamArray.toString();

        CommonSharedPreferencesUtil.addData("params", json);
        Log.d(TAG, "jsonArray size:" + jsonParamArray.size());

        // Timestamps are cleared only after a tts record. Timings recorded during the query stay
        // in the store through the non-tts record and are dropped once the tts record is written.
        if (mUploadTimeStampState.equals("tts")) {
            TransTimeStamp.getInstance().clearVbTimeStamp();
        }
    }

    /**
     * Posts pending records when the batch is full or old enough, then resets storage and the
     * in-memory array. It reads the in-memory array, which holds only what addParamValue last
     * loaded and appended in this process.
     */
    public static synchronized void checkBuriedParams() {
        long currentTimeMillis = System.currentTimeMillis();
        long readLongData = CommonSharedPreferencesUtil.readLongData("time");
        // Gives whole days since the stored flush time, rounded down. For example, a gap of
        // 90,000,000 ms gives 90,000,000 / 86,400,000 = 1.
        long days = (currentTimeMillis - readLongData) / (24 * 60 * 60 * 1000);
        // Posts when at least ten records are pending, or when at least one is pending and a day
        // or more has passed. An empty array is never posted.
        if (jsonParamArray != null && (jsonParamArray.size() >= PARAM_MAX_NUM || (jsonParamArray.size() > 0 && days >= 1))) {
            Log.d(TAG, "start post params value lists");
            postParamValue(jsonParamArray.toString());
            // After posting, the preference store is cleared and the flush time is stored again,
            // so the next day count starts from now.
            CommonSharedPreferencesUtil.clearShared();
            CommonSharedPreferencesUtil.addData("time", currentTimeMillis);
            jsonParamArray = new JsonArray();
        }
    }

    /**
     * Returns the lowercase hex SHA-256 of the string's UTF-8 bytes, 64 characters long.
     */
    public static String sha256(String str) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff maps a negative byte into 0..255, so -1 becomes 255 and prints
                // as ff. A one-digit result such as a for 10 is padded to 0a, so every byte gives
                // two characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            str = hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.d(TAG, "sha256: " + e.getMessage());
        }
        return str;
    }

    public static void postParamValue(String jsonBuried) {
    }


    /**
     * Returns an empty string for null. Otherwise it hashes the string's bytes in the platform
     * default charset and returns 32 lowercase hex characters.
     */
    public static String getStringMd5(String value) {
        if (value == null) {
            return "";
        }
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(value.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        byte[] byteArray = digest.digest();
        // Signum 1 keeps the digest positive. %032x left-pads with zeros, so a digest whose first
        // bytes are zero still prints as 32 characters instead of fewer.
        BigInteger bigInt = new BigInteger(1, byteArray);
        //转16进制 得到md5
        return String.format("%032x", bigInt);
    }

    /*
     * 生成reqid
     * */
    public static String generateRequestId() {
        // Builds 3 random characters, an underscore, the local time as yyyyMMdd_HHmmss_SSS, an
        // underscore and 8 random characters. That makes 3+1+19+1+8 = 32 characters, plus a suffix
        // in debug builds.
        StringBuilder builder = new StringBuilder();
        addRandomRequestId(builder, 3);
        builder.append("_");
        builder.append(Utils.timeStampToDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss_SSS"));
        builder.append("_");
        addRandomRequestId(builder, 8);
        if(BuildConfig.DEBUG){
            builder.append("@release_debug");
        }
        return builder.toString();
    }

    /**
     * Appends size characters, each drawn on its own by generateRandomChar, so a size of zero
     * appends nothing.
     */
    private static void addRandomRequestId(StringBuilder builder, int size) {
        for (int i = 0; i < size; i++) {
            builder.append(generateRandomChar());
        }
    }

    /**
     * Picks from 62 letters and digits, with nextInt(62) giving an index from 0 to 61. A new
     * Random is created for each character drawn.
     */
    private static char generateRandomChar() {
        String characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        int index = random.nextInt(characters.length());
        return characters.charAt(index);
    }
}
