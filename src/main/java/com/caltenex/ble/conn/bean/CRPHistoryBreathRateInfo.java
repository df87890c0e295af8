/*
 * Pairs a single breath rate value with the Date it was taken, both changeable through setters,
 * unlike CRPBreathRateInfo, which holds a whole day's list.
 */
package com.caltenex.ble.conn.bean;

import java.util.Date;

/**
 * 历史呼吸率数据.
 */
public class CRPHistoryBreathRateInfo {

    private Date date;

    private int breathRate;

    public CRPHistoryBreathRateInfo(Date date, int breathRate) {
        // The Date is kept by reference, so later changes to the caller's Date alter this record.
        this.date = date;
        this.breathRate = breathRate;
    }

    public int getBreathRate() {
        return breathRate;
    }

    public Date getDate() {
        return date;
    }

    public void setBreathRate(int breathRate) {
        this.breathRate = breathRate;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        return "CRPHistoryBreathRateInfo{" +
                "date=" + date +
                ", breathRate=" + breathRate +
                '}';
    }
}
