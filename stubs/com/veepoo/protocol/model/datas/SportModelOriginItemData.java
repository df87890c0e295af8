package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's one-minute sample of a recorded sport (the SDK is not
 * served), in the order the SDK's sport reader (the tree's SportDataSync) fills it.
 */
public class SportModelOriginItemData {
    private String date;
    private TimeData timeBean;
    private int stepCount;
    private int calorie;
    private int sportModel;
    private int heart;
    private int distance;
    private int rate;
    private int sport;
    private int bpModel;
    private int crc;

    public SportModelOriginItemData() {
    }

    public SportModelOriginItemData(String date, TimeData timeBean, int stepCount, int calorie, int sportModel,
                                    int heart, int distance, int rate, int sport, int bpModel, int crc) {
        this.date = date;
        this.timeBean = timeBean;
        this.stepCount = stepCount;
        this.calorie = calorie;
        this.sportModel = sportModel;
        this.heart = heart;
        this.distance = distance;
        this.rate = rate;
        this.sport = sport;
        this.bpModel = bpModel;
        this.crc = crc;
    }

    public int getRate() { return rate; }
    public void setRate(int v) { rate = v; }
    public int getStepCount() { return stepCount; }
    public TimeData getTimeBean() { return timeBean; }
}
