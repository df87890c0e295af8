package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK's forecast for one time slot (the SDK is not served).
 */
public class WeatherEvery3Hour {
    public final TimeData timeBean;
    public final int temperatureF, temperatureC, ultravioletIntensity, weatherState;
    public final String windLevel;
    public final double canSeeWay;

    public WeatherEvery3Hour(TimeData timeBean, int temperatureF, int temperatureC,
                             int ultravioletIntensity, int weatherState, String windLevel, double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureF = temperatureF;
        this.temperatureC = temperatureC;
        this.ultravioletIntensity = ultravioletIntensity;
        this.weatherState = weatherState;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }
}
