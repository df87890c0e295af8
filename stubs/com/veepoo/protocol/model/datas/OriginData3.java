package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's five-minute record (the SDK is not served): its time and
 * the heart rates measured in it.
 */
public class OriginData3 {
    private TimeData mTime = new TimeData();
    private int[] ppgs = new int[0];

    public TimeData getMTime() { return mTime; }
    public void setMTime(TimeData v) { mTime = v; }
    /** The SDK's own spelling of the time getter. */
    public TimeData getmTime() { return mTime; }
    public int[] getPpgs() { return ppgs; }
    public void setPpgs(int[] v) { ppgs = v; }
}
