package com.veepoo.protocol.model.datas.ecg;

import com.veepoo.protocol.model.datas.BloodComponent;
import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK's five-minute block as the watch stores it (the SDK is not
 * served). The tree's reader hands it the block's time, movement, five per-minute fields (tags
 * 0xB3, 0xB4, 0xB5, 0xB6, 0xB8), a two-byte value (tag 0xBE, -1 when absent), HRV and blood
 * oxygen. Which per-minute field is which is this build's own: 0xB3 the optical (PPG) heart rates,
 * 0xB4 the ECG heart rates, 0xB5 the blood pressure (high, low), 0xB6 the breath rates, 0xB8 the
 * sleep states; 0xBE is the blood glucose in hundredths.
 */
public class FiveMinuteData {
    private final TimeData timeBean;
    private final SportFiveMinuteData sportFiveMinuteData;
    private final int[] rate, heart, bp, breath, sleep;
    private final int bloodGlucose;
    private final HRVFiveMinuteData hrvFiveMinuteData;
    private final Spo2hMinuteData spo2HMinuteData;
    private int[] sleepSport;
    private BloodComponent bloodComposition;

    public FiveMinuteData(TimeData timeBean, SportFiveMinuteData sportFiveMinuteData, int[] rate, int[] heart,
                          int[] bp, int[] breath, int[] sleep, int bloodGlucose,
                          HRVFiveMinuteData hrvFiveMinuteData, Spo2hMinuteData spo2HMinuteData) {
        this.timeBean = timeBean;
        this.sportFiveMinuteData = sportFiveMinuteData;
        this.rate = rate;
        this.heart = heart;
        this.bp = bp;
        this.breath = breath;
        this.sleep = sleep;
        this.bloodGlucose = bloodGlucose;
        this.hrvFiveMinuteData = hrvFiveMinuteData;
        this.spo2HMinuteData = spo2HMinuteData;
    }

    public TimeData getTimeBean() { return timeBean; }
    public SportFiveMinuteData getSportFiveMinuteData() { return sportFiveMinuteData; }
    public int[] getRate() { return rate; }
    public int[] getHeart() { return heart; }
    public int[] getBp() { return bp; }
    public int[] getBreath() { return breath; }
    public int[] getSleep() { return sleep; }
    public int getBloodGlucose() { return bloodGlucose; }
    public HRVFiveMinuteData getHrvFiveMinuteData() { return hrvFiveMinuteData; }
    public Spo2hMinuteData getSpo2HMinuteData() { return spo2HMinuteData; }
    public int[] getSleepSport() { return sleepSport; }
    public void setSleepSport(int[] v) { sleepSport = v; }
    public BloodComponent getBloodComposition() { return bloodComposition; }
    public void setBloodComposition(BloodComponent v) { bloodComposition = v; }

    @Override
    public String toString() {
        return "FiveMinuteData{time=" + timeBean + ", rate=" + java.util.Arrays.toString(rate)
                + ", heart=" + java.util.Arrays.toString(heart) + '}';
    }
}
