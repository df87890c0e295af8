/*
 * Wraps a remote voice activity detection service that AiConnectionHelper reaches under the name
 * "vad": init configures it, process sends one base64-encoded audio chunk and returns its "active"
 * value, and deInit tears it down. Each call first checks the connection and does nothing, or
 * returns a failure value, when it is down; responses are parsed as JSON with Gson.
 */
package com.transsion.transvasdk.recorder;

import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.transsion.aiconnectionclient.AiConnectionHelper;
import com.transsion.transvasdk.TransVASDK;

public class VADAdapter {

    private static final String TAG = "VASDK-VADAdapter";

    public void deInit() {
        if (!AiConnectionHelper.isConnected()) {
            return;
        }
        AiConnectionHelper.send(TransVASDK.sContext, "vad",
                "deInit", null);
    }

    public boolean init(int windowSize, float onset_thrs, float offset_thrs) {
        if (!AiConnectionHelper.isConnected()) {
            return false;
        }

        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("windowSize", windowSize);
        jsonRequest.addProperty("onset_thrs", onset_thrs);
        jsonRequest.addProperty("offset_thrs", offset_thrs);

        String response = AiConnectionHelper.send(TransVASDK.sContext, "vad",
                "init", jsonRequest);
        // A null response makes init report failure, as a parse error or a missing field below
        // also does.
        if (response == null) {
            return false;
        }

        try {
            JsonObject jsonResponse = JsonParser.parseString(response).getAsJsonObject();
            // 返回的data包含code和message
            int code = jsonResponse.get("code").getAsInt();
            // The message is read only so that the field must be present; without it get returns
            // null and the call throws, so init returns false.
            jsonResponse.get("message").getAsString();
            Log.d(TAG, response);
            // Only code 0 counts as success.
            return  code == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends one audio chunk to the VAD service.
     * @return the "active" value of the response, or defValue when not connected or on failure
     */
    public int process(int windowSize, float onset_thrs, float offset_thrs, int sampleRate, byte[] audioData,
                       int pcmGain, int defValue) {
        if (!AiConnectionHelper.isConnected()) {
            return defValue;
        }

        JsonObject jsonRequest = new JsonObject();
        jsonRequest.addProperty("windowSize", windowSize);
        jsonRequest.addProperty("onset_thrs", onset_thrs);
        jsonRequest.addProperty("offset_thrs", offset_thrs);
        jsonRequest.addProperty("pcmGain", pcmGain);
        jsonRequest.addProperty("sampleRate", sampleRate);
        // The raw PCM bytes travel as a base64 string in the JSON body; Base64.DEFAULT inserts
        // line breaks into long output.
        jsonRequest.addProperty("audio", Base64.encodeToString(audioData, Base64.DEFAULT));

        String response = AiConnectionHelper.send(TransVASDK.sContext, "vad",
                "process", jsonRequest);
        if (response == null) {
            return defValue;
        }
        try {
            JsonObject jsonResponse = JsonParser.parseString(response).getAsJsonObject();
            // Any failure from here, such as a non-object response or a missing "active" field,
            // falls back to defValue, so a failure looks the same as a real result equal to
            // defValue.
            int activie = jsonResponse.get("active").getAsInt();
            Log.d(TAG, response);
            return activie;
        } catch (Exception e) {
            e.printStackTrace();
            return defValue;
        }
    }
}
