/*
 * Holds quick-response settings as a plain mutable bean: an on/off flag, a count and a byte-length
 * limit, each read and written through its own getter and setter. toString gives a one-line dump
 * for logging.
 */
package com.caltenex.ble.conn.bean;

/**
 * 快捷回复数量信息
 */
public class CRPQuickResponsesCountInfo {

    /**
     * Quick Responses功能开启状态
     */
    private boolean enable;

    private int count;
    /**
     * Starts at 96 unless setMaxBytesLength replaces it, and that setter takes any int without a
     * range check.
     */
    private int maxBytesLength = 96;

    public int getCount() {
        return count;
    }

    public int getMaxBytesLength() {
        return maxBytesLength;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setMaxBytesLength(int maxBytesLength) {
        this.maxBytesLength = maxBytesLength;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPQuickResponsesCountInfo{");
        sb.append("enable=").append(enable);
        sb.append(", count=").append(count);
        sb.append(", maxBytesLength=").append(maxBytesLength);
        sb.append('}');
        return sb.toString();
    }
}
