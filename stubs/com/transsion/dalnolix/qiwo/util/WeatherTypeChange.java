/*
 * Stand-in for the SiFli watch's weather-code table (not in the tree): the app's weather id as the
 * watch's weather code. No code is known, so every id is sent as 0, the weather type a WeatherInfo
 * holds before one is set.
 */
package com.transsion.dalnolix.qiwo.util;

public class WeatherTypeChange {
    public int getWeatherType(int weatherId) {
        return 0;
    }
}
