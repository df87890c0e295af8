package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

import java.util.List;

/**
 * Stand-in for the Veepoo watch SDK's weather forecast sent to the watch (the SDK is not
 * served): its version, city, source, time, and the slot and day forecasts.
 */
public class WeatherData {
    public final Integer crc;
    public final String cityName;
    public final int source;
    public final TimeData timeBean;
    public final List<WeatherEvery3Hour> weatherEvery3HourList;
    public final List<WeatherEveryDay> weatherEverdayList;

    public WeatherData(Integer crc, String cityName, int source, TimeData timeBean,
                       List<WeatherEvery3Hour> weatherEvery3HourList, List<WeatherEveryDay> weatherEverdayList) {
        this.crc = crc;
        this.cityName = cityName;
        this.source = source;
        this.timeBean = timeBean;
        this.weatherEvery3HourList = weatherEvery3HourList;
        this.weatherEverdayList = weatherEverdayList;
    }
}
