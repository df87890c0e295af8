/*
 * Holds one day's forecast as plain fields with getters and setters; toDes joins them into one
 * line, listing low before high for each unit, and prints null for the date when no time has been
 * set.
 */
package com.veepoo.protocol.model.datas.weather;

import com.veepoo.protocol.model.datas.TimeData;

/**
 * Stand-in for the Veepoo watch SDK's forecast for one day (the SDK is not served).
 */
public class WeatherEveryDay {
    private TimeData timeBean;
    private int temperatureMaxF, temperatureMinF, temperatureMaxC, temperatureMinC;
    private int weatherStateWhiteDay, weatherStateNightDay, yellowLevel;
    private double canSeeWay;
    private String windLevel = "";

    public TimeData getTimeBean() { return timeBean; }
    public void setTimeBean(TimeData v) { timeBean = v; }
    public int getTemperatureMaxF() { return temperatureMaxF; }
    public void setTemperatureMaxF(int v) { temperatureMaxF = v; }
    public int getTemperatureMinF() { return temperatureMinF; }
    public void setTemperatureMinF(int v) { temperatureMinF = v; }
    public int getTemperatureMaxC() { return temperatureMaxC; }
    public void setTemperatureMaxC(int v) { temperatureMaxC = v; }
    public int getTemperatureMinC() { return temperatureMinC; }
    public void setTemperatureMinC(int v) { temperatureMinC = v; }
    public int getWeatherStateWhiteDay() { return weatherStateWhiteDay; }
    public void setWeatherStateWhiteDay(int v) { weatherStateWhiteDay = v; }
    public int getWeatherStateNightDay() { return weatherStateNightDay; }
    public void setWeatherStateNightDay(int v) { weatherStateNightDay = v; }
    public int getYellowLevel() { return yellowLevel; }
    public void setYellowLevel(int v) { yellowLevel = v; }
    public double getCanSeeWay() { return canSeeWay; }
    public void setCanSeeWay(double v) { canSeeWay = v; }
    public String getWindLevel() { return windLevel; }
    public void setWindLevel(String v) { windLevel = v; }

    /** The day in words, as the SDK logs it. */
    public String toDes() {
        return "WeatherEveryDay{date=" + (timeBean == null ? null : timeBean.getDateForDb())
                + ", tempC=" + temperatureMinC + "~" + temperatureMaxC + ", tempF=" + temperatureMinF + "~"
                + temperatureMaxF + ", day=" + weatherStateWhiteDay + ", night=" + weatherStateNightDay
                + ", uv=" + yellowLevel + ", wind=" + windLevel + ", visibility=" + canSeeWay + "}";
    }
}
