package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.ECheckWear;
import com.veepoo.protocol.model.enums.ESportModelStateStauts;

/**
 * Stand-in for the Veepoo watch SDK record SportModelStateData (the SDK is not served): how the
 * last sport-mode operation went, whether the watch is free for one, and its sport type.
 */
public class SportModelStateData {
    private ECheckWear oprateStauts;
    private ESportModelStateStauts deviceStauts;
    private int sportModeType;

    public ECheckWear getOprateStauts() { return oprateStauts; }
    public void setOprateStauts(ECheckWear v) { oprateStauts = v; }
    public ESportModelStateStauts getDeviceStauts() { return deviceStauts; }
    public void setDeviceStauts(ESportModelStateStauts v) { deviceStauts = v; }
    public int getSportModeType() { return sportModeType; }
    public void setSportModeType(int v) { sportModeType = v; }

    @Override
    public String toString() {
        return "SportModelStateData{oprateStauts=" + oprateStauts + ", deviceStauts=" + deviceStauts
                + ", sportModeType=" + sportModeType + "}";
    }
}
