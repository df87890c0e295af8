package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;

/**
 * Stand-in for the Veepoo watch SDK's blood-oxygen measurement (the SDK is not served): the
 * switch state, the watch's state and the value in percent.
 */
public class Spo2hData {
    private final ESPO2HStatus spState;
    private final EDeviceStatus deviceState;
    private final int value;

    public Spo2hData(ESPO2HStatus spState, EDeviceStatus deviceState, int value) {
        this.spState = spState;
        this.deviceState = deviceState;
        this.value = value;
    }

    public ESPO2HStatus getSpState() { return spState; }
    public EDeviceStatus getDeviceState() { return deviceState; }
    public int getValue() { return value; }

    @Override
    public String toString() {
        return "Spo2hData{spState=" + spState + ", deviceState=" + deviceState + ", value=" + value + "}";
    }
}
