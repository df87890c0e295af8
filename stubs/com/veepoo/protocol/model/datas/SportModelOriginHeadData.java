package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's summary of one recorded sport (the SDK is not served).
 */
public class SportModelOriginHeadData {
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
