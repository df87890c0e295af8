package com.transsion.transvasdk.voicebot;

/**
 * A user preference sent with each query (serialized by Gson): a named feature and its status,
 * 0 when off.
 */
public class VoiceBotUserPreference {
    private final String name;
    private final int status;

    public VoiceBotUserPreference(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
