/*
 * Stand-in for the Topstep/FC watch SDK (com.pritezo.melritec.sdk, not served): one of the
 * watch's alarms. repeat holds the weekday bits; 0 is a one-time alarm on year/month/day
 * (month 0-based).
 */
package com.pritezo.melritec.sdk.v2.model.settings;

import java.util.Calendar;

public class FcAlarm {
    private int id;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int repeat;
    private boolean enabled;
    private String label;

    public FcAlarm(int id) { this.id = id; }

    /** A one-time alarm without a date gets the next time its hour and minute come round. */
    public void adjust() {
        if (repeat != 0 || year != 0) return;
        Calendar now = Calendar.getInstance();
        Calendar at = (Calendar) now.clone();
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (!at.after(now)) at.add(Calendar.DAY_OF_MONTH, 1);
        year = at.get(Calendar.YEAR);
        month = at.get(Calendar.MONTH);
        day = at.get(Calendar.DAY_OF_MONTH);
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getHour() { return hour; }
    public void setHour(int hour) { this.hour = hour; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    public int getRepeat() { return repeat; }
    public void setRepeat(int repeat) { this.repeat = repeat; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }
}
