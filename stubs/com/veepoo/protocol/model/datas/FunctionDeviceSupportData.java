package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EFunctionStatus;

/**
 * Stand-in for the Veepoo watch SDK's list of functions the watch supports (the SDK is not
 * served): the day count of stored data and whether the watch takes weather.
 */
public class FunctionDeviceSupportData {
    private int wathcDay;
    private EFunctionStatus weatherFunction = EFunctionStatus.UNSUPPORT;

    public int getWathcDay() { return wathcDay; }
    public void setWathcDay(int v) { wathcDay = v; }
    public EFunctionStatus getWeatherFunction() { return weatherFunction; }
    public void setWeatherFunction(EFunctionStatus v) { weatherFunction = v; }

    @Override
    public String toString() {
        return "FunctionDeviceSupportData{wathcDay=" + wathcDay + "}";
    }
}
