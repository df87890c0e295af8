package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's record of one night (the SDK is not served): when the
 * user fell asleep and woke, and the sleep line with one character per minute.
 */
public class SleepData {
    private TimeData sleepDown = new TimeData();
    private TimeData sleepUp = new TimeData();
    private String sleepLine = "";
    private int deepSleepTime, lowSleepTime;

    public TimeData getSleepDown() { return sleepDown; }
    public void setSleepDown(TimeData v) { sleepDown = v; }
    public TimeData getSleepUp() { return sleepUp; }
    public void setSleepUp(TimeData v) { sleepUp = v; }
    public String getSleepLine() { return sleepLine; }
    public void setSleepLine(String v) { sleepLine = v; }

    /** Minutes of deep sleep. */
    public int getDeepSleepTime() { return deepSleepTime; }
    public void setDeepSleepTime(int v) { deepSleepTime = v; }
    /** Minutes of light sleep. */
    public int getLowSleepTime() { return lowSleepTime; }
    public void setLowSleepTime(int v) { lowSleepTime = v; }

    @Override
    public String toString() {
        return "SleepData{" + sleepDown + " - " + sleepUp + ", line=" + sleepLine + "}";
    }
}
