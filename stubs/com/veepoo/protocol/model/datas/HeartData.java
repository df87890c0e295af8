package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EHeartStatus;

/**
 * Stand-in for the Veepoo watch SDK's heart-rate measurement (the SDK is not served): the state
 * of the measurement and the rate in beats per minute.
 */
public class HeartData {
    private final EHeartStatus heartStatus;
    private final int data;

    public HeartData(EHeartStatus heartStatus, int data) {
        this.heartStatus = heartStatus;
        this.data = data;
    }

    public EHeartStatus getHeartStatus() { return heartStatus; }
    public int getData() { return data; }

    @Override
    public String toString() {
        return "HeartData{status=" + heartStatus + ", data=" + data + "}";
    }
}
