/*
 * Decides, for each voice-bot callback, how an NLU result is handled: delivered as is, merged
 * through NluComputer, or held back while the utterance's cached audio is replayed through the
 * offline model. Audio chunks are appended to a cache through sendData. startSession binds the
 * dispatcher and resets per-session state, and it must run before intercept, which reads that
 * dispatcher's config. When offline improvement applies and the intent matches a known scene, the
 * first result is stored in lastResult and suppressed, and the next NLU result is merged with it.
 * lastResult and dialogue_flow_in carry over across sessions that share a dialogue ID.
 */
package com.transsion.transvasdk.voicebot.scene;

import android.util.Log;

import com.google.gson.JsonObject;
import com.transsion.transvasdk.CallBackResult;
import com.transsion.transvasdk.TransVAConfig;
import com.transsion.transvasdk.asr.ASRModelAdapter;
import com.transsion.transvasdk.lang.LanguageManager;
import com.transsion.transvasdk.nlu.TransNLUResult;
import com.transsion.transvasdk.report.TaskReport;
import com.transsion.transvasdk.utils.VaSdkMode;
import com.transsion.transvasdk.voicebot.VoiceBotCallBackResult;
import com.transsion.transvasdk.voicebot.VoiceBotDataThread;
import com.transsion.transvasdk.voicebot.VoiceBotFusedDispatcherTemp;
import com.transsion.transvasdk.voicebot.VoiceBotModelDispatcher;

import java.util.Objects;

public class SceneInterceptor {

    protected String TAG = "VASDK-SceneInterceptor";
    /**
     * Set by startSession. It supplies the config and the offline model dispatcher.
     */
    private VoiceBotFusedDispatcherTemp mVoiceBotFusedDispatcher;
    private static SceneInterceptor instance;
    //拨打电话场景
    public static final String[] phoneDial_intents = new String[]{"Communication_PhoneDial", "Communication_PhoneCheck"};
    //WHATSAPP场景
    public static final String[] whatsapp_intents = new String[]{"Whatsapp_PhotoSend", "Whatsapp_AudioCall", "Whatsapp_VideoCall",
            "Whatsapp_ScreenPhotoSend"};
    //APP场景
    public static final String[] app_intents = new String[]{"Launcher_AppOpen", "Launcher_AppSearch", "Launcher_AppClose"};

    //音频数据缓存
    private byte[] dataCacheArray = null;
    //是否处于离线优化中
    private boolean offlineOptimizeState = false;
    /**
     * Scene of the latest intent read by getIntent. It is passed to NluComputer to choose the
     * merge path.
     */
    public Intent matchIntent = Intent.Other;
    /**
     * Keeps its previous value when a result has no readable intent field.
     */
    private String intent = "other";

    /**
     * Holds the suppressed first result during an offline pass. After a pass it still tells
     * handleFused whether the previous turn was online.
     */
    public TransNLUResult lastResult;  //会话时上一次多轮对话结果
    public boolean dialogue_flow_in;    //是否正处于多轮对话
    private String lastDialogueID;

    public enum Intent {
        Other, PhoneDial, Whatsapp, App
    }

    private SceneInterceptor() {

    }

    public static SceneInterceptor getInstance() {
        if (instance == null) {
            instance = new SceneInterceptor();
        }
        return instance;
    }

    /**
     * A null object, or a missing or non-string intent, throws and is caught. intent then stays
     * unchanged, so matchIntent is recomputed from the previous turn's intent.
     */
    private void getIntent(JsonObject jsonObject){
        try {
            intent = jsonObject.get("intent").getAsString();
        }catch (Exception e) {
            log_e("getIntent Exception:"+e);
        }
        matchIntent = matchIntent(intent);
        log("intent = "+intent+" matchIntent = "+matchIntent);
    }

    /**
     * Each call copies the old and new bytes into a fresh array. For example, 320 cached bytes
     * plus a 160-byte chunk give a 480-byte array with the chunk at offset 320. Shares the same
     * lock as clearData, so a reset cannot interleave with a copy.
     */
    public synchronized void sendData(byte[] data) {
        byte[] newCacheArray = new byte[data.length + (dataCacheArray != null ? dataCacheArray.length : 0)];
        if (dataCacheArray != null) {
            System.arraycopy(dataCacheArray, 0, newCacheArray, 0, dataCacheArray.length);
            System.arraycopy(data, 0, newCacheArray, dataCacheArray.length, data.length);
        } else {
            System.arraycopy(data, 0, newCacheArray, 0, data.length);
        }
        dataCacheArray = newCacheArray;
    }

    /**
     * @return true: 中间会话结果不传给接入方 false: 返回
     */
    public boolean intercept(CallBackResult callBackResult) {
        // The cast assumes every callback passed in is a VoiceBotCallBackResult. A type 1 callback
        // during a pass with a result held is treated as the pass ending without an offline
        // result. The held result is merged alone, the pass ends, and the result is delivered.
        VoiceBotCallBackResult voiceBotCallBackResult = (VoiceBotCallBackResult) callBackResult;
        if (offlineOptimizeState && lastResult != null &&  voiceBotCallBackResult.type == 1) {
            log("FUSED, no offline result");
            offlineOptimizeState = false;
            JsonObject result = NluComputer.getInstance().compute(lastResult.getNLUResult(), null, matchIntent, intent);
            voiceBotCallBackResult.nluResult = new TransNLUResult(result, lastResult.isOnline());
            return false;
        }
        //离线优化中拦截 CB_RESULT_SESSION_STOP
        if (offlineOptimizeState && callBackResult.type == 3) {
            log("离线优化中, intercept callback CB_RESULT_SESSION_STOP");
            return true;
        }
        //离线优化中 VOICE_CONFIRMED 标记为单次事件
        if (offlineOptimizeState && callBackResult.type == 105) {
            log("离线优化中, modify callback CB_VB_RESULT_VOICE_CONFIRMED");
            callBackResult.singleEvent = true;
            return false;
        }
        // Only types 106 and 107 carry NLU results. Every other type passes through unchanged.
        if (callBackResult.type != 106 && callBackResult.type != 107) {
            log_e("not nluRet result:" + callBackResult.type + ", no intercept");
            return false;
        }
        TransNLUResult nluResult = voiceBotCallBackResult.nluResult;
        // Sets intent and matchIntent before the mode check, so every branch below merges using
        // the current scene.
        getIntent(nluResult.getNLUResult());
        if (supportOfflineMode(mVoiceBotFusedDispatcher.getSdk().getVAConfig())) {
            // With no ready ASR model an offline pass cannot run. The result is merged alone,
            // placed on the online or offline side according to its own origin flag.
            if (!ASRModelAdapter.Companion.isModelReady()) {
                log_e("not doOffline, asr model is not ready");
                if(nluResult.isOnline()){
                    JsonObject result = NluComputer.getInstance().compute(nluResult.getNLUResult(), null, matchIntent, intent);
                    appendOriginJsonObject("origin_online", result, nluResult.getNLUResult());
                    ((VoiceBotCallBackResult) callBackResult).nluResult = new TransNLUResult(result, true);
                }else{
                    JsonObject result = NluComputer.getInstance().compute(null, nluResult.getNLUResult(), matchIntent, intent);
                    appendOriginJsonObject("origin_offline", result, nluResult.getNLUResult());
                    ((VoiceBotCallBackResult) callBackResult).nluResult = new TransNLUResult(result, false);
                }
                return false;
            }
            return handleFused(voiceBotCallBackResult);
        } else {
            // In online-only mode the result is merged as the online side but keeps its own
            // isOnline flag.
            log("ONLY_ONLINE");
            JsonObject result = NluComputer.getInstance().compute(nluResult.getNLUResult(), null, matchIntent, intent);
            appendOriginJsonObject("origin_online", result, nluResult.getNLUResult());
            ((VoiceBotCallBackResult) callBackResult).nluResult = new TransNLUResult(result, nluResult.isOnline());
        }
        return false;
    }

    /**
     * Replays the whole cached utterance into a fresh offline session. The result that arrives
     * next while offlineOptimizeState is set is handled as the second result in handleFused.
     */
    private void doOffline() {
        log("第一次audio过离线热词优化 lastResult="+lastResult);
        VoiceBotModelDispatcher voiceBotModelDispatcher = mVoiceBotFusedDispatcher.getVoiceBotModelDispatcher();
        voiceBotModelDispatcher.startSession();
        voiceBotModelDispatcher.startTranscription(false);
        voiceBotModelDispatcher.sendAllAudioData(dataCacheArray, 1);
    }

    private boolean handleFused(VoiceBotCallBackResult voiceBotCallBackResult) {
        // In NLU-only feature mode no offline pass runs, so the timing metric is recorded as 0.
        if(VoiceBotDataThread.nluFeatureOnly){
            log("nluFeatureOnly过nlu优化函数 nluResult="+voiceBotCallBackResult.nluResult);
            JsonObject onlineResult = voiceBotCallBackResult.nluResult.getNLUResult();
            JsonObject result = NluComputer.getInstance().compute(onlineResult, null, matchIntent, intent);
            appendOriginJsonObject("origin_online", result, onlineResult);
            voiceBotCallBackResult.nluResult = new TransNLUResult(result, voiceBotCallBackResult.nluResult.isOnline());
            TaskReport.INSTANCE.record("offline_online_optimization_time",0);
            return false;
        }
        if(!offlineOptimizeState){
            // In multi-turn dialogue where the previous result was offline or absent, a matched
            // scene is merged at once without a new offline pass.
            if(dialogue_flow_in){
                if(lastResult==null || !lastResult.isOnline()){
                    if(matchIntent!=Intent.Other){
                        log("上一轮对话是多轮对话离线且不在离线优化中，过nlu优化函数 nluResult="+voiceBotCallBackResult.nluResult);
                        JsonObject onlineResult = voiceBotCallBackResult.nluResult.getNLUResult();
                        JsonObject result = NluComputer.getInstance().compute(onlineResult, null, matchIntent, intent);
                        appendOriginJsonObject("origin_online", result, onlineResult);
                        voiceBotCallBackResult.nluResult = new TransNLUResult(result, voiceBotCallBackResult.nluResult.isOnline());
                        return false;
                    }
                }
            }
        }
        if (!offlineOptimizeState) {
            if (matchIntent == Intent.Other) {
                log_e("not match intent , not intercept");
                return false;
            } else if (dataCacheArray == null || mVoiceBotFusedDispatcher == null) {
                log_e("handleFused failed dataCacheArray = " + dataCacheArray + ",mVoiceBotFusedDispatcherTemp = " + mVoiceBotFusedDispatcher);
                return false;
            }
            // The state flag and lastResult are set before doOffline, because the next result is
            // routed by this flag. Returning true suppresses this first result.
            offlineOptimizeState = true;
            lastResult = voiceBotCallBackResult.nluResult;
            TaskReport.INSTANCE.reset();
            TaskReport.INSTANCE.recordTime("offline_online_optimization_time");
            doOffline();
            return true;
        } else {    //离线优化中
            log("第二次结果过nlu优化函数 lastResult="+lastResult);
            offlineOptimizeState = false;
            JsonObject onlineResult = lastResult.getNLUResult();
            JsonObject offlineResult = voiceBotCallBackResult.nluResult.getNLUResult();
            // Intent is read again from the held first result, so the merge uses that result's
            // scene. The merged result keeps the first result's online flag.
            getIntent(onlineResult);
            JsonObject jsonObject = NluComputer.getInstance().compute(onlineResult, offlineResult, matchIntent, intent);
            appendOriginJsonObject("origin_online", jsonObject, onlineResult);
            appendOriginJsonObject("origin_offline", jsonObject, offlineResult);
            voiceBotCallBackResult.nluResult = new TransNLUResult(jsonObject, lastResult.isOnline());
            // Pairs with the recordTime call made under the same key when the pass started.
            TaskReport.INSTANCE.recordTime("offline_online_optimization_time");
            return false;
        }
    }

    /**
     * Stores the origin as a serialized JSON string, not as a nested object. Does nothing if
     * either side is null.
     */
    private void appendOriginJsonObject(String key, JsonObject target, JsonObject origin) {
        if (target == null || target.isJsonNull() || !target.isJsonObject()) {
            return;
        }
        if (origin == null || origin.isJsonNull() || !origin.isJsonObject()) {
            return;
        }
        target.addProperty(key, origin.toString());
    }

    public void startSession(VoiceBotFusedDispatcherTemp voiceBotFusedDispatcher) {
        mVoiceBotFusedDispatcher = voiceBotFusedDispatcher;
        log("startSession VaSdkMode=" + mVoiceBotFusedDispatcher.getSdk().getVAConfig().vaSdkMode+" nluFeatureOnly="+VoiceBotDataThread.nluFeatureOnly);
        clearData();
    }

    public boolean isOfflineOptimizeState() {
        return offlineOptimizeState;
    }

    /**
     * The cache and pass state reset every session, but lastResult and dialogue_flow_in reset only
     * when the dialogue ID changes. Objects.equals treats two null IDs as equal, so no reset
     * happens in that case.
     */
    private synchronized void clearData() {
        log("clearData");
        dataCacheArray = null;
        offlineOptimizeState = false;
        String newDialogueID = mVoiceBotFusedDispatcher.getSdk().getVAConfig().dialogueID;
        if(!Objects.equals(lastDialogueID,newDialogueID)){
            log("dialogueID改变，清空lastResult，重置多轮对话状态");
            lastResult = null;
            dialogue_flow_in = false;
        }
        lastDialogueID = newDialogueID;
    }


    /**
     * Uses exact, case-sensitive comparison, checked in phone dial, WhatsApp, then app order. For
     * example, Whatsapp_AudioCall gives Whatsapp, and null or any unlisted name gives Other.
     */
    private Intent matchIntent(String intent) {
        for (String domain : phoneDial_intents) {
            if (domain.equals(intent)) {
                return Intent.PhoneDial;
            }
        }
        for (String domain : whatsapp_intents) {
            if (domain.equals(intent)) {
                return Intent.Whatsapp;
            }
        }
        for (String domain : app_intents) {
            if (domain.equals(intent)) {
                return Intent.App;
            }
        }
        return Intent.Other;
    }

    /**
     * Offline improvement is off in SDK_ONLINE mode or when the current language does not support
     * it.
     */
    private boolean supportOfflineMode(TransVAConfig transVAConfig) {
        if (transVAConfig.vaSdkMode == VaSdkMode.SDK_ONLINE) {
            log("vaSdkMode=SDK_ONLINE，不走离线优化");
            return false;
        }
        if (!LanguageManager.Companion.getInstance().supportOfflineImprove(LanguageManager.Companion.getInstance().getCurLanguage())) {
            log(LanguageManager.Companion.getInstance().getCurLanguage() + "语言不支持，不走离线优化");
            return false;
        }
        return true;
    }

    private void log(String msg) {
        Log.d(TAG, msg);
    }

    private void log_e(String msg) {
        Log.e(TAG, msg);
    }
}
