package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPElectronicCardCountInfo {
    private int count;
    private int urlBytesLimit;
    private java.util.List<Integer> savedIdList;

    public CRPElectronicCardCountInfo() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getUrlBytesLimit() {
        return urlBytesLimit;
    }

    public void setUrlBytesLimit(int urlBytesLimit) {
        this.urlBytesLimit = urlBytesLimit;
    }

    public java.util.List<Integer> getSavedIdList() {
        return savedIdList;
    }

    public void setSavedIdList(java.util.List<Integer> savedIdList) {
        this.savedIdList = savedIdList;
    }

    @Override
    public String toString() {
        return "CRPElectronicCardCountInfo{" + "count=" + count + ", " + "urlBytesLimit=" + urlBytesLimit + ", " + "savedIdList=" + savedIdList + "}";
    }

}
