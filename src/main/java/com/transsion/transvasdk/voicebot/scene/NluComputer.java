/*
 * Picks the final NLU result from an online and an offline candidate, then tags it with tracking
 * data. For the phone dial, WhatsApp and app scenes it hands the merge to NLUAdapter.computeByNlu.
 * If that returns nothing, it falls back to the online input, then the offline one. It records all
 * three results and updates SceneInterceptor's dialogue_flow_in flag. For any other scene it
 * simply prefers the online result. Kept as a lazily created singleton with no locking.
 */
package com.transsion.transvasdk.voicebot.scene;

import app.time.DateFormatUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.transsion.transvasdk.TransVATrackInfo;
import com.transsion.transvasdk.utils.LogUtil;
import com.transsion.transvasdk.voicebot.NLUAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class NluComputer {

    private static NluComputer instance;

    protected String TAG = "vasdk-NluComputer";

    private NluComputer() {

    }

    public static NluComputer getInstance() {
        if (instance == null) {
            instance = new NluComputer();
        }
        return instance;
    }

    /**
     * The app scene passes no intent to the adapter. When the fallback is taken, result is the
     * input object itself, so the sdk_track_data added below also appears on that input.
     */
    public JsonObject compute(JsonObject onlineResult, JsonObject offlineResult, SceneInterceptor.Intent mathchScene, String intent) {
        JsonObject result;
        if (mathchScene == SceneInterceptor.Intent.PhoneDial || mathchScene == SceneInterceptor.Intent.Whatsapp) {  //意图匹配时
            result = NLUAdapter.getInstance().computeByNlu("contact", onlineResult, offlineResult, intent);
            if (result == null) {
                result = onlineResult != null ? onlineResult : offlineResult;
            }
            TransVATrackInfo.INSTANCE.setPhoneDialNluResult(onlineResult, offlineResult, result);
            refreshDialogueStatus(result);
        } else if (mathchScene == SceneInterceptor.Intent.App) {
            result = NLUAdapter.getInstance().computeByNlu("app", onlineResult, offlineResult, null);
            if (result == null) {
                result = onlineResult != null ? onlineResult : offlineResult;
            }
            TransVATrackInfo.INSTANCE.setPhoneDialNluResult(onlineResult, offlineResult, result);
            refreshDialogueStatus(result);
        } else {    //意图没有匹配上,优先返回在线结果
            if (onlineResult != null) {
                log("not match intent , return online result ");
                result = onlineResult;
            } else {
                log("not match intent , return offline result ");
                result = offlineResult;
            }
        }

        String nameByOnline = getPersonName(onlineResult);
        String nameByOffline = getPersonName(offlineResult);
        if (result != null) {
            JsonObject sdkTrackData = new JsonObject();
            sdkTrackData.addProperty("online_person", nameByOnline);
            sdkTrackData.addProperty("offline_person", nameByOffline);
            // Locale.US keeps the digits and zone text the same on every device locale. A zone
            // written as GMT+08:00 is stored as +08:00, while a named zone is kept as it is.
            SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSz", Locale.US);
            String timeStr = DateFormatUtil.format(simpleDate);
            if (timeStr.contains("GMT")) {
                timeStr = timeStr.replace("GMT", "");
            }
            sdkTrackData.addProperty("dialog_time", timeStr);
            result.add("sdk_track_data", sdkTrackData);
        }
        return result;
    }



    /**
     * Walks result[0].instruction.ins_params.ContactPerson. A missing step, or a non-array or
     * non-object value on the path, throws and is caught. In that case, as for a null input, the
     * method returns an empty string instead of failing.
     */
    private String getPersonName(JsonObject jsonObject) {
        if (jsonObject == null) return "";
        try {
            final JsonElement jsonElement = jsonObject.get("result");
            return jsonElement.getAsJsonArray()
                    .get(0).getAsJsonObject()
                    .get("instruction").getAsJsonObject()
                    .get("ins_params").getAsJsonObject()
                    .get("ContactPerson").getAsString();
        } catch (Exception e) {
            log("get person name failed");
        }
        return "";
    }

    private void refreshDialogueStatus(JsonObject result) {
        // Sets the flag to true only when dialogue_status is exactly the string dialogue_flow_in.
        // A missing field or any other value clears it, so each contact or app result overwrites
        // the previous turn's state.
        JsonElement ds = result.get("dialogue_status");
        if (ds != null && "dialogue_flow_in".equals(ds.getAsString())) {
            SceneInterceptor.getInstance().dialogue_flow_in = true;
        } else {
            SceneInterceptor.getInstance().dialogue_flow_in = false;
        }
    }

    private void log(String msg) {
        LogUtil.log_d(TAG, msg);
    }
}
