package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK's raise-to-wake setting to write (the SDK is not served):
 * the switch, its daily window and its sensitivity.
 */
public class NightTurnWristSetting {
    public final boolean isOpen;
    public final TimeData startTime, endTime;
    public final int level;

    public NightTurnWristSetting(boolean isOpen, TimeData startTime, TimeData endTime, int level) {
        this.isOpen = isOpen;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
    }

    public boolean isOpen() { return isOpen; }
    public TimeData getStartTime() { return startTime; }
    public TimeData getEndTime() { return endTime; }
    public int getLevel() { return level; }
}
