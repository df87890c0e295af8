package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EScreenLightTime;

/**
 * Stand-in for the Veepoo watch SDK's screen-on time (the SDK is not served), in seconds: the
 * answer's status, the current time and the three further times the watch reports with it.
 */
public class ScreenLightTimeData {
    private final EScreenLightTime status;
    private final int currentDuration;
    private final int[] otherDurations;

    public ScreenLightTimeData(int currentDuration) {
        this(EScreenLightTime.READ_SUCCESS, currentDuration, 0, 0, 0);
    }

    public ScreenLightTimeData(EScreenLightTime status, int currentDuration, int time2, int time3, int time4) {
        this.status = status;
        this.currentDuration = currentDuration;
        this.otherDurations = new int[]{time2, time3, time4};
    }

    public EScreenLightTime getStatus() { return status; }

    public int getCurrentDuration() { return currentDuration; }

    @Override
    public String toString() {
        return "ScreenLightTimeData{status=" + status + ", currentDuration=" + currentDuration
                + ", others=" + java.util.Arrays.toString(otherDurations) + "}";
    }
}
