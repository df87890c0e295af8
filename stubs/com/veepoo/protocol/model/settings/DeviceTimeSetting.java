package com.veepoo.protocol.model.settings;

import com.veepoo.protocol.model.enums.ETimeMode;

/**
 * Stand-in for the Veepoo watch SDK's clock setting to write (the SDK is not served): date, time
 * and 12/24-hour mode.
 */
public class DeviceTimeSetting {
    public final int year, month, day, hour, minute, second;
    public final ETimeMode timeMode;

    /** A setting that leaves the watch's 12/24-hour mode as it is. */
    public DeviceTimeSetting(int year, int month, int day, int hour, int minute, int second) {
        this(year, month, day, hour, minute, second, ETimeMode.MODE_NULL);
    }

    public DeviceTimeSetting(int year, int month, int day, int hour, int minute, int second, ETimeMode timeMode) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.timeMode = timeMode;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getSecond() { return second; }
    public ETimeMode geteTimeMode() { return timeMode; }
}
