/*
 * Pairs one CRPHistoryDay with that day's list of breath rate values; both fields can be replaced
 * through setters, and toString prints each element in its own string form.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * 每天呼吸率信息.
 */
public class CRPBreathRateInfo {

    private CRPHistoryDay historyDay;

    /**
     * 呼吸率数组.
     */
    private List<Integer> breathRateList;

    public CRPBreathRateInfo(CRPHistoryDay historyDay, List<Integer> breathRateList) {
        this.historyDay = historyDay;
        // The list is kept by reference without copying, so later edits to the caller's list show
        // up in getBreathRateList and toString.
        this.breathRateList = breathRateList;
    }

    public List<Integer> getBreathRateList() {
        return breathRateList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setBreathRateList(List<Integer> breathRateList) {
        this.breathRateList = breathRateList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    @Override
    public String toString() {
        return "CRPBreathRateInfo{" +
                "historyDay=" + historyDay +
                ", breathRateList=" + breathRateList +
                '}';
    }
}
