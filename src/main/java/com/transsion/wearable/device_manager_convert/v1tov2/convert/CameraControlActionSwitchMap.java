/*
 * Builds a table once, at class load, mapping each TransCameraControlAction ordinal to a fixed
 * case number from 1 to 5, in the order listed here. A switch can then branch on these small ints,
 * and any constant not listed keeps 0.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCameraControlAction;

public final class CameraControlActionSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCameraControlAction;

    static {
        int[] map = new int[TransCameraControlAction.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant missing from the enum at
        // runtime leaves its slot at 0 instead of failing class setup.
        try {
            map[TransCameraControlAction.ACTION_ENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCameraControlAction.ACTION_EXIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCameraControlAction.ACTION_TAKE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCameraControlAction.ACTION_SWITCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCameraControlAction.UNRECOGNIZED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCameraControlAction = map;
    }
}
