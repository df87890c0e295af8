package com.jieli.otasdk.tool.ota.spp;

import com.jieli.otasdk.tool.ota.spp.interfaces.SppEventCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the JieLi OTA demo's SPP manager (classic link). Only keeps its listeners: this
 * stand-in opens no SPP link, so none is reported.
 */
public class SppManager {
    private static final SppManager INSTANCE = new SppManager();

    private final List<SppEventCallback> callbacks = new ArrayList<>();

    public static SppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerSppEventCallback(SppEventCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public synchronized void unregisterSppEventCallback(SppEventCallback callback) {
        callbacks.remove(callback);
    }
}
