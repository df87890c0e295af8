/*
 * Carries one quick-response entry made of a byte id, its message text and a byte-length limit,
 * filled either through the two-argument constructor or through setters.
 */
package com.caltenex.ble.conn.bean;

/**
 * 快捷回复详情信息
 */
public class CRPQuickResponsesDetailInfo {

    private byte id;
    private String message;
    /**
     * Defaults to 96 whichever constructor runs, because neither constructor assigns it.
     */
    private int maxBytesLength = 96;

    public CRPQuickResponsesDetailInfo() {
    }

    public CRPQuickResponsesDetailInfo(byte qrId, String qrMessage) {
        id = qrId;
        message = qrMessage;
    }

    public byte getId() {
        return id;
    }

    public int getMaxBytesLength() {
        return maxBytesLength;
    }

    public String getMessage() {
        return message;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public void setMaxBytesLength(int maxBytesLength) {
        this.maxBytesLength = maxBytesLength;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CRPQuickResponsesDetailInfo{");
        sb.append("id=").append(id);
        // The message is wrapped in single quotes, and a null message prints as null inside them
        // because StringBuilder appends null as that text.
        sb.append(", message='").append(message).append('\'');
        sb.append(", maxBytesLength=").append(maxBytesLength);
        sb.append('}');
        return sb.toString();
    }
}
