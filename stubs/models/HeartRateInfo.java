/*
 * Stand-in for the UTE watch SDK's heart-rate sample bean (not served): one heart-rate sample of a sport or rest record.
 */
package models;

public class HeartRateInfo {
    private String calendar;
    private int heartRate;

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int v) { heartRate = v; }
}
