/*
 * Stand-in for the Tenmeter game SDK (com.tenmeter.smlibrary, not served): the client the app
 * initialises with its company key and name and hands its G-sensor listener; it runs no games.
 */
package com.tenmeter.smlibrary.utils;

import android.content.Context;

public class SMGameClient {

    /** The SDK's G-sensor listener; the app's listener implements it. */
    public interface GameGSensorListener {
    }

    private static final SMGameClient INSTANCE = new SMGameClient();

    private Context context;
    private String companyKey;
    private String appName;
    private GameGSensorListener gSensorListener;

    public static void init(Context context, String companyKey, String appName) {
        INSTANCE.context = context == null ? null : context.getApplicationContext();
        INSTANCE.companyKey = companyKey;
        INSTANCE.appName = appName;
    }

    public static SMGameClient getInstance() {
        return INSTANCE;
    }

    public void setGameGSensorListener(GameGSensorListener listener) {
        this.gSensorListener = listener;
    }
}
