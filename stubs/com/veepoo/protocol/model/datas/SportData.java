package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's current-day sport total (the SDK is not served): steps,
 * distance in km, calories in kcal and how the watch calculated them.
 */
public class SportData {
    private int step;
    private double dis;
    private double kcal;
    private int calcType;

    public int getStep() { return step; }
    public double getDis() { return dis; }
    public double getKcal() { return kcal; }
    public int getCalcType() { return calcType; }

    public void setStep(int step) { this.step = step; }
    public void setDis(double dis) { this.dis = dis; }
    public void setKcal(double kcal) { this.kcal = kcal; }
    public void setCalcType(int calcType) { this.calcType = calcType; }

    @Override
    public String toString() {
        return "SportData{step=" + step + ", dis=" + dis + ", kcal=" + kcal + ", calcType=" + calcType + "}";
    }
}
