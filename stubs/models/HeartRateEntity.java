/*
 * Stand-in for the UTE watch SDK's heart-rate record bean (not served): one heart-rate reading: day ("yyyyMMdd"), time text, minute of the day and rate.
 */
package models;

public class HeartRateEntity {
    private String calendar;
    private String time;
    private int minuteOfDay;
    private int heartRate;

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public String getTime() { return time; }
    public void setTime(String v) { time = v; }
    public int getMinuteOfDay() { return minuteOfDay; }
    public void setMinuteOfDay(int v) { minuteOfDay = v; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int v) { heartRate = v; }
}
