package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPHistoryHeartRateInfo {
    private long date;
    private int hr;

    public CRPHistoryHeartRateInfo() {
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getHr() {
        return hr;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    @Override
    public String toString() {
        return "CRPHistoryHeartRateInfo{" + "date=" + date + ", " + "hr=" + hr + "}";
    }

}
