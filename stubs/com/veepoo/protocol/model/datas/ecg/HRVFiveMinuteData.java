package com.veepoo.protocol.model.datas.ecg;

/**
 * Stand-in for the Veepoo watch SDK's HRV of a five-minute block (the SDK is not served): the type
 * byte and its top five bits, the 50 RR values and the five per-minute HRV values.
 */
public class HRVFiveMinuteData {
    private int hrvType;
    private int[] typeBits = new int[0];
    private int[] rr50 = new int[0];
    private int[] hrv5 = new int[0];

    public HRVFiveMinuteData() {
    }

    public HRVFiveMinuteData(int hrvType, int[] typeBits, int[] rr50, int[] hrv5) {
        this.hrvType = hrvType;
        this.typeBits = typeBits;
        this.rr50 = rr50;
        this.hrv5 = hrv5;
    }

    public int getHrvType() { return hrvType; }
    public int[] getRr50() { return rr50; }
    public int[] getHrv5() { return hrv5; }
}
