package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPHistoryTrainingInfo {
    private int id;
    private long startTime;
    private int type;

    public CRPHistoryTrainingInfo() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "CRPHistoryTrainingInfo{" + "id=" + id + ", " + "startTime=" + startTime + ", " + "type=" + type + "}";
    }

}
