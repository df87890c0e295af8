/*
 * The eight function statuses have getters but no setters, so they keep UNSUPPORT for the object's
 * whole life. Only the five booleans can change, and toString leaves out isHaveMetricSystem and
 * all the statuses.
 */
package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK's custom settings as the watch reports them (the SDK is not
 * served). An idle watch reports metric units, a 12-hour clock and every switch unsupported.
 */
public class CustomSettingData {
    private boolean isHaveMetricSystem;
    private boolean isMetricSystemValue = true;
    private boolean is24Hour;
    private boolean isOpenAutoHeartDetect;
    private boolean isOpenAutoBpDetect;
    private EFunctionStatus sportOverRemain = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus voiceBpHeart = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus findPhoneUi = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus lowSpo2hRemain = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus skin = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus autoIncall = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus autoHrv = EFunctionStatus.UNSUPPORT;
    private EFunctionStatus disconnectRemind = EFunctionStatus.UNSUPPORT;

    public boolean isHaveMetricSystem() { return isHaveMetricSystem; }
    public void setHaveMetricSystem(boolean v) { isHaveMetricSystem = v; }
    public boolean isMetricSystemValue() { return isMetricSystemValue; }
    public void setMetricSystemValue(boolean v) { isMetricSystemValue = v; }
    public boolean is24Hour() { return is24Hour; }
    public void setIs24Hour(boolean v) { is24Hour = v; }
    public boolean isOpenAutoHeartDetect() { return isOpenAutoHeartDetect; }
    public void setOpenAutoHeartDetect(boolean v) { isOpenAutoHeartDetect = v; }
    public boolean isOpenAutoBpDetect() { return isOpenAutoBpDetect; }
    public void setOpenAutoBpDetect(boolean v) { isOpenAutoBpDetect = v; }
    public EFunctionStatus getSportOverRemain() { return sportOverRemain; }
    public EFunctionStatus getVoiceBpHeart() { return voiceBpHeart; }
    public EFunctionStatus getFindPhoneUi() { return findPhoneUi; }
    public EFunctionStatus getLowSpo2hRemain() { return lowSpo2hRemain; }
    public EFunctionStatus getSkin() { return skin; }
    public EFunctionStatus getAutoIncall() { return autoIncall; }
    public EFunctionStatus getAutoHrv() { return autoHrv; }
    public EFunctionStatus getDisconnectRemind() { return disconnectRemind; }

    @Override
    public String toString() {
        return "CustomSettingData{metric=" + isMetricSystemValue + ", is24Hour=" + is24Hour
                + ", autoHeart=" + isOpenAutoHeartDetect + ", autoBp=" + isOpenAutoBpDetect + "}";
    }
}
