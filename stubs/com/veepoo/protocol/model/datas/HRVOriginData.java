package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's HRV record of one minute (the SDK is not served): its time,
 * HRV value, the minute's RR values (comma-separated) and the HRV type.
 */
public class HRVOriginData {
    private String date = "";
    private TimeData mTime = new TimeData();
    private int tempOne, hrvValue, currentPackNumber, allCurrentPackNumber, hrvType;
    private String rate = "";

    public HRVOriginData() {
    }

    /** A record as the older HRV reader builds it from one packet of the watch. */
    public HRVOriginData(String date, TimeData mTime, int allCurrentPackNumber, int currentPackNumber, String rate,
                         int hrvType, int tempOne) {
        this.date = date;
        this.mTime = mTime;
        this.allCurrentPackNumber = allCurrentPackNumber;
        this.currentPackNumber = currentPackNumber;
        this.rate = rate;
        this.hrvType = hrvType;
        this.tempOne = tempOne;
    }

    public String getDate() { return date; }
    public TimeData getmTime() { return mTime; }
    public String getRate() { return rate; }
    public int getCurrentPackNumber() { return currentPackNumber; }
    public int getAllCurrentPackNumber() { return allCurrentPackNumber; }
    public int getHrvType() { return hrvType; }
    public int getTempOne() { return tempOne; }

    public void setDate(String v) { date = v; }
    public void setmTime(TimeData v) { mTime = v; }
    public void setTempOne(int v) { tempOne = v; }
    public void setHrvValue(int v) { hrvValue = v; }
    public void setRate(String v) { rate = v; }
    public void setCurrentPackNumber(int v) { currentPackNumber = v; }
    public void setAllCurrentPackNumber(int v) { allCurrentPackNumber = v; }
    public void setHrvType(int v) { hrvType = v; }
}
