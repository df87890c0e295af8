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

    public void setDate(String v) { date = v; }
    public void setmTime(TimeData v) { mTime = v; }
    public void setTempOne(int v) { tempOne = v; }
    public void setHrvValue(int v) { hrvValue = v; }
    public void setRate(String v) { rate = v; }
    public void setCurrentPackNumber(int v) { currentPackNumber = v; }
    public void setAllCurrentPackNumber(int v) { allCurrentPackNumber = v; }
    public void setHrvType(int v) { hrvType = v; }
}
