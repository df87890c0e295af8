/*
 * Stand-in for the prisavan watch SDK's activity record, which no registry serves: one entry of the
 * watch's activity history (its time in milliseconds, steps, distance, calories and heart rate).
 */
package app.device.model;

public class ActivityRecord {
    public long time;
    public long steps;
    public long distance;
    public long calories;
    public int heartRate;
}
