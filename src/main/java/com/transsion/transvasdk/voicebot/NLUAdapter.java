/*
 * Forwards NLU requests to the "nlu" service through AiConnectionHelper and unpacks the JSON
 * replies. A single instance, reached through getInstance, stores the language and device brand
 * given to init and adds them to every later dialog and computeByNlu body. Each call first checks
 * the connection and returns early (null, "" or nothing) when it is down or no reply comes back.
 */
package com.transsion.transvasdk.voicebot;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.transsion.aiconnectionclient.AiConnectionHelper;
import com.transsion.transvasdk.TransVASDK;

public class NLUAdapter {
    private static final String TAG = "VASDK-NLUAdapter";

    /**
     * Static and read on every computeByNlu call, so changing it affects all later requests.
     */
    public static boolean ONLINE_FIRST = false;
    private String language;
    private String deviceBrand;
    private NLUAdapter() {}
    public static NLUAdapter getInstance() {
        return HOLDER.instance;
    }

    /**
     * 调用offline和online来计算语义任务
     *
     * @param type   nlu类型
     * @param online 网络调用返回值
     * @param offline  本地语音结果
     * @param intent 意图
     */
    public JsonObject computeByNlu(String type, JsonObject online, JsonObject offline, String intent) {
        if (!AiConnectionHelper.isConnected()) return null;
        JsonObject body = new JsonObject();
        body.addProperty("language", language);
        body.addProperty("deviceBrand", deviceBrand);
        // Absent online or offline results are left out of the body rather than sent as JSON null.
        if (online != null){
            body.add("online", online);
        }
        if (offline != null){
            body.add("offline", offline);
        }
        body.addProperty("type", type);
        body.addProperty("intent", intent);
        body.addProperty("onlineFirst", ONLINE_FIRST);
        String jsonString = AiConnectionHelper.send(TransVASDK.sContext, "nlu", "computeByNlu", body);
        if (jsonString == null) return null;
        JsonObject jsonObject = null;
        try {
            // The reply must hold an object under "result". Only JsonSyntaxException is caught, so
            // a reply that parses but lacks that object throws to the caller.
            jsonObject = JsonParser.parseString(jsonString)
                    .getAsJsonObject().get("result").getAsJsonObject();
            Log.d(TAG, jsonString);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 释放NLU数据
     */
    public void deInit() {
        if (!AiConnectionHelper.isConnected()) return;
        AiConnectionHelper.send(TransVASDK.sContext, "nlu", "deInit", null);
        inited = false;
    }

    /**
     * True only after an init reply carried code 0; deInit clears it.
     */
    private boolean inited;
    public String dialog(String text) {
        if (!AiConnectionHelper.isConnected()) return "";

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", language);
        jsonObject.addProperty("deviceBrand", deviceBrand);
        jsonObject.addProperty("text", text);
        String jsonString = AiConnectionHelper.send(TransVASDK.sContext, "nlu", "dialog", jsonObject);
        if (jsonString == null) return "";
        String response = "";
        // Catching RuntimeException covers both bad JSON and a missing or non-string "result", so
        // any such reply yields "".
        try {
            response = JsonParser.parseString(jsonString).getAsJsonObject()
                    .get("result").getAsString();
            Log.d(TAG, jsonString);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
        return response;
    }

    public void init(String language, String deviceBrand) {
        // Stored before the connection check, so dialog and computeByNlu use them even when the
        // service call here is skipped.
        this.language = language;
        this.deviceBrand = deviceBrand;
        if (!AiConnectionHelper.isConnected()){
            Log.e(TAG, "init: AiConnectionHelper.isConnected() = false");
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("language", language);
        jsonObject.addProperty("deviceBrand", deviceBrand);
        String jsonString = AiConnectionHelper.send(TransVASDK.sContext, "nlu", "init", jsonObject);
        // With no reply, inited keeps its previous value.
        if (jsonString == null) return;
        try {
            int code = JsonParser.parseString(jsonString).getAsJsonObject().get("code").getAsInt();
            inited = code == 0;
            Log.d(TAG, jsonString);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
    }

    /**
     * Holder class: the JVM creates the instance once, on first access through getInstance.
     */
    public static class HOLDER {
        private static final NLUAdapter instance = new NLUAdapter();

        private HOLDER() {}
    }
}
