/*
 * Stand-in for the prisavan watch SDK's time of day, which no registry serves: an hour and a
 * minute, as alarms, reminders and do-not-disturb windows carry them.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class TimePoint {
    private final int hour;
    private final int minute;

    public TimePoint(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
