/*
 * Pairs a measurement Date with one integer blood oxygen reading, both replaceable through
 * setters.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

public class CRPHistoryBloodOxygenInfo {

    /**
     * 测量时间.
     */
    private Date date;

    /**
     * 血氧数值.
     */
    private int bo;

    public CRPHistoryBloodOxygenInfo(Date date, int bo) {
        // The Date is stored by reference, so mutating the caller's Date afterward changes this
        // record's time.
        this.date = date;
        this.bo = bo;
    }

    public int getBo() {
        return bo;
    }

    public Date getDate() {
        return date;
    }

    public void setBo(int bo) {
        this.bo = bo;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "CRPHistoryBloodOxygenInfo{" +
                "date=" + date +
                ", bo=" + bo +
                '}';
    }
}
