/*
 * Ties one CRPHistoryDay to a list of integer steps values, set by the constructor or the setters
 * and printed by toString.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPHistoryDay;

import java.util.List;

public class CRPTestDayStepsInfo {

    private CRPHistoryDay historyDay;
    private List<Integer> stepsList;

    public CRPTestDayStepsInfo(CRPHistoryDay historyDay, List<Integer> stepsList) {
        this.historyDay = historyDay;
        // The caller's list is stored by reference rather than copied, so adding to it later
        // changes what getStepsList returns and what toString prints.
        this.stepsList = stepsList;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public List<Integer> getStepsList() {
        return stepsList;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }

    public void setStepsList(List<Integer> stepsList) {
        this.stepsList = stepsList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTestDayStepsInfo{");
        sb.append("historyDay=").append(historyDay);
        sb.append(", stepsList=").append(stepsList);
        sb.append('}');
        return sb.toString();
    }
}
