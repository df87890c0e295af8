/*
 * Voice bot feature built on TransVAFeature: a lazily created singleton that owns a
 * VoiceBotDataThread, creates VoiceBotSession objects, and routes text queries and business stops
 * to the data thread. init must run before sendText or stopBusiness, since both use mDataThread,
 * which deInit sets to null. startSession fills the shared TransVATrackInfo from the
 * VoiceBotSDKConfig before handing over to the base class. The NLU-only and oneshot switches are
 * static flags on VoiceBotDataThread that can change only in certain states.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.google.gson.Gson;
import com.jieli.otasdk.a_2;
import com.transsion.aicore.commonutils.net.AppNetworkManager;
import com.transsion.transvasdk.TransVAFeature;
import com.transsion.transvasdk.TransVASDK;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.report.AudioOrTextQueryReport;
import com.transsion.transvasdk.session.Session;
import com.transsion.transvasdk.utils.DebugMode;
import com.transsion.transvasdk.utils.VaSdkMode;

public class TransVoiceBot extends TransVAFeature<VoiceBotSDK, VoiceBotDataThread> {

    public static final String TAG = "VASDK-VoiceBot";

    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TransVoiceBot INSTANCE;

    private String TestFileName = "";

    public TransVoiceBot(VoiceBotSDK vaSdk) {
        super(vaSdk, "VoiceBot");
    }

    /**
     * Only the first call's vaSdk is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static TransVoiceBot getInstance(VoiceBotSDK vaSdk) {
        if (INSTANCE == null) {
            synchronized (TransVoiceBot.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TransVoiceBot(vaSdk);
                }
            }
        }

        return INSTANCE;
    }

    public boolean getNLUOnly() {
        return VoiceBotDataThread.nluFeatureOnly;
    }

    public boolean getOneshot() {
        return VoiceBotDataThread.oneshot;
    }

    public String getTestFileName() {
        return TestFileName;
    }

    @Override
    public void init() {
        setDataThread(new VoiceBotDataThread(this));
        setSessionType(4);

        mDataThread.init();
    }

    @Override
    public void deInit() {
        // The session is destroyed before the data thread is torn down and released.
        destroySession();
        mDataThread.deInit();

        mDataThread = null;
    }

    @Override
    public boolean checkAbility() {
        return true;
    }

    @Override
    public int startSession(boolean isPlayHotword, int sessionType) {
        // Track info is reset and refilled with the dialogue id, serialized user preferences and
        // request id before the base startSession runs, and the code it returns is then stored as
        // the track error.
        Gson gson = new Gson();
        TransVATrackInfo trackInfo = TransVATrackInfo.INSTANCE;
        trackInfo.reset();
        trackInfo.setDialogue_id(((VoiceBotSDKConfig) getSdk().getVAConfig()).dialogueID);
        trackInfo.setUserPreferences(gson.toJson(((VoiceBotSDKConfig) getSdk().getVAConfig()).getUserPreferences()));
        trackInfo.setRid(((VoiceBotSDKConfig) getSdk().getVAConfig()).requestID);
        trackInfo.getRequest_rids().add(((VoiceBotSDKConfig) getSdk().getVAConfig()).requestID);
        AudioOrTextQueryReport report = AudioOrTextQueryReport.INSTANCE;
        report.record("app_vb_ws_connected_total_time", Integer.valueOf(0));
        int ret = super.startSession(isPlayHotword, sessionType);
        trackInfo.putError(ret, null);
        return ret;
    }

    /**
     * The internal start, stop and destroy hooks do no extra work here and report 0.
     */
    @Override
    public int startSessionInternal() {
        return 0;
    }

    @Override
    public Session createSession(int sessionType) {
        return new VoiceBotSession(TransVASDK.sContext, this, sessionType);
    }

    @Override
    public int destroySessionInternal() {
        return 0;
    }

    @Override
    public int stopSessionInternal() {
        return 0;
    }

    public int stopBusiness(String istentName) {
        return mDataThread.stopBusiness(istentName);
    }

    public int sendText(String text) {

        // In online mode with no connection, records and returns 19 without building a query.
        if (((VoiceBotSDKConfig) getSdk().getVAConfig()).vaSdkMode == VaSdkMode.SDK_ONLINE) {
            // 19: no network available
            if (!AppNetworkManager.Companion.getInstance().getConnectionType().connected) {
                TransVATrackInfo trackInfo = TransVATrackInfo.INSTANCE;
                trackInfo.putError(19, null);
                return 19;
            }
        }

        VoiceBotSendTextData sendTextData = new VoiceBotSendTextData();
        sendTextData.setText(text);
        int ret = mDataThread.nluQuery(sendTextData);
        TransVATrackInfo trackInfo = TransVATrackInfo.INSTANCE;
        trackInfo.putError(ret, null);
        return ret;
    }

    public boolean setNLUOnly(boolean nluFeatureOnly) {
        if (DebugMode.DEBUG) {
            a_2.a("setNLUFeatureOnly func: ", TAG, nluFeatureOnly);
        }
        // Allowed only while vaState is 0, 4, 6 or 8; otherwise logs, returns false and leaves the
        // flag unchanged.
        if (vaState != 0 &&
                vaState != 4 &&
                vaState != 6 &&
                vaState != 8) {
            Log.e(TAG, "vb state:" + vaState + " , can't call setNLUFeatureOnly");
            return false;
        }

        // The flag is static, so it applies to every VoiceBotDataThread.
        VoiceBotDataThread.nluFeatureOnly = nluFeatureOnly ? true : false;
        return true;
    }

    public boolean setOneshot(boolean oneshot) {
        if (DebugMode.DEBUG) {
            a_2.a("setFeatureOneshot func: ", TAG, oneshot);
        }

        // Unlike setNLUOnly, state 8 is not accepted here.
        if (vaState != 0 &&
                vaState != 4 &&
                vaState != 6) {
            Log.e(TAG, "vb state:" + vaState + " , can't call setFeatureOneshot");
            return false;
        }
        VoiceBotDataThread.oneshot = oneshot;
        return true;
    }

    public void setTestWavFile(String path) {
        this.TestFileName = path;
    }
}
