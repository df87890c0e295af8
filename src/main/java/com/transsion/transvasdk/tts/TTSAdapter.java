/*
 * Bridges speech synthesis requests to a connection service through AiConnectionHelper on the
 * "tts" channel. sendInit registers connectionCallback under this adapter's sid and then sends
 * init. sendText sends text and speaker, and sendDeInit sends deInit and then unregisters the
 * callback. Every request carries the same sid, and each reply is parsed as JSON in which code 0
 * means success; no connection, a null reply or bad JSON gives false.
 */
package com.transsion.transvasdk.tts;

import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.transsion.aiconnectionclient.AiConnectionHelper;
import com.transsion.aiconnectionserver.AbsEngineManager;
import com.transsion.transvasdk.TransVASDK;

public class TTSAdapter {
    private static final String TAG = "VASDK-TTSAdapter";

    private final TTSModelThread ttsModelThread;

    public TTSAdapter(TTSModelThread ttsModelThread) {
        this.ttsModelThread = ttsModelThread;
    }

    /**
     * The sid is the default Object.toString of this adapter, which stays the same for the
     * object's lifetime, so registration, requests and unregistration all use one id.
     */
    private String getInstanceId() {
        return this.toString();
    }

    public boolean sendDeInit() {
        if (!AiConnectionHelper.isConnected()) {
            return false;
        }
        JsonObject tobjs = new JsonObject();
        tobjs.addProperty("sid", getInstanceId());
        String result = AiConnectionHelper.send(TransVASDK.sContext, "tts", "deInit", tobjs);
        // Runs after the send but before the null check, so the callback is unregistered even when
        // deInit gets no reply or an unparsable one.
        AiConnectionHelper.unRegisterCallback(TransVASDK.sContext, getInstanceId(), connectionCallback);

        if (null == result) {
            return false;
        }

        try {
            // Malformed JSON is caught below and reported as false.
            JsonObject robj = JsonParser.parseString(result).getAsJsonObject();
            int code = robj.get("code").getAsInt();
            String message = robj.get("message").getAsString();

            Log.d(TAG, result);

            return code == 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendInit(String speaker) {
        if (!AiConnectionHelper.isConnected()) {
            return false;
        }
        // Registered before init is sent, so the handler is in place when the request goes out;
        // when not connected nothing is registered.
        AiConnectionHelper.registerCallback(TransVASDK.sContext, getInstanceId(), connectionCallback);

        JsonObject tobjs = new JsonObject();
        tobjs.addProperty("speaker", speaker);
        tobjs.addProperty("sid", getInstanceId());
        String result = AiConnectionHelper.send(TransVASDK.sContext, "tts", "init", tobjs);
        if (null == result) {
            return false;
        }

        try {
            JsonObject robj = JsonParser.parseString(result).getAsJsonObject();
            int code = robj.get("code").getAsInt();
            String message = robj.get("message").getAsString();

            Log.d(TAG, result);

            return code == 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean sendText(String text, String speaker) {
        if (!AiConnectionHelper.isConnected()) {
            return false;
        }
        JsonObject tobjs = new JsonObject();
        tobjs.addProperty("text", text);
        tobjs.addProperty("speaker", speaker);
        tobjs.addProperty("sid", getInstanceId());
        String result = AiConnectionHelper.send(TransVASDK.sContext, "tts", "sendText", tobjs);
        if (null == result) {
            return false;
        }

        try {
            JsonObject robj = JsonParser.parseString(result).getAsJsonObject();
            int code = robj.get("code").getAsInt();
            String message = robj.get("message").getAsString();

            Log.d(TAG, result);

            return code == 0;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A field initializer builds this once per adapter, so the same object is registered and
     * unregistered; each incoming action and parameter string is handed to ttsModelThread, and its
     * string is returned as the answer.
     */
    private final AbsEngineManager.Callback connectionCallback = new AbsEngineManager.Callback() {
        @Override
        public String send(String action, String param) {
            return ttsModelThread.handleTTSCallback(action, param);
        }
    };
}
