/*
 * Stand-in for the UTE watch SDK's heart-rate extremes bean (not served): the day's highest, lowest and average rate.
 */
package models;

public class HeartRateBestValue {
    private String calendar;
    private int maxHeartRate;
    private int minHeartRate;
    private int averageHeartRate;

    public String getCalendar() { return calendar; }
    public void setCalendar(String v) { calendar = v; }
    public int getMaxHeartRate() { return maxHeartRate; }
    public void setMaxHeartRate(int v) { maxHeartRate = v; }
    public int getMinHeartRate() { return minHeartRate; }
    public void setMinHeartRate(int v) { minHeartRate = v; }
    public int getAverageHeartRate() { return averageHeartRate; }
    public void setAverageHeartRate(int v) { averageHeartRate = v; }
}
