package com.veepoo.protocol.model.datas;

/**
 * Stand-in for the Veepoo watch SDK's date and time value (the SDK is not served); the month
 * counts from 1.
 */
public class TimeData {
    public int year, month, day, hour, minute, second;

    public TimeData() {
    }

    public TimeData(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * A time of this year, as the watch's stored records give it (month, day, hour, minute; the
     * year is the phone's).
     */
    public TimeData(int month, int day, int hour, int minute) {
        this(getSysYear(), month, day, hour, minute, 0);
    }

    public TimeData(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getSecond() { return second; }

    /** The time as yyyy-MM-dd HH:mm. */
    public String getDateAndClockForSleep() {
        return String.format("%04d-%02d-%02d %02d:%02d", year, month, day, hour, minute);
    }

    /** The time as yyyy-MM-dd HH:mm:ss. */
    public String getDateAndClockForSleepSecond() {
        return toString();
    }

    /** The day as yyyy-MM-dd. */
    public String getDateForDb() {
        return String.format("%04d-%02d-%02d", year, month, day);
    }

    /** The time as yyyy-MM-dd-HH:mm, the form records are keyed by. */
    public String getDateAndClockForDb() {
        return String.format("%04d-%02d-%02d-%02d:%02d", year, month, day, hour, minute);
    }

    /** The time as yyyy-MM-dd-HH:mm:ss. */
    public String getDateAndClockAndSecondForDb() {
        return String.format("%04d-%02d-%02d-%02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    /** The phone's current year. */
    public static int getSysYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }
    public void setHour(int hour) { this.hour = hour; }
    public void setMinute(int minute) { this.minute = minute; }
    public void setSecond(int second) { this.second = second; }

    /** The phone's current hour of day. */
    public static int getSysHour() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
    }

    /** The phone's current minute. */
    public static int getSysMiute() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MINUTE);
    }

    @Override
    public String toString() {
        return String.format("%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }
}
