package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's heart rate of one half hour (the SDK is not served): the half
 * hour's start, its average rate and how many ECG and PPG readings made it.
 */
public class HalfHourRateData {
    private TimeData time = new TimeData();
    private int rateValue, ppgCount, ecgCount;

    public HalfHourRateData(TimeData time, int rateValue) {
        this.time = time;
        this.rateValue = rateValue;
    }

    public TimeData getTime() { return time; }
    public int getRateValue() { return rateValue; }
    public void setPpgCount(int v) { ppgCount = v; }
    public void setEcgCount(int v) { ecgCount = v; }
}
