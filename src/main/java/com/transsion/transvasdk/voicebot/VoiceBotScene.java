package com.transsion.transvasdk.voicebot;

/**
 * A scene the client is in, sent with a query (serialized by Gson) so the server understands it in
 * that context: the scene's name and its state as JSON text.
 */
public class VoiceBotScene {
    private final String name;
    private final String state;

    public VoiceBotScene(String name, String state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
