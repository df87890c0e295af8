/*
 * Builds a table once, at class load, mapping TransCommonMeasureState ordinals to case numbers 1
 * to 9. ON_POWER_SAVE is not listed, so it keeps 0 and matches no case.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonMeasureState;

public final class CommonMeasureStateSwitchMapD {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState;

    static {
        // Unlike the B and C tables, UNRECOGNIZED is included as 8, which pushes ON_CHARGING to 9
        // instead of 8.
        int[] map = new int[TransCommonMeasureState.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant absent at runtime leaves 0
        // rather than failing class setup.
        try {
            map[TransCommonMeasureState.ON_MEASURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_COMPLETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_BUSY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_LOW_BATTERY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_STATE_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_NOT_WORN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_STATE_UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.UNRECOGNIZED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_CHARGING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState = map;
    }
}
