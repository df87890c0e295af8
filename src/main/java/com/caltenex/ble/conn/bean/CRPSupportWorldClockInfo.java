/*
 * Pairs a maximum count with a list of integer IDs, both supplied at construction and replaceable
 * through setters.
 */
package com.caltenex.ble.conn.bean;

import java.util.List;

public class CRPSupportWorldClockInfo {

    private int maxCount;
    private List<Integer> idList;

    public CRPSupportWorldClockInfo(int maxCount, List<Integer> idList) {
        this.maxCount = maxCount;
        // Keeps the caller's list reference as it is, so later changes to that list show through
        // getIdList and toString. Nothing checks the list's size against maxCount.
        this.idList = idList;
    }

    public List<Integer> getIdList() {
        return idList;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setIdList(List<Integer> idList) {
        this.idList = idList;
    }


    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPSupportWorldClockInfo{");
        sb.append("maxCount=").append(maxCount);
        sb.append(", idList=").append(idList);
        sb.append('}');
        return sb.toString();
    }
}
