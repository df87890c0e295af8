package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK's forecast for one time slot (the SDK is not served).
 */
public class WeatherEvery3Hour {
    public final TimeData timeBean;
    public final int temperatureF, temperatureC, yellowLevel, weatherState;
    public final String windLevel;
    public final double canSeeWay;

    public WeatherEvery3Hour(TimeData timeBean, int temperatureF, int temperatureC,
                             int yellowLevel, int weatherState, String windLevel, double canSeeWay) {
        this.timeBean = timeBean;
        this.temperatureF = temperatureF;
        this.temperatureC = temperatureC;
        this.yellowLevel = yellowLevel;
        this.weatherState = weatherState;
        this.windLevel = windLevel;
        this.canSeeWay = canSeeWay;
    }

    /** The entry in words, as the SDK logs it. */
    public String toDes() {
        return "WeatherEvery3Hour{time=" + (timeBean == null ? null : timeBean.getDateAndClockForSleepSecond())
                + ", tempF=" + temperatureF + ", tempC=" + temperatureC + ", uv=" + yellowLevel
                + ", state=" + weatherState + ", wind=" + windLevel + ", visibility=" + canSeeWay + "}";
    }
}
