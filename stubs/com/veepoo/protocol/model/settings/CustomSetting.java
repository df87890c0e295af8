/*
 * Keeps each value passed to the constructor in a public final field, with no checks or defaults,
 * so a null function status stays null.
 */
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK's custom settings to write to the watch (the SDK is not
 * served). It only holds the values it is built with.
 */
public class CustomSetting {
    public final boolean isHaveMetricSystem, isMetric, is24Hour, isOpenAutoHeartDetect, isOpenAutoBpDetect;
    public final EFunctionStatus sportOverRemain, voiceBpHeart, findPhoneUi, secondsWatch,
            lowSpo2hRemain, skin, autoIncall, autoHrv, disconnectRemind;

    public CustomSetting(boolean isHaveMetricSystem, boolean isMetric, boolean is24Hour,
                         boolean isOpenAutoHeartDetect, boolean isOpenAutoBpDetect,
                         EFunctionStatus sportOverRemain, EFunctionStatus voiceBpHeart,
                         EFunctionStatus findPhoneUi, EFunctionStatus secondsWatch,
                         EFunctionStatus lowSpo2hRemain, EFunctionStatus skin,
                         EFunctionStatus autoIncall, EFunctionStatus autoHrv,
                         EFunctionStatus disconnectRemind) {
        this.isHaveMetricSystem = isHaveMetricSystem;
        this.isMetric = isMetric;
        this.is24Hour = is24Hour;
        this.isOpenAutoHeartDetect = isOpenAutoHeartDetect;
        this.isOpenAutoBpDetect = isOpenAutoBpDetect;
        this.sportOverRemain = sportOverRemain;
        this.voiceBpHeart = voiceBpHeart;
        this.findPhoneUi = findPhoneUi;
        this.secondsWatch = secondsWatch;
        this.lowSpo2hRemain = lowSpo2hRemain;
        this.skin = skin;
        this.autoIncall = autoIncall;
        this.autoHrv = autoHrv;
        this.disconnectRemind = disconnectRemind;
    }
}
