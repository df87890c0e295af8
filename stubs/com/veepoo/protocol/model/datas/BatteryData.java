package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's battery reading (the SDK is not served): a percentage, or
 * for power model 1 only a low-battery flag.
 */
public class BatteryData {
    private int batteryPercent = 100;
    private int powerModel;
    private boolean isLowBattery;
    private boolean isPercent = true;

    public int getBatteryPercent() { return batteryPercent; }
    public void setBatteryPercent(int v) { batteryPercent = v; }
    public int getPowerModel() { return powerModel; }
    public void setPowerModel(int v) { powerModel = v; }
    public boolean isLowBattery() { return isLowBattery; }
    public void setLowBattery(boolean v) { isLowBattery = v; }
    public boolean isPercent() { return isPercent; }
    public void setPercent(boolean v) { isPercent = v; }

    @Override
    public String toString() {
        return "BatteryData{batteryPercent=" + batteryPercent + ", powerModel=" + powerModel
                + ", isLowBattery=" + isLowBattery + "}";
    }
}
