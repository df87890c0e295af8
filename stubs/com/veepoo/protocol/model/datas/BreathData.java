package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's breathing-rate measurement as the watch reports it (the SDK
 * is not served): the function's state, the device's state, the progress and the value.
 */
public class BreathData {
    private int functionState, deviceState, progressValue, value;

    public int getFunctionState() { return functionState; }
    public void setFunctionState(int v) { functionState = v; }
    public int getDeviceState() { return deviceState; }
    public void setDeviceState(int v) { deviceState = v; }
    public int getProgressValue() { return progressValue; }
    public void setProgressValue(int v) { progressValue = v; }
    public int getValue() { return value; }
    public void setValue(int v) { value = v; }
}
