/*
 * Builds a table once, at class load, mapping TransFirmwareUpdateState ordinals to case numbers 1
 * to 9. Download states take 1 to 3 and update states 4 to 8, in the order listed here. A switch
 * reads the table by ordinal, and any constant not listed reads 0.
 */
package com.transsion.wearable.device_manager_convert.v1tov2.convert;

import com.transsion.wearablelinkplugin.trans_flutter_lib_odm_watch_plugin.model.TransFirmwareUpdateState;

public final class FirmwareUpdateStateSwitchMap {
    public static final int[] $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransFirmwareUpdateState;

    static {
        // Sized from values(), so each constant has a slot and an ordinal index cannot overflow
        // the array.
        int[] map = new int[TransFirmwareUpdateState.values().length];
        // Each store has its own NoSuchFieldError guard, so a constant absent at runtime keeps 0
        // while the other labels still load.
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_DOWNLOAD_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_PROGRESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_COMPLETE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ABORTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransFirmwareUpdateState.STATE_FIRMWARE_UPDATE_ERROR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // UNRECOGNIZED gets 9, after STATE_FIRMWARE_UPDATE_ERROR's 8, so a switch can give it its
        // own case.
        try {
            map[TransFirmwareUpdateState.UNRECOGNIZED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$transsion$wearablelinkplugin$trans_flutter_lib_odm_watch_plugin$model$TransFirmwareUpdateState = map;
    }
}
