package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's steps of one half hour (the SDK is not served).
 */
public class HalfHourSportData {
    private TimeData time = new TimeData();
    private int stepValue;

    public TimeData getTime() { return time; }
    public void setTime(TimeData v) { time = v; }
    public int getStepValue() { return stepValue; }
    public void setStepValue(int v) { stepValue = v; }
}
