package com.transsion.dalnolix.qiwo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The watch's drink-water reminder as the app keeps it: on/off, the daily window from start to
 * end, the reminder interval and duration in minutes, and the repeat days as indexes, Monday 0
 * through Sunday 6.
 */
public class MyDrinkWaterReminder implements Serializable {
    public boolean on;
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;
    public int interval;
    public int duration;
    public List<Integer> week = new ArrayList<>();

    @Override
    public String toString() {
        return "MyDrinkWaterReminder{" +
                "on=" + on +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", interval=" + interval +
                ", duration=" + duration +
                ", week=" + week +
                '}';
    }
}
