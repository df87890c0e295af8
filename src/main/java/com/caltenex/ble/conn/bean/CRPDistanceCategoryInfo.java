/*
 * Groups one day's distance values, keyed by a CRPCategoryHistoryDay, with the interval length
 * they share. There are no setters, so all three fields are set only through the constructor.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

import java.util.List;

/**
 * 每天距离详细数据（按分类）
 */
public class CRPDistanceCategoryInfo {

    private CRPCategoryHistoryDay historyDay;
    private int timeInterval;

    /**
     * 每 timeInterval 的距离.
     */
    private List<Integer> distanceList;

    public CRPDistanceCategoryInfo(CRPCategoryHistoryDay historyDay, int timeInterval, List<Integer> distanceList) {
        this.historyDay = historyDay;
        this.timeInterval = timeInterval;
        // Each list entry is the distance for one timeInterval span, per the field comment. The
        // list is stored by reference, so a caller's later changes appear through getDistanceList.
        this.distanceList = distanceList;
    }

    public List<Integer> getDistanceList() {
        return distanceList;
    }

    public CRPCategoryHistoryDay getHistoryDay() {
        return historyDay;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    @Override
    public String toString() {
        return "CRPDistanceCategoryInfo{" +
                "historyDay=" + historyDay +
                ", timeInterval=" + timeInterval +
                ", distanceList=" + distanceList +
                '}';
    }
}
