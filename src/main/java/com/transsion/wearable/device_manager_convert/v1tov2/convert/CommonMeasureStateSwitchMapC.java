/*
 * Builds a table once, at class load, mapping TransCommonMeasureState ordinals to case numbers 1
 * to 8. Only eight constants are listed, so UNRECOGNIZED and ON_POWER_SAVE keep 0 and match no
 * case.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonMeasureState;

public final class CommonMeasureStateSwitchMapC {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState;

    static {
        // The labels match CommonMeasureStateSwitchMapB entry for entry, with
        // ON_MEASURE_STATE_ERROR at 5 and ON_CHARGING at 8, but differ from
        // CommonMeasureStateSwitchMap.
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
            map[TransCommonMeasureState.ON_CHARGING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState = map;
    }
}
