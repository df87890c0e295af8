package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's automatic-detection reading (the SDK is not served): when it
 * was taken and its two values.
 */
public class AutoDetectOriginData {
    private final TimeData time;
    private final int value1, value2;

    public AutoDetectOriginData(TimeData time, int value1, int value2) {
        this.time = time;
        this.value1 = value1;
        this.value2 = value2;
    }

    public TimeData getTime() { return time; }
    public int getValue1() { return value1; }
    public int getValue2() { return value2; }
}
