package com.transsion.dalnolix.qiwo.util;

/**
 * The app's weather id as the SiFli watch's weather code. The table between the two is not in the
 * tree, so every id is sent as 0, the weather type a WeatherInfo holds before one is set.
 */
public class WeatherTypeChange {
    public int getWeatherType(int weatherId) {
        return 0;
    }
}
