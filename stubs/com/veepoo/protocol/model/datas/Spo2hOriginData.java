/*
 * Holds one stored blood-oxygen record as plain fields with no checks: a date string and a
 * TimeData, the oxygen value, per-minute extras, movement fields, and the current pack number and
 * pack count. The five-argument constructor fills the oxygen value, and the sixteen-argument one
 * fills the movement fields, so each leaves the other's fields at zero. getmTime and getMTime both
 * read the same time field, and setmTime and setMTime both write it.
 */
package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's stored blood-oxygen reading (the SDK is not served): its
 * time and value in percent, with the minute's details when the read asks for them.
 */
public class Spo2hOriginData {
    private String date = "";
    private TimeData mTime = new TimeData();
    private int oxygenValue;
    private int heartValue, sportValue, apneaResult, isHypoxia, hypoxiaTime, hypopnea, cardiacLoad, hRVariation,
            stepValue, respirationRate, temp1;
    private int allPackNumner, currentPackNumber;
    /** The extended record's movement fields (the watch's own names; the tree only passes them on). */
    private int kcalA, stepA, dayLengthS, stepS, kcalS, distanceS, scopeS, type, dayLengthA, distanceA, scopeA, type2;

    public Spo2hOriginData() {
    }

    public Spo2hOriginData(String date, TimeData mTime, int oxygenValue, int allPackNumner, int currentPackNumber) {
        this.date = date;
        this.mTime = mTime;
        this.oxygenValue = oxygenValue;
        this.allPackNumner = allPackNumner;
        this.currentPackNumber = currentPackNumber;
    }

    public Spo2hOriginData(String date, TimeData mTime, int kcalA, int stepA, int dayLengthS, int stepS, int kcalS,
                           int distanceS, int scopeS, int type, int dayLengthA, int distanceA, int scopeA, int type2,
                           int allPackNumner, int currentPackNumber) {
        this.date = date;
        this.mTime = mTime;
        this.kcalA = kcalA;
        this.stepA = stepA;
        this.dayLengthS = dayLengthS;
        this.stepS = stepS;
        this.kcalS = kcalS;
        this.distanceS = distanceS;
        this.scopeS = scopeS;
        this.type = type;
        this.dayLengthA = dayLengthA;
        this.distanceA = distanceA;
        this.scopeA = scopeA;
        this.type2 = type2;
        this.allPackNumner = allPackNumner;
        this.currentPackNumber = currentPackNumber;
    }

    public String getDate() { return date; }
    public TimeData getmTime() { return mTime; }
    public int getAllPackNumner() { return allPackNumner; }
    public int getCurrentPackNumber() { return currentPackNumber; }

    public TimeData getMTime() { return mTime; }
    public void setMTime(TimeData v) { mTime = v; }
    public void setmTime(TimeData v) { mTime = v; }
    public void setDate(String v) { date = v; }
    public int getOxygenValue() { return oxygenValue; }
    public void setOxygenValue(int v) { oxygenValue = v; }
    public void setHeartValue(int v) { heartValue = v; }
    public void setSportValue(int v) { sportValue = v; }
    public void setApneaResult(int v) { apneaResult = v; }
    public void setIsHypoxia(int v) { isHypoxia = v; }
    public void setHypoxiaTime(int v) { hypoxiaTime = v; }
    public void setHypopnea(int v) { hypopnea = v; }
    public void setCardiacLoad(int v) { cardiacLoad = v; }
    public void sethRVariation(int v) { hRVariation = v; }
    public void setStepValue(int v) { stepValue = v; }
    public void setRespirationRate(int v) { respirationRate = v; }
    public void setTemp1(int v) { temp1 = v; }
}
