package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's stored temperature record (the SDK is not served): its
 * number and the day's count, its time, whether it is a body temperature, and the temperature and
 * the minimum (degrees C).
 */
public class TemptureData {
    private final int index;
    private final int totalDays;
    private final TimeData time;
    private final boolean body;
    private final float tempture;
    private final float baseTempture;

    public TemptureData(int index, int totalDays, TimeData time, boolean body, float tempture, float baseTempture) {
        this.index = index;
        this.totalDays = totalDays;
        this.time = time;
        this.body = body;
        this.tempture = tempture;
        this.baseTempture = baseTempture;
    }

    @Override
    public String toString() {
        return "TemptureData{index=" + index + ", total=" + totalDays + ", time=" + time + ", body=" + body
                + ", tempture=" + tempture + ", base=" + baseTempture + '}';
    }
}
