package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPStepsCategoryInfo {
    private CRPCategoryHistoryDay dateType;
    private int timeInterval;
    private java.util.List<Integer> stepsList;

    public CRPStepsCategoryInfo() {
    }

    public CRPCategoryHistoryDay getDateType() {
        return dateType;
    }

    public void setDateType(CRPCategoryHistoryDay dateType) {
        this.dateType = dateType;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public java.util.List<Integer> getStepsList() {
        return stepsList;
    }

    public void setStepsList(java.util.List<Integer> stepsList) {
        this.stepsList = stepsList;
    }

    @Override
    public String toString() {
        return "CRPStepsCategoryInfo{" + "dateType=" + dateType + ", " + "timeInterval=" + timeInterval + ", " + "stepsList=" + stepsList + "}";
    }

}
