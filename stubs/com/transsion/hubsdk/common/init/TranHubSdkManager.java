package com.transsion.hubsdk.common.init;

import android.content.Context;

/**
 * Stands in for the maker's HubSDK entry point (outside code): init keeps the application
 * context that the system-hub wrappers work with; there is no system hub service behind it.
 */
public final class TranHubSdkManager {

    private static final TranHubSdkManager INSTANCE = new TranHubSdkManager();

    private Context context;

    private TranHubSdkManager() {
    }

    public static TranHubSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
