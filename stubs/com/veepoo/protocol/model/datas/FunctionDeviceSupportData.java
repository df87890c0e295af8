package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's list of functions the watch supports (the SDK is not
 * served). Only the day count of stored data is kept.
 */
public class FunctionDeviceSupportData {
    private int wathcDay;

    public int getWathcDay() { return wathcDay; }
    public void setWathcDay(int v) { wathcDay = v; }

    @Override
    public String toString() {
        return "FunctionDeviceSupportData{wathcDay=" + wathcDay + "}";
    }
}
