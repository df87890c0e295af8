package com.caltenex.ble.conn.bean;

/*
 * Stand-in for the CRP watch SDK (a data holder): not served on Maven Central. Holds only the
 * members the project calls.
 */
public class CRPContactConfigInfo {
    private int count;
    private int width;
    private int height;
    private int nameLength;

    public CRPContactConfigInfo() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getNameLength() {
        return nameLength;
    }

    public void setNameLength(int nameLength) {
        this.nameLength = nameLength;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{" + "count=" + count + ", " + "width=" + width + ", " + "height=" + height + "}";
    }

}
