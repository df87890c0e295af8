package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPHeartRateInfo {
    private long startTime;
    private int timeInterval;
    private java.util.List<Integer> heartRateList;
    private com.caltenex.ble.conn.type.CRPHistoryDay historyDay;

    public CRPHeartRateInfo() {
    }

    /**
     * The SDK's full constructor as the band's history parser calls it. The fourth argument is
     * taken as the SDK takes it; nothing in the project reads it back.
     */
    public CRPHeartRateInfo(long startTime, java.util.List<Integer> heartRateList, int timeInterval,
            boolean complete, com.caltenex.ble.conn.type.CRPHistoryDay historyDay) {
        this.startTime = startTime;
        this.heartRateList = heartRateList;
        this.timeInterval = timeInterval;
        this.historyDay = historyDay;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public java.util.List<Integer> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(java.util.List<Integer> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public com.caltenex.ble.conn.type.CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setHistoryDay(com.caltenex.ble.conn.type.CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    @Override
    public String toString() {
        return "CRPHeartRateInfo{" + "startTime=" + startTime + ", " + "timeInterval=" + timeInterval + ", " + "heartRateList=" + heartRateList + ", " + "historyDay=" + historyDay + "}";
    }

}
