/*
 * Stand-in for the client of the on-device AI connection service (a system service that can't be
 * had here). It never connects: isConnected() is false, so callers take their not-connected paths,
 * and send() answers null.
 */
package com.transsion.aiconnectionclient;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonObject;
import com.transsion.aiconnectionserver.AbsEngineManager;

import java.util.HashMap;
import java.util.Map;

public final class AiConnectionHelper {
    private static final Map<String, AbsEngineManager.Callback> callbacks = new HashMap<>();
    private static Class<?> engineManagerFactory;

    private AiConnectionHelper() {
    }

    public static boolean isConnected() {
        return false;
    }

    public static String send(Context context, String engine, String action, JsonObject params) {
        return null;
    }

    public static synchronized void registerCallback(Context context, String id, AbsEngineManager.Callback callback) {
        callbacks.put(id, callback);
    }

    public static synchronized void unRegisterCallback(Context context, String id, AbsEngineManager.Callback callback) {
        callbacks.remove(id, callback);
    }

    public static void engineManagerFactoryInject(Application app, Class<?> factory) {
        engineManagerFactory = factory;
    }
}
