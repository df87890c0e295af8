/*
 * Pairs a CRPStressDate with a list of integer values, both set by the constructor and replaceable
 * through setters.
 */
package com.caltenex.ble.conn.bean;

import com.caltenex.ble.conn.type.CRPStressDate;

import java.util.List;

public class CRPTimingStressInfo {
    private CRPStressDate date;
    private List<Integer> list;

    public CRPTimingStressInfo(CRPStressDate date, List<Integer> list) {
        this.date = date;
        // The list is stored by reference, with no copy and no null check, so toString shows
        // whatever the caller's list holds at print time.
        this.list = list;
    }

    public CRPStressDate getDate() {
        return date;
    }

    public List<Integer> getList() {
        return list;
    }

    public void setDate(CRPStressDate date) {
        this.date = date;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTimingStressInfo{");
        sb.append("date=").append(date);
        sb.append(", list=").append(list);
        sb.append('}');
        return sb.toString();
    }
}
