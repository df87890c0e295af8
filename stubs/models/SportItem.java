/*
 * Stand-in for the UTE watch SDK's workout record bean (not served): one finished workout: type, "yyyyMMddHHmmss" start and end, totals and its heart-rate samples.
 */
package models;

import java.util.ArrayList;
import java.util.List;

public class SportItem {
    private int sportsType;
    private String startDateTime;
    private String endDateTime;
    private int duration;
    private int steps;
    private float distance;
    private float calories;
    private List<HeartRateInfo> heartRateInfoList = new ArrayList<>();

    public int getSportsType() { return sportsType; }
    public void setSportsType(int v) { sportsType = v; }
    public String getStartDateTime() { return startDateTime; }
    public void setStartDateTime(String v) { startDateTime = v; }
    public String getEndDateTime() { return endDateTime; }
    public void setEndDateTime(String v) { endDateTime = v; }
    public int getDuration() { return duration; }
    public void setDuration(int v) { duration = v; }
    public int getSteps() { return steps; }
    public void setSteps(int v) { steps = v; }
    public float getDistance() { return distance; }
    public void setDistance(float v) { distance = v; }
    public float getCalories() { return calories; }
    public void setCalories(float v) { calories = v; }
    public List<HeartRateInfo> getHeartRateInfoList() { return heartRateInfoList; }
    public void setHeartRateInfoList(List<HeartRateInfo> v) { heartRateInfoList = v; }
}
