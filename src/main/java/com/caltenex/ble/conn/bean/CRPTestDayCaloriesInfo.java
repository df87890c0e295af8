/*
 * Ties one CRPHistoryDay to a list of integer calories values, set through the constructor or the
 * setters and printed by toString.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPTestDayCaloriesInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> caloriesList;

    public CRPTestDayCaloriesInfo(CRPHistoryDay historyDay, List<Integer> caloriesList) {
        this.historyDay = historyDay;
        // The list reference is kept as passed, so the instance and the caller share one list. A
        // null list is accepted and prints as null.
        this.caloriesList = caloriesList;
    }

    public List<Integer> getCaloriesList() {
        return caloriesList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setCaloriesList(List<Integer> caloriesList) {
        this.caloriesList = caloriesList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestDayCaloriesInfo{");
        sb.append("historyDay=").append(historyDay);
        sb.append(", caloriesList=").append(caloriesList);
        sb.append('}');
        return sb.toString();
    }
}
