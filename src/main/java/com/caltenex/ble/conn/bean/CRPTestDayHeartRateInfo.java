/*
 * Ties one CRPHistoryDay to a list of integer hrList values, set through the constructor or the
 * setters and printed by toString.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * 测试日心率数据.
 */
public class CRPTestDayHeartRateInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> hrList;

    public CRPTestDayHeartRateInfo(CRPHistoryDay historyDay, List<Integer> hrList) {
        this.historyDay = historyDay;
        // Neither argument is checked, and the list reference is stored as given, so a null list
        // is kept and toString prints it as null.
        this.hrList = hrList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getHrList() {
        return hrList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setHrList(List<Integer> hrList) {
        this.hrList = hrList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestDayHeartRateInfo{");
        sb.append("historyDay=").append(historyDay);
        sb.append(", hrList=").append(hrList);
        sb.append('}');
        return sb.toString();
    }
}
