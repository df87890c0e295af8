package com.transsion.transvasdk.voicebot;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.transsion.transvasdk.TransVAConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class VoiceBotSDKConfig extends TransVAConfig {

    public static final String WORK_FULL_MODE = "FULL_MODE";
    public static final String WORK_NON_TASK_MODE = "NON_TASK_MODE";
    /**
     * the voice-bot dialogue mode
     */
    public String dialogueMode;

    /**
     *
     * The current region, set by the SDK user.
     *
     */
    public String region = "";

    /**
     *
     * The current city, set by the SDK user.
     *
     */
    public String city = "";

    /**
     *
     * The current longitude, set by the SDK user.
     *
     */
    public String longitude = "";

    /**
     *
     * The current latitude, set by the SDK user.
     *
     */
    public String latitude = "";

    /**
     *
     * Features to disable on the voicebot device
     *
     */
    public String[] disableFeatureList;

    /**
     *
     * Whether the voicebot device works in full mode or non-task mode
     *
     */
    public String workMode = WORK_FULL_MODE;

    /**
     *
     * The page or card layout visible on the device screen.
     * The SDK user can set the value from the upper application layer.
     *
     */
    public Integer visiblePage;

    /**
     * the payload used to control the robot's behavior
     * default is null, and can be set to a user-defined structure
     */
    public JsonElement agentPayload;

    /**
     * Sent once only; getScenes clears this field after first use.
     */
    public ArrayList<VoiceBotScene> scenes;

    /**
     *
     * media output required from the SDK
     *
     */
    public OutputMediaRequired outputMediaRequired;

    /**
     *
     * A generic customization map, if any.
     *
     */
    public HashMap<String, Object> map;

    /**
     *
     * Send media data to VoiceBot sdk
     */
    public ArrayList<VoiceBotSendMedia> media;

    /**
     * Transient, so Gson leaves the callback out when this config is serialized.
     */
    public transient SceneCallback sceneCallback;

    /**
     * Game protocol, scenes and user preferences all come from the callback; each getter returns
     * null when no callback is set.
     */
    public String getGameProtocol() {
        return sceneCallback != null ? sceneCallback.getGameProtocol() : null;
    }
    /**
     * Scenes set on this config win and are used only by the first call, which clears the field;
     * later calls fall back to the callback. A null or empty list yields null, not an empty JSON
     * array.
     */
    public JsonElement getScenes(Gson gson) {
        ArrayList<VoiceBotScene> scenes = this.scenes;
        if (scenes == null && sceneCallback != null) {
            scenes = sceneCallback.getScenes();
        } else {
            this.scenes = null; // configured scenes are used only once
        }
        return null != scenes && !scenes.isEmpty()
                ? gson.toJsonTree(scenes)
                : null;
    }

    public ArrayList<VoiceBotUserPreference> getUserPreferences() {
        return sceneCallback != null ? sceneCallback.getUserPreferences() : null;
    }

    public interface SceneCallback {
        String getGameProtocol();

        ArrayList<VoiceBotScene> getScenes();

        ArrayList<VoiceBotUserPreference> getUserPreferences();
    }
}
