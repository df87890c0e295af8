package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPBloodOxygenInfo {
    private long startTime;
    private int timeInterval;
    private java.util.List<Integer> list;

    public CRPBloodOxygenInfo() {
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

    public java.util.List<Integer> getList() {
        return list;
    }

    public void setList(java.util.List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CRPBloodOxygenInfo{" + "startTime=" + startTime + ", " + "timeInterval=" + timeInterval + ", " + "list=" + list + "}";
    }

}
