package com.transsion.transvasdk;

import android.media.AudioManager;
import android.text.TextUtils;
import android.util.Log;

import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.TranDeviceInfo;
import com.transsion.transvasdk.utils.VaSdkMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * TransVAConfig Class, used for setting configuration data.
 */
public abstract class TransVAConfig {
    /**
     * Return codes from setters are not used; out-of-range or unknown input is clamped or replaced
     * with a default and only logged.
     */
    public static final String TAG = "VASDK-TransVAConfig";

    public static final String ASR_REQUEST_FROM_HS = "HS";
    public static final String ASR_REQUEST_FROM_VA = "VA";

    public static final int RECORD_TIME_LIMIT_MINIMUM = 5; // unit: seconds
    public static final int RECORD_TIME_LIMIT_DEFAULT = 20; // unit: seconds
    public static final int RECORD_TIME_LIMIT_MAXIMUM = 120; // unit: seconds

    // vad timeout param.
    public static final int VAD_BEGIN_TIMEOUT_MINIMUM = 1000; // unit: ms
    public static final int VAD_BEGIN_TIMEOUT_DEFAULT = 4000; // unit: ms
    public static final int VAD_BEGIN_TIMEOUT_MAXIMUM = 180000; // unit: ms

    public static final int VAD_END_TIMEOUT_MINIMUM = 500; // unit: ms
    public static final int VAD_END_TIMEOUT_DEFAULT = 7000; // unit: ms
    public static final int VAD_END_TIMEOUT_MAXIMUM = 20000; // unit: ms

    // network param.
    public static final int NETWORK_TIMEOUT_MINIMUM = 5; // unit: seconds
    public static final int NETWORK_TIMEOUT_DEFAULT = 10; // unit: seconds
    public static final int NETWORK_TIMEOUT_MAXIMUM = 30; // unit: seconds

    // TTS downstream response formats
    public static final String TTS_REQUEST_FORMAT_WAV = "wav";
    public static final String TTS_REQUEST_FORMAT_AAC = "aac";
    public static final String TTS_REQUEST_FORMAT_OPUS = "opus";
    public static final String TTS_REQUEST_FORMAT_PCM = "pcm";

    // stream properties.
    public static final boolean USE_OFFLINE_FEATURE_DEFAULT = false;
    public static final int PLAYER_STREAM_TYPE_DEFAULT = AudioManager.STREAM_MUSIC;

    public static final String JSON_SAVE_PATH = "/sdcard/vasdk/json";
    public static final String PCM_SAVE_PATH = "/sdcard/vasdk/pcm";
    public static final String RESULT_SAVE_PATH = "/sdcard/vasdk/";
    public static final String TEXT_SAVE_PATH = "/sdcard/vasdk/txt";

    public static final int BARGEIN_DEFAULT_AUDIO_SOURCE = 1996;
    public static final String DEFAULT_DEVICE_BRAND = "TECNO";
    public static final String DEFAULT_DEVICE_TYPE = "PHONE";
    public static final String DEFAULT_NLU_PROTO_VERSION = "10.1";

    /**
     * Shared by every instance and by both ID generators.
     */
    private static final Random random = new Random();
    /**
     * 62 characters, so each random character in an ID is one of 62 values.
     */
    private static final String CHAR_LIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Always 19 characters (8 + 1 + 6 + 1 + 3), because the pattern is fixed-width and Locale.US
     * gives ASCII digits.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);

    /**
     * whether support dual mic.
     */
    private boolean isSupportDualMic;
    /**
     * device id.
     */
    public String deviceId = "none";
    public int recordTimeLimit;
    /**
     * request unique id.
     */
    public String requestID;
    /**
     * dialogue unique id.
     */
    public String dialogueID;
    /**
     * app version for skill.
     */
    public String app_skill_version;
    /**
     * PRODUCT_LINE for skill.
     */
    public String product_line;
    /**
     * personal uni-code for each request.
     */
    public String personalUniCode;
    /**
     * for test mode.
     */
    public boolean forTest;
    /**
     * license.
     */
    public String license;
    /**
     * signature.
     */
    public String signature;
    /**
     * sdk mode.
     */
    public VaSdkMode vaSdkMode = VaSdkMode.SDK_NORMAL;
    /**
     * Null until assigned; this class sets no other value.
     */
    public String unsupportApps = null;
    /**
     * The duration of client VAD begin.
     */
    public int mVADBeginTimeout = VAD_BEGIN_TIMEOUT_DEFAULT;
    /**
     * The duration of client VAD end.
     */
    public int mVADEndTimeout = VAD_END_TIMEOUT_DEFAULT;
    /* the formats of tts downstream data can be: aac, wav or opus,
    default is wav */
    public String mTTSRequestFormat = TTS_REQUEST_FORMAT_WAV;

    /* whether save the result, including: pcm, text, json */
    public boolean mResultSaveSwitch = false;

    /* user set the offline feature, default : false */
    public boolean useOfflineFeature = USE_OFFLINE_FEATURE_DEFAULT;

    /**
     * Null until setApp_id is called; there is no lazy fill as with the device fields.
     */
    private String app_id ;
    private String package_name ;
    /* network timeout param. */
    public int networkTimeout = NETWORK_TIMEOUT_DEFAULT;

    /* stream properties */
    public int streamType = PLAYER_STREAM_TYPE_DEFAULT;

    /* barge_in  relative param */
    public int mBargeInAudioSource = BARGEIN_DEFAULT_AUDIO_SOURCE;

    /* set te protocol version */
    public String mProtocolVersion = DEFAULT_NLU_PROTO_VERSION;

    /* set te device type */
    public String mDeviceType = DEFAULT_DEVICE_TYPE;

    /* set te device brand, TECNO / INFINIX / ITEL */
    public String mDeviceBrand = DEFAULT_DEVICE_BRAND;

    /* device model */
    private String mDeviceModel = "";

    /* device name */
    private String mDeviceName = "";

    private String mOsVersion = "";

    /**
     * Null until setInternalStoragePath is called; getInternalStoragePath does not derive a value.
     */
    public String mInternalStoragePath;
    public String mAppName;

    /* lazily read from AppNetworkManager */
    private String mNetwork = "";

    /* lazily read from TranDeviceInfo.getMncSim(context) */
    private String mNetworkOperater = "";

    private String mAppVersion = "";
    private String mSystemLang = "";

    public String mASRRequestFrom = ASR_REQUEST_FROM_VA;

    /**
     * recommendation flag, default is 1.
     */
    public int recommendation = 1;

    /* the path for saving the results: PCM/JSON/TXT */
    public String mResultSavePath = RESULT_SAVE_PATH;
    public String mPCMSavePath = PCM_SAVE_PATH;
    public String mJSONSavePath = JSON_SAVE_PATH;
    public String mTextSavePath = TEXT_SAVE_PATH;

    /**
     * Holds whatever map setDeviceInfo was given, including null.
     */
    private HashMap<String, String> mDeviceInfo = new HashMap<>();

    /**
     * Generate a dialogueID: random chars, timestamp, random chars.
     *
     * @return The generated dialogueID.
     */
    public String generateDialogueID() {
        // Layout is 5 random chars, "_", the 19-char timestamp, "_", 6 random chars: 32 characters
        // before any debug suffix. IDs made in the same millisecond differ only in the 11 random
        // characters.
        StringBuilder sb = new StringBuilder();

        // part 1
        for (int i = 0; i < 5; i++) {
            char randomChar = CHAR_LIST.charAt(random.nextInt(CHAR_LIST.length()));
            sb.append(randomChar);
        }

        sb.append("_");

        // part 2
        Date date = new Date();
        sb.append(dateFormat.format(date));

        sb.append("_");

        // part 3
        for (int i = 0; i < 6; i++) {
            char randomChar = CHAR_LIST.charAt(random.nextInt(CHAR_LIST.length()));
            sb.append(randomChar);
        }

        // part 4: for debug info
        if (BuildConfig.DEBUG) {
            sb.append("@debug_test");
        } else if (DebugMode.DEBUG) {
            sb.append("@release_debug");
        }
        return sb.toString();
    }

    /**
     * Generate a requestID: random chars, timestamp, random chars.
     *
     * @return The generated requestID.
     */
    public String generateRequestID() {
        // Layout is 3 random chars, "_", the 19-char timestamp, "_", 8 random chars: also 32
        // characters, but split differently from dialogue IDs.
        StringBuilder sb = new StringBuilder();

        // part 1
        for (int i = 0; i < 3; i++) {
            char randomChar = CHAR_LIST.charAt(random.nextInt(CHAR_LIST.length()));
            sb.append(randomChar);
        }

        sb.append("_");

        // part 2
        Date date = new Date();
        sb.append(dateFormat.format(date));

        sb.append("_");

        // part 3
        for (int i = 0; i < 8; i++) {
            char randomChar = CHAR_LIST.charAt(random.nextInt(CHAR_LIST.length()));
            sb.append(randomChar);
        }

        // part 4: for debug info
        if (BuildConfig.DEBUG) {
            sb.append("@debug_test");
        } else if (DebugMode.DEBUG) {
            sb.append("@release_debug");
        }
        return sb.toString();
    }

    /**
     * This getter and the other lazy ones below re-read the source whenever the cached value is
     * null or empty. An empty result from the source is therefore fetched again on every call. A
     * setter given "" or null forces a fresh read next time.
     */
    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            mAppName = TranDeviceInfo.getAppName(TransVASDK.sContext);
        }
        return mAppName;
    }

    public String getAppVersion() {
        if (TextUtils.isEmpty(mAppVersion)) {
            mAppVersion = TranDeviceInfo.getAppVersionName(TransVASDK.sContext);
        }
        return mAppVersion;
    }

    /**
     * Get the App ID
     *
     * @return app ID string
     */
    public String getApp_id() {
        return app_id;
    }

    public String getAsrRequestFrom() {
        return mASRRequestFrom;
    }

    public int getBargeInAudioSource() {
        return mBargeInAudioSource;
    }

    public String getDeviceBrand() {
        return mDeviceBrand;
    }

    /**
     * Get the device info
     *
     * @return The device info
     */
    public HashMap<String, String> getDeviceInfo() {
        return mDeviceInfo;
    }

    public String getDeviceModel() {
        if (TextUtils.isEmpty(mDeviceModel)) {
            mDeviceModel = TranDeviceInfo.getDeviceModel();
        }
        return mDeviceModel;
    }

    public String getDeviceName() {
        if (TextUtils.isEmpty(mDeviceName)) {
            mDeviceName = TranDeviceInfo.getDeviceName();
        }
        return mDeviceName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getInternalStoragePath() {
        return mInternalStoragePath;
    }

    public String getJSONSavePath() {
        return mJSONSavePath;
    }

    /**
     * Once non-empty, the connection type is kept. Later network changes show up here only after
     * setNetwork clears or replaces it.
     */
    public String getNetwork() {
        if (TextUtils.isEmpty(mNetwork)) {
            mNetwork = AppNetworkManager.Companion.getInstance().getConnectionType().typeName;
        }
        return mNetwork;
    }

    public String getNetworkOperater() {
        if (TextUtils.isEmpty(mNetworkOperater)) {
            mNetworkOperater = TranDeviceInfo.getMncSim(TransVASDK.sContext);
        }
        return mNetworkOperater;
    }

    /**
     * Get the network timeout from the setting, unit is seconds.
     *
     * @return networkTimeout
     */
    public int getNetworkTimeout() {
        return networkTimeout;
    }

    public String getOsVersion() {
        if (TextUtils.isEmpty(mOsVersion)) {
            mOsVersion = TranDeviceInfo.getOsVersion();
        }
        return mOsVersion;
    }

    public String getPCMSavePath() {
        return mPCMSavePath;
    }

    /**
     * Get the package name
     *
     * @return package name
     */
    public String getPackage_name() {
        return package_name;
    }

    public String getProtocolVersion() {
        return mProtocolVersion;
    }

    public String getResultSavePath() {
        return mResultSavePath;
    }

    public boolean getResultSaveSwitch() {
        return mResultSaveSwitch;
    }

    /**
     * Get the STREAM type
     *
     * @return stream type
     */
    public int getStreamType() {
        return streamType;
    }

    /**
     * Not lazily filled: stays "" until setSystemLang is called.
     */
    public String getSystemLang() {
        return mSystemLang;
    }

    public String getTEXTSavePath() {
        return mTextSavePath;
    }

    public String getTTSRequestFormat() {
        return TTS_REQUEST_FORMAT_OPUS;
    }

    /**
     * Get of the use of offline features
     *
     * @return using offline features
     */
    public boolean getUseOfflineFeature() {
        return useOfflineFeature;
    }

    @Deprecated
    public int getVADBeginTimeout() {
        return mVADBeginTimeout;
    }

    @Deprecated
    public int getVADEndTimeout() {
        return mVADEndTimeout;
    }

    /**
     * Logs on every call.
     */
    public boolean isSupportDualMic() {
        Log.d(TAG, "isSupportDualMic: " + isSupportDualMic);
        return isSupportDualMic;
    }

    public void setASRRequestFrom(String requestFrom) {
        this.mASRRequestFrom = requestFrom;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    /**
     * Set the App ID
     *
     * @param app_id the App ID
     */
    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBargeInAudioSource(int audio_source) {
        this.mBargeInAudioSource = audio_source;
    }

    /**
     * Stores the trimmed upper-case brand if it is known, otherwise "TECNO". A null argument
     * throws NullPointerException inside verifyBrand.
     */
    public void setDeviceBrand(String device_brand) {
        this.mDeviceBrand = verifyBrand(device_brand);
    }

    /**
     * Set the device info
     *
     * @param deviceInfo The device info
     */
    public void setDeviceInfo(HashMap<String, String> deviceInfo) {
        // Keeps the reference without copying.
        this.mDeviceInfo = deviceInfo;
    }

    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setDeviceType(String device_type) {
        this.mDeviceType = device_type;
    }

    public void setInternalStoragePath(String innerStoragePath) {
        this.mInternalStoragePath = innerStoragePath;
    }

    public void setNetwork(String network_type) {
        this.mNetwork = network_type;
    }

    public void setNetworkOperater(String network_operater) {
        this.mNetworkOperater = network_operater;
    }

    /**
     * Set the network timeout, the value should within NETWORK_TIMEOUT_MINIMUM
     * and NETWORK_TIMEOUT_MAXIMUM.
     *
     * @param timeout The network timeout value.
     */
    public void setNetworkTimeout(int timeout) {
        // Clamps to 5..30 seconds, e.g. 60 -> 30, 0 -> 5, 12 -> 12.
        if (timeout > NETWORK_TIMEOUT_MAXIMUM) {
            timeout = NETWORK_TIMEOUT_MAXIMUM;
        } else if (timeout < NETWORK_TIMEOUT_MINIMUM) {
            timeout = NETWORK_TIMEOUT_MINIMUM;
        }
        this.networkTimeout = timeout;
    }

    public void setOsVersion(String osVersion) {
        this.mOsVersion = osVersion;
    }

    /**
     * Set the package name
     *
     * @param package_name The package_name
     */
    public void setPackage_name(String package_name) {
        this.package_name = package_name;
    }

    public void setProtocolVersion(String version) {
        this.mProtocolVersion = version;
    }

    /**
     * Set the file save path for upload/download files.
     *
     * @param resultSavePath The default Path:"/sdcard/vasdk/"
     */
    public void setResultSavePath(String resultSavePath) {
        // Null or "" is ignored and the previous paths are kept. Otherwise a trailing "/" is
        // ensured and all three sub-paths are rebuilt from it. For example, "/data/out" gives
        // "/data/out/json", "/data/out/txt" and "/data/out/pcm". The defaults follow the same
        // scheme from "/sdcard/vasdk/".
        if (null == resultSavePath || "".equals(resultSavePath)) {
            Log.e(TAG, "result Save Path is not valid");
            return;
        }

        if (resultSavePath.endsWith("/")) {
            this.mResultSavePath = resultSavePath;
        } else {
            this.mResultSavePath = resultSavePath + "/";
        }
        this.mJSONSavePath = this.mResultSavePath + "json";
        this.mTextSavePath = this.mResultSavePath + "txt";
        this.mPCMSavePath = this.mResultSavePath + "pcm";
    }

    /**
     * Set whether the results are saved in the file system.
     *
     * @param resultSaveSwitch false by default.
     */
    public void setResultSaveSwitch(boolean resultSaveSwitch) {
        this.mResultSaveSwitch = resultSaveSwitch;
    }

    /**
     * Set the stream type
     *
     * @param offline_version stream type
     */
    public void setStreamType(int offline_version) {
        this.streamType = offline_version;
    }

    public void setSupportDualMic(boolean supportDualMic) {
        isSupportDualMic = supportDualMic;
    }

    public void setSystemLang(String systemLang) {
        this.mSystemLang = systemLang;
    }

    /**
     * Matching ignores case, so "OPUS" is accepted. "pcm" and any other value fall back to wav. A
     * null format throws NullPointerException.
     */
    public void setTTSRequestFormat(String format) {
        switch (format.toLowerCase()) {
            case TTS_REQUEST_FORMAT_WAV:
                mTTSRequestFormat = TTS_REQUEST_FORMAT_WAV;
                break;
            case TTS_REQUEST_FORMAT_AAC:
                mTTSRequestFormat = TTS_REQUEST_FORMAT_AAC;
                break;
            case TTS_REQUEST_FORMAT_OPUS:
                mTTSRequestFormat = TTS_REQUEST_FORMAT_OPUS;
                break;
            default:
                Log.d(TAG, "the unsupported tts downstream format: " + format + ", set default wav instead.");
                mTTSRequestFormat = TTS_REQUEST_FORMAT_WAV;
        }
    }

    /**
     * Set of the use of offline features
     *
     * @param offline use offline features
     */
    public void setUseOfflineFeature(boolean offline) {
        this.useOfflineFeature = offline;
    }

    /**
     * Clamps to 1000..180000 ms, e.g. 500 -> 1000.
     */
    @Deprecated
    public void setVADBeginTimeout(int timeout) {
        if (timeout > VAD_BEGIN_TIMEOUT_MAXIMUM) {
            timeout = VAD_BEGIN_TIMEOUT_MAXIMUM;
        } else if (timeout < VAD_BEGIN_TIMEOUT_MINIMUM) {
            timeout = VAD_BEGIN_TIMEOUT_MINIMUM;
        }
        this.mVADBeginTimeout = timeout;
    }

    /**
     * 180 ms is subtracted from in-range values, but clamped values are stored as the bound
     * itself. For example, 7180 -> 7000, 600 -> 500 (420 is below the minimum), and 25000 ->
     * 20000. The result always lies in 500..20000.
     */
    @Deprecated
    public void setVADEndTimeout(int timeout) {
        if (timeout - 180 > VAD_END_TIMEOUT_MAXIMUM) {
            timeout = VAD_END_TIMEOUT_MAXIMUM;
        } else if (timeout - 180 < VAD_END_TIMEOUT_MINIMUM) {
            timeout = VAD_END_TIMEOUT_MINIMUM;
        } else {
            timeout -= 180;
        }
        this.mVADEndTimeout = timeout;
    }

    /**
     * Case and surrounding spaces are ignored, e.g. " infinix " -> "INFINIX". Unknown brands map
     * to "TECNO", and null throws NullPointerException.
     */
    public String verifyBrand(String device_brand) {
        List<String> deviceBrand = new ArrayList<>();
        deviceBrand.add("TECNO");
        deviceBrand.add("INFINIX");
        deviceBrand.add("ITEL");
        if (deviceBrand.contains(device_brand.trim().toUpperCase())) {
            return device_brand.trim().toUpperCase();
        }
        Log.d(TAG, "input brand str is: " + device_brand + ", don't match any known, use default.");
        return DEFAULT_DEVICE_BRAND;
    }

    /**
     * Same normalisation as verifyBrand, with "PHONE" as the fallback. setDeviceType does not call
     * this.
     */
    public String verifyDevice(String device_type) {
        List<String> deviceType = new ArrayList<>();
        deviceType.add("PHONE");
        deviceType.add("TV");
        deviceType.add("WATCH");
        deviceType.add("BAND");
        deviceType.add("GLASSES");
        deviceType.add("SOUNDBOX");
        if (deviceType.contains(device_type.trim().toUpperCase())) {
            return device_type.trim().toUpperCase();
        }
        Log.d(TAG, "input device str is: " + device_type + ", don't match any known, use default.");
        return DEFAULT_DEVICE_TYPE;
    }


}
