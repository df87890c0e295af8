package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPNapSleepInfo {
    private int startTime;
    private int endTime;
    private int totalTime;

    public CRPNapSleepInfo() {
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public String toString() {
        return "CRPNapSleepInfo{" + "startTime=" + startTime + ", " + "endTime=" + endTime + ", " + "totalTime=" + totalTime + "}";
    }

}
