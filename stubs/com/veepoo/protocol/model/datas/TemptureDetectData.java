package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's temperature measurement (the SDK is not served): the reply's
 * operation, state and progress bytes, and two temperatures in degrees (tenths on the wire).
 */
public class TemptureDetectData {
    private final int oprate;
    private final int deviceState;
    private final int progress;
    private final float tempture;
    private final float temptureBase;

    public TemptureDetectData(int oprate, int deviceState, int progress, float tempture, float temptureBase) {
        this.oprate = oprate;
        this.deviceState = deviceState;
        this.progress = progress;
        this.tempture = tempture;
        this.temptureBase = temptureBase;
    }

    public int getOprate() { return oprate; }
    public int getDeviceState() { return deviceState; }
    public int getProgress() { return progress; }
    public float getTempture() { return tempture; }
    public float getTemptureBase() { return temptureBase; }

    @Override
    public String toString() {
        return "TemptureDetectData{oprate=" + oprate + ", deviceState=" + deviceState + ", progress=" + progress
                + ", tempture=" + tempture + ", temptureBase=" + temptureBase + "}";
    }
}
