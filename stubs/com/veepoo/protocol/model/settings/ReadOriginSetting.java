package com.veepoo.protocol.model.settings;

/**
 * Stand-in for the Veepoo watch SDK's stored-records read setting (the SDK is not served): the day
 * to read (0 today, 1 yesterday...), the packet to start at, whether only that day is read, and how
 * many days the watch keeps.
 */
public class ReadOriginSetting {
    private final int day;
    private final int position;
    private final boolean readOneDay;
    private final int watchday;

    public ReadOriginSetting(int day, int position, boolean readOneDay, int watchday) {
        this.day = day;
        this.position = position;
        this.readOneDay = readOneDay;
        this.watchday = watchday;
    }

    public int getDay() { return day; }
    public int getPosition() { return position; }
    public boolean isReadOneDay() { return readOneDay; }
    public int getWatchday() { return watchday; }
}
