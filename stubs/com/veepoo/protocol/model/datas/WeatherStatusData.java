package com.veepoo.protocol.model.datas;

import com.veepoo.protocol.model.enums.EWeatherType;

/**
 * Stand-in for the Veepoo watch SDK's weather setting of the watch (the SDK is not served):
 * whether weather is shown and its temperature unit.
 */
public class WeatherStatusData {
    private final boolean isOpen;
    private final EWeatherType weatherType;

    public WeatherStatusData(boolean isOpen, EWeatherType weatherType) {
        this.isOpen = isOpen;
        this.weatherType = weatherType;
    }

    public boolean isOpen() { return isOpen; }
    public EWeatherType getWeatherType() { return weatherType; }

    @Override
    public String toString() {
        return "WeatherStatusData{isOpen=" + isOpen + ", weatherType=" + weatherType + "}";
    }
}
