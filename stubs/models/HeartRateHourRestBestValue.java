/*
 * Stand-in for the UTE watch SDK's hourly resting heart-rate bean (not served): one hour's resting rate.
 */
package models;

public class HeartRateHourRestBestValue {
    private String calendar;
    private int restHeartRate;

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public int getRestHeartRate() { return restHeartRate; }
    public void setRestHeartRate(int v) { restHeartRate = v; }
}
