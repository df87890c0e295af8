/*
 * Holds an ECG measurement as fields filled by setters; only the time, duration, raw signal, eight
 * results and four averages have getters here, so the type, disease results, per-second arrays,
 * frequencies and success flag are write-only, and toString shows a subset.
 */
package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EECGResultType;

/**
 * Stand-in for the Veepoo watch SDK's ECG measurement record (the SDK is not served): where it came
 * from, its time and length, the raw signal, the eight result values and the diseases decoded from
 * them, the averages (heart, breath, HRV, QT) and the sampling and drawing frequencies.
 */
public class EcgDetectResult {
    private EECGResultType type;
    private TimeData timeBean;
    private int duration;
    private int[] originSign;
    private int[] result8;
    private int[] diseaseResult;
    private int aveHeart, aveResRate, aveHrv, aveQT, frequency, drawfrequency;

    private int[] detectBreath;
    private int[] detectHeart;
    private int[] detectHrv;
    private int[] detectQT;
    private int leadSign;
    private int[] powers;
    private boolean success;
    public TimeData getTimeBean() { return timeBean; }
    public int getDuration() { return duration; }
    public int[] getOriginSign() { return originSign; }
    public int[] getResult8() { return result8; }
    public int getAveHeart() { return aveHeart; }
    public int getAveResRate() { return aveResRate; }
    public int getAveHrv() { return aveHrv; }
    public int getAveQT() { return aveQT; }

    public void setDetectBreath(int[] v) { detectBreath = v; }
    public void setDetectHeart(int[] v) { detectHeart = v; }
    public void setDetectHrv(int[] v) { detectHrv = v; }
    public void setDetectQT(int[] v) { detectQT = v; }
    public void setLeadSign(int v) { leadSign = v; }
    public void setPowers(int[] v) { powers = v; }
    public void setSuccess(boolean v) { success = v; }
    public void setType(EECGResultType v) { type = v; }
    public void setTimeBean(TimeData v) { timeBean = v; }
    public void setDuration(int v) { duration = v; }
    public void setOriginSign(int[] v) { originSign = v; }
    public void setResult8(int[] v) { result8 = v; }
    public void setDiseaseResult(int[] v) { diseaseResult = v; }
    public void setAveHeart(int v) { aveHeart = v; }
    public void setAveResRate(int v) { aveResRate = v; }
    public void setAveHrv(int v) { aveHrv = v; }
    public void setAveQT(int v) { aveQT = v; }
    public void setFrequency(int v) { frequency = v; }
    public void setDrawfrequency(int v) { drawfrequency = v; }

    @Override
    public String toString() {
        return "EcgDetectResult{type=" + type + ", time=" + timeBean + ", duration=" + duration + ", aveHeart="
                + aveHeart + ", aveHrv=" + aveHrv + ", aveQT=" + aveQT + ", frequency=" + frequency + '}';
    }
}
