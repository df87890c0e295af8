package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EHeartStatus;

/**
 * Stand-in for the Veepoo watch SDK's heart-rate measurement (the SDK is not served): the state
 * of the measurement and the rate in beats per minute.
 */
public class HeartData {
    private EHeartStatus heartStatus;
    private int data;

    /** An empty measurement, filled in by the SDK's heart-rate command from the watch's reply. */
    public HeartData() {
    }

    public HeartData(EHeartStatus heartStatus, int data) {
        this.heartStatus = heartStatus;
        this.data = data;
    }

    public EHeartStatus getHeartStatus() { return heartStatus; }
    public int getData() { return data; }

    public void setHeartStatus(EHeartStatus heartStatus) { this.heartStatus = heartStatus; }
    public void setData(int data) { this.data = data; }

    @Override
    public String toString() {
        return "HeartData{status=" + heartStatus + ", data=" + data + "}";
    }
}
