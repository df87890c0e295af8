package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's sleep-read request (the SDK is not served): the day to start
 * from (0 is today), whether to read only that day, and how many days the watch keeps.
 */
public class ReadSleepSetting {
    private final int dayInt;
    private final boolean readOneDay;
    private final int watchDataDay;

    public ReadSleepSetting(int dayInt, boolean readOneDay, int watchDataDay) {
        this.dayInt = dayInt;
        this.readOneDay = readOneDay;
        this.watchDataDay = watchDataDay;
    }

    public int getDayInt() { return dayInt; }
    public boolean isReadOneDay() { return readOneDay; }
    public int getWatchDataDay() { return watchDataDay; }
}
