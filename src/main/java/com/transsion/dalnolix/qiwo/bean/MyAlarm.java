package com.transsion.dalnolix.qiwo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One watch alarm as the app keeps it: the watch's id for it, on/off, its label, the time of day,
 * the snooze setting and the repeat days as indexes, Monday 0 through Sunday 6.
 */
public class MyAlarm implements Serializable {
    public int id;
    public boolean on;
    public String content;
    public int hour;
    public int minute;
    public int snooze;
    public List<Integer> week = new ArrayList<>();

    @Override
    public String toString() {
        return "MyAlarm{" +
                "id=" + id +
                ", on=" + on +
                ", content='" + content + '\'' +
                ", hour=" + hour +
                ", minute=" + minute +
                ", snooze=" + snooze +
                ", week=" + week +
                '}';
    }
}
