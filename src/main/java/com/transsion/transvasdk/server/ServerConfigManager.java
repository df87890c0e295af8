package com.transsion.transvasdk.server;

import app.common.values.Keep2;

import androidx.annotation.NonNull;

/**
 * The voice server's addresses for the chosen ServerType. The hosts are placeholders: each
 * environment's env string names its host. No api key is built in; it stays empty until set.
 */
@Keep2
public class ServerConfigManager {
    public static final Companion Companion = new Companion();

    private static final String HOST = ".va.service.example";

    private volatile ServerType serverType = ServerType.TEST;

    private String apiKey = "";

    private ServerConfigManager() {
    }

    @NonNull
    public static ServerConfigManager getInstance() {
        return Companion.getInstance();
    }

    @NonNull
    public ServerType getServerType() {
        return serverType;
    }

    public void setServerType(@NonNull ServerType serverType) {
        this.serverType = serverType;
    }

    @NonNull
    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(@NonNull String apiKey) {
        this.apiKey = apiKey;
    }

    private String host() {
        return serverType.getEnv() + HOST;
    }

    @NonNull
    public String getHttpBaseUrl() {
        return "https://" + host() + "/";
    }

    @NonNull
    public String getHttpNewBaseUrl() {
        return "https://api-" + host() + "/";
    }

    @NonNull
    public String getSdkConfigUrl() {
        return getHttpBaseUrl() + "config/sdk";
    }

    /** The websockets' base: the setting transvasdk.server.ws where it names a server, else the host's. */
    private String wsBase() {
        return System.getProperty("transvasdk.server.ws", "wss://" + host());
    }

    @NonNull
    public String getVoiceBotURL() {
        return wsBase() + "/voicebot";
    }

    @NonNull
    public String getTTSUrl() {
        return wsBase() + "/tts";
    }

    public static final class Companion {
        private static final ServerConfigManager INSTANCE = new ServerConfigManager();

        private Companion() {
        }

        @NonNull
        public ServerConfigManager getInstance() {
            return INSTANCE;
        }
    }
}
