/*
 * Fills a static table once, when the class initializes, so that a switch over ElraDorStateValue
 * can index it by ordinal to get a fixed case number, from DISCONNECTED as 1 through DISCONNECTING
 * as 4.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.ElraDorStateValue;

/**
 * Holds case labels 1 to 5, indexed by ElraDorStateValue ordinal, with UNRECOGNIZED getting
 * 5.
 */
public final class ConnectStateValueSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$ElraDorStateValue;

    static {
        // Sized from values(), so every constant has a slot; a constant not listed keeps the
        // default 0, which matches no case.
        int[] map = new int[ElraDorStateValue.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant absent at runtime leaves 0
        // rather than failing class setup.
        try {
            map[ElraDorStateValue.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ElraDorStateValue.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ElraDorStateValue.CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ElraDorStateValue.DISCONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ElraDorStateValue.UNRECOGNIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$ElraDorStateValue = map;
    }
}
