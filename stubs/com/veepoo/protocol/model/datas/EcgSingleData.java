package com.veepoo.protocol.model.datas;

import java.util.Arrays;

/**
 * Stand-in for the Veepoo watch SDK's one-lead ECG record (the SDK is not served): the raw signal
 * and the heart rate, breath rate, HRV and QT interval the watch computed for it.
 */
public class EcgSingleData {
    private int[] origin;
    private int heart, breath, hrv, qt;

    public int[] getOrigin() { return origin; }
    public void setOrigin(int[] origin) { this.origin = origin; }
    public int getHeart() { return heart; }
    public void setHeart(int heart) { this.heart = heart; }
    public int getBreath() { return breath; }
    public void setBreath(int breath) { this.breath = breath; }
    public int getHrv() { return hrv; }
    public void setHrv(int hrv) { this.hrv = hrv; }
    public int getQt() { return qt; }
    public void setQt(int qt) { this.qt = qt; }

    @Override
    public String toString() {
        return "EcgSingleData{heart=" + heart + ", breath=" + breath + ", hrv=" + hrv + ", qt=" + qt
                + ", origin=" + Arrays.toString(origin) + "}";
    }
}
