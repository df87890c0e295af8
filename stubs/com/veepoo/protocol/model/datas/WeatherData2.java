package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's one-frame weather entry (the SDK is not served): its time,
 * temperatures, weather state, UV level and data version.
 */
public class WeatherData2 {
    public TimeData timeBean;
    public int tempF;
    public int tempC;
    public int weathStatus;
    public int uvintensityYellow;
    public int crc;

    public TimeData getTimeBean() { return timeBean; }
    public int getTempF() { return tempF; }
    public int getTempC() { return tempC; }
    public int getWeathStatus() { return weathStatus; }
    public int getUvintensityYellow() { return uvintensityYellow; }
    public int getCrc() { return crc; }
}
