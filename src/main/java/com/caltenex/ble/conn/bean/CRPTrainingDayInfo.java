/*
 * Holds an enabled flag and a single byte of training days, both set by the constructor and
 * changeable through setters.
 */
package com.caltenex.ble.conn.bean;

/**
 * 训练日信息
 */
public class CRPTrainingDayInfo {
    private boolean enable;
    private byte trainingDays;

    public CRPTrainingDayInfo(boolean enable, byte trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setTrainingDays(byte trainingDays) {
        this.trainingDays = trainingDays;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPTrainingDayInfo{");
        sb.append("enable=").append(enable);
        // The byte is appended as a signed decimal number, so a value with the top bit set prints
        // as negative; for example, (byte) 0x80 prints as -128.
        sb.append(", trainingDays=").append(trainingDays);
        sb.append('}');
        return sb.toString();
    }
}
