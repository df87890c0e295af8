package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EDeviceStatus;
import com.veepoo.protocol.model.enums.ESPO2HStatus;

/**
 * Stand-in for the Veepoo watch SDK's blood-oxygen measurement (the SDK is not served): the
 * switch state, the watch's state and the value in percent.
 */
public class Spo2hData {
    private ESPO2HStatus spState;
    private EDeviceStatus deviceState;
    private int value;
    private boolean checking;
    private int checkingProgress;
    private int rateValue;

    /** An empty reading, filled in by the SDK's blood-oxygen command from the watch's reply. */
    public Spo2hData() {
    }

    public Spo2hData(ESPO2HStatus spState, EDeviceStatus deviceState, int value) {
        this.spState = spState;
        this.deviceState = deviceState;
        this.value = value;
    }

    public ESPO2HStatus getSpState() { return spState; }
    public EDeviceStatus getDeviceState() { return deviceState; }
    public int getValue() { return value; }
    public boolean isChecking() { return checking; }
    public int getCheckingProgress() { return checkingProgress; }
    public int getRateValue() { return rateValue; }

    public void setSpState(ESPO2HStatus spState) { this.spState = spState; }
    public void setDeviceState(EDeviceStatus deviceState) { this.deviceState = deviceState; }
    public void setValue(int value) { this.value = value; }
    public void setChecking(boolean checking) { this.checking = checking; }
    public void setCheckingProgress(int checkingProgress) { this.checkingProgress = checkingProgress; }
    public void setRateValue(int rateValue) { this.rateValue = rateValue; }

    @Override
    public String toString() {
        return "Spo2hData{spState=" + spState + ", deviceState=" + deviceState + ", value=" + value + "}";
    }
}
