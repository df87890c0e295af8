/*
 * Stand-in for the UTE watch SDK's sleep segment bean (not served): one sleep segment: its day ("yyyyMMdd"),
 * start and end minute, length and sleep type.
 */
package models;

public class SleepItem {
    private String date;
    private int startTime;
    private int endTime;
    private int duration;
    private int sleepType;

    public String getDate() { return date; }
    public void setDate(String v) { date = v; }
    public int getStartTime() { return startTime; }
    public void setStartTime(int v) { startTime = v; }
    public int getEndTime() { return endTime; }
    public void setEndTime(int v) { endTime = v; }
    public int getDuration() { return duration; }
    public void setDuration(int v) { duration = v; }
    public int getSleepType() { return sleepType; }
    public void setSleepType(int v) { sleepType = v; }
}
