/*
 * Pairs a Date with an int bo value, both set by the constructor and replaceable afterwards.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * 测试时血氧数据.
 */
public class CRPTestBloodOxygenInfo {

    private Date date;
    private int bo;

    public CRPTestBloodOxygenInfo(Date date, int bo) {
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
        final StringBuilder sb = new StringBuilder("CRPTestBloodOxygenInfo{");
        // The Date is appended through its own toString, so the text depends on the default time
        // zone, and a null date prints as null.
        sb.append("date=").append(date);
        sb.append(", bo=").append(bo);
        sb.append('}');
        return sb.toString();
    }
}
