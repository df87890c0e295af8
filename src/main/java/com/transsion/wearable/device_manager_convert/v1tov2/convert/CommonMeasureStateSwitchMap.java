/*
 * Builds a table once, at class load, mapping each TransCommonMeasureState ordinal to a case
 * number from 1 to 10. The numbers follow the order listed here and not the enum's own order. A
 * switch reads the table by ordinal, and any constant not listed reads 0.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransCommonMeasureState;

public final class CommonMeasureStateSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState;

    static {
        // Sized from values(), so the table has one slot per constant and no index can overflow;
        // ON_CHARGING reads 5 here.
        int[] map = new int[TransCommonMeasureState.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant absent at runtime keeps 0
        // and the other labels still load.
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
            map[TransCommonMeasureState.ON_CHARGING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_NOT_WORN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_STATE_ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.ON_MEASURE_STATE_UNKNOWN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransCommonMeasureState.UNRECOGNIZED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // ON_POWER_SAVE gets 10 because it is listed after UNRECOGNIZED's 9, whatever its position
        // in the enum.
        try {
            map[TransCommonMeasureState.ON_POWER_SAVE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransCommonMeasureState = map;
    }
}
