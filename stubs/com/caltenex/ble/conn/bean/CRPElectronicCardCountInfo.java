package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPElectronicCardCountInfo {
    private int count;
    private java.util.List<Integer> ids;

    public CRPElectronicCardCountInfo() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public java.util.List<Integer> getIds() {
        return ids;
    }

    public void setIds(java.util.List<Integer> ids) {
        this.ids = ids;
    }

    @Override
    public String toString() {
        return "CRPElectronicCardCountInfo{" + "count=" + count + ", " + "ids=" + ids + "}";
    }

}
