/*
 * Stand-in for the UTE watch SDK's sedentary reminder bean (not served): switch, time window
 * and interval in minutes.
 */
package models;

public class SedentaryRemind {
    private int enable = 0;
    private int startHour = 0;
    private int startMinute = 0;
    private int endHour = 0;
    private int endMinute = 0;
    private int interval = 0;

    public int getEnable() { return enable; }
    public void setEnable(int v) { enable = v; }
    public int getStartHour() { return startHour; }
    public void setStartHour(int v) { startHour = v; }
    public int getEndHour() { return endHour; }
    public void setEndHour(int v) { endHour = v; }
    public int getInterval() { return interval; }
    public void setInterval(int v) { interval = v; }
    public int getStartMinute() { return startMinute; }
    public void setStartMinute(int v) { startMinute = v; }
    public int getEndMinute() { return endMinute; }
    public void setEndMinute(int v) { endMinute = v; }
}
