package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's stored blood-oxygen reading (the SDK is not served): its
 * time and value in percent.
 */
public class Spo2hOriginData {
    private TimeData mTime = new TimeData();
    private int oxygenValue;

    public TimeData getMTime() { return mTime; }
    public void setMTime(TimeData v) { mTime = v; }
    public int getOxygenValue() { return oxygenValue; }
    public void setOxygenValue(int v) { oxygenValue = v; }
}
