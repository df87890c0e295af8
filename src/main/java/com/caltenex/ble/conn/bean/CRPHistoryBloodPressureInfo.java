/*
 * Records one blood pressure measurement as a Date plus systolic and diastolic integers, with a
 * getter and setter for each and a toString listing all three.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodPressureInfo {

    /**
     * 测量时间.
     */
    private Date date;

    /**
     * 收缩压.
     */
    private int sbp;

    /**
     * 舒张压.
     */
    private int dbp;

    /**
     * Arguments go systolic then diastolic. Swapping them compiles without error because both are
     * int, so callers must keep this order.
     */
    public CRPHistoryBloodPressureInfo(Date date, int sbp, int dbp) {
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public Date getDate() {
        return date;
    }

    public int getDbp() {
        return dbp;
    }

    public int getSbp() {
        return sbp;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodPressureInfo{" +
                "date=" + date +
                ", sbp=" + sbp +
                ", dbp=" + dbp +
                '}';
    }
}
