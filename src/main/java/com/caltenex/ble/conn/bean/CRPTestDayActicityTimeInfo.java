/*
 * Ties one CRPHistoryDay to a list of integer time values, both given to the constructor and
 * replaceable through setters. toString prints the pair for logs.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * 测试日活动时间数据.
 */
public class CRPTestDayActicityTimeInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> timeList;

    public CRPTestDayActicityTimeInfo(CRPHistoryDay historyDay, List<Integer> timeList) {
        this.historyDay = historyDay;
        // Stores the caller's list reference without copying it, so edits to that list after
        // construction change what getTimeList returns.
        this.timeList = timeList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getTimeList() {
        return timeList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setTimeList(List<Integer> timeList) {
        this.timeList = timeList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestDayActicityTimeInfo{");
        sb.append("historyDay=").append(historyDay);
        sb.append(", timeList=").append(timeList);
        sb.append('}');
        return sb.toString();
    }
}
