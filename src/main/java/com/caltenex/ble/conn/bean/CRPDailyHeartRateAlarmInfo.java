/*
 * Carries the low and high heart rate alarm settings as two pairs, each an on/off flag plus a
 * threshold value. All four are set together in the constructor and can be read or changed one by
 * one.
 */
package com.caltenex.ble.conn.bean;

/**
 * 每日心率预警阈值实体类
 */
public class CRPDailyHeartRateAlarmInfo {

    /**
     * 心率低阈值预警开关.
     */
    private boolean minEnable;

    /**
     * 心率低阈值.
     */
    private int minHr;

    /**
     * 心率高阈值预警开关
     */
    private boolean maxEnable;

    /**
     * 心率高阈值
     */
    private int maxHr;

    /**
     * No check ties the values together, so minHr may exceed maxHr. A threshold is also stored
     * even when its flag is false, so readers need isMinEnable or isMaxEnable before using the
     * matching value.
     */
    public CRPDailyHeartRateAlarmInfo(boolean minEnable, int minHr, boolean maxEnable, int maxHr) {
        this.minEnable = minEnable;
        this.minHr = minHr;
        this.maxEnable = maxEnable;
        this.maxHr = maxHr;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getMinHr() {
        return minHr;
    }

    public boolean isMaxEnable() {
        return maxEnable;
    }

    public boolean isMinEnable() {
        return minEnable;
    }

    public void setMaxEnable(boolean maxEnable) {
        this.maxEnable = maxEnable;
    }

    public void setMaxHr(int maxHr) {
        this.maxHr = maxHr;
    }

    public void setMinEnable(boolean minEnable) {
        this.minEnable = minEnable;
    }

    public void setMinHr(int minHr) {
        this.minHr = minHr;
    }

    @Override
    public String toString() {
        return "CRPDailyHeartRateAlarmInfo{" +
                "minEnable=" + minEnable +
                ", minHr=" + minHr +
                ", maxEnable=" + maxEnable +
                ", maxHr=" + maxHr +
                '}';
    }
}
