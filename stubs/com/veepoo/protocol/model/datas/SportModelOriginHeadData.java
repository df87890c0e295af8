/*
 * Holds the header of one recorded sport as plain fields: the date, the start and stop TimeData,
 * steps, sport time, record count, calories, distance, sport type, average rate, pause count and
 * time, crc and a few flags. The no-argument constructor leaves the date null and both times as
 * all-zero TimeData, and the full constructor stores every argument without checks.
 */
package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's summary of one recorded sport (the SDK is not served), in
 * the order the SDK's sport reader (the tree's SportDataSync) fills it from the record's header.
 */
public class SportModelOriginHeadData {
    private String date;
    private int recordCount;
    private int averRate;
    private int pauseCount;
    private int crc;
    private int pace;
    private int oxsporttimes;
    private int pauseTime;
    private int tempFlag;

    public SportModelOriginHeadData() {
    }

    public SportModelOriginHeadData(String date, TimeData startTime, TimeData stopTime, int stepCount, int sportTime,
                                    int recordCount, double kcals, double distance, int sportType, int averRate,
                                    int pauseCount, int crc, int pace, int oxsporttimes, int pauseTime, int tempFlag) {
        this.date = date;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.stepCount = stepCount;
        this.sportTime = sportTime;
        this.recordCount = recordCount;
        this.kcals = kcals;
        this.distance = distance;
        this.sportType = sportType;
        this.averRate = averRate;
        this.pauseCount = pauseCount;
        this.crc = crc;
        this.pace = pace;
        this.oxsporttimes = oxsporttimes;
        this.pauseTime = pauseTime;
        this.tempFlag = tempFlag;
    }

    public String getDate() { return date; }
    public int getCrc() { return crc; }
    public int getAverRate() { return averRate; }
    public void setAverRate(int v) { averRate = v; }
    public int getOxsporttimes() { return oxsporttimes; }
    public void setOxsporttimes(int v) { oxsporttimes = v; }

    private int sportType;
    private TimeData startTime = new TimeData();
    private TimeData stopTime = new TimeData();
    private int sportTime;
    private int stepCount;
    private double distance;
    private double kcals;

    public int getSportType() { return sportType; }
    public void setSportType(int v) { sportType = v; }
    public TimeData getStartTime() { return startTime; }
    public void setStartTime(TimeData v) { startTime = v; }
    public TimeData getStopTime() { return stopTime; }
    public void setStopTime(TimeData v) { stopTime = v; }
    public int getSportTime() { return sportTime; }
    public void setSportTime(int v) { sportTime = v; }
    public int getStepCount() { return stepCount; }
    public void setStepCount(int v) { stepCount = v; }
    public double getDistance() { return distance; }
    public void setDistance(double v) { distance = v; }
    public double getKcals() { return kcals; }
    public void setKcals(double v) { kcals = v; }
}
