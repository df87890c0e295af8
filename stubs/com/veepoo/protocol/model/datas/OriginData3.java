/*
 * Carries one record's date, time and measurements as plain fields; ppgs and ecgs start as empty
 * arrays and mTime as a new TimeData, while the other arrays start null. Both getter and setter
 * spellings use the same mTime field.
 */
package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's five-minute record (the SDK is not served): its time and
 * what the watch measured in it (heart rates, movement, blood pressure, breath, sleep, oxygen).
 */
public class OriginData3 {
    private String date = "";
    private TimeData mTime = new TimeData();
    private int[] ppgs = new int[0];
    private int[] ecgs = new int[0];
    private int[] gesture, resRates, sleepStates, oxygens, apneaResults, hypoxiaTimes, isHypoxias, cardiacLoads, corrects;
    private int sportValue, stepValue, wear, highValue, lowValue;
    private double disValue, calValue;
    private float bloodGlucose;
    private BloodComponent bloodComposition;

    public TimeData getMTime() { return mTime; }
    public void setMTime(TimeData v) { mTime = v; }
    /** The SDK's own spelling of the time getter and setter. */
    public TimeData getmTime() { return mTime; }
    public void setmTime(TimeData v) { mTime = v; }
    public String getDate() { return date; }
    public void setDate(String v) { date = v; }
    public int[] getPpgs() { return ppgs; }
    public void setPpgs(int[] v) { ppgs = v; }
    public int[] getEcgs() { return ecgs; }
    public void setEcgs(int[] v) { ecgs = v; }
    public int getStepValue() { return stepValue; }
    public void setStepValue(int v) { stepValue = v; }
    public int getSportValue() { return sportValue; }
    public void setSportValue(int v) { sportValue = v; }
    public void setGesture(int[] v) { gesture = v; }
    public void setWear(int v) { wear = v; }
    public void setDisValue(double v) { disValue = v; }
    public void setCalValue(double v) { calValue = v; }
    public void setHighValue(int v) { highValue = v; }
    public void setLowValue(int v) { lowValue = v; }
    public void setResRates(int[] v) { resRates = v; }
    public int[] getSleepStates() { return sleepStates; }
    public void setSleepStates(int[] v) { sleepStates = v; }
    public void setBloodGlucose(float v) { bloodGlucose = v; }
    public void setOxygens(int[] v) { oxygens = v; }
    public void setApneaResults(int[] v) { apneaResults = v; }
    public void setHypoxiaTimes(int[] v) { hypoxiaTimes = v; }
    public void setIsHypoxias(int[] v) { isHypoxias = v; }
    public void setCardiacLoads(int[] v) { cardiacLoads = v; }
    public void setCorrects(int[] v) { corrects = v; }
    public void setBloodComposition(BloodComponent v) { bloodComposition = v; }

    @Override
    public String toString() {
        return "OriginData3{time=" + mTime + ", step=" + stepValue + ", ppgs=" + java.util.Arrays.toString(ppgs)
                + ", ecgs=" + java.util.Arrays.toString(ecgs) + '}';
    }
}
