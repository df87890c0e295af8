/*
 * Stand-in for the UTE watch SDK's live workout bean (not served): the running values of a workout in progress.
 */
package models;

public class RealtimeSport {
    private int sportsType;
    private int duration;
    private int steps;
    private float distance;
    private float calories;
    private int heartRate;

    public int getSportsType() { return sportsType; }
    public void setSportsType(int v) { sportsType = v; }
    public int getDuration() { return duration; }
    public void setDuration(int v) { duration = v; }
    public int getSteps() { return steps; }
    public void setSteps(int v) { steps = v; }
    public float getDistance() { return distance; }
    public void setDistance(float v) { distance = v; }
    public float getCalories() { return calories; }
    public void setCalories(float v) { calories = v; }
    public int getHeartRate() { return heartRate; }
    public void setHeartRate(int v) { heartRate = v; }
}
