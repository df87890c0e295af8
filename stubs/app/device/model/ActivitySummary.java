/*
 * Stand-in for the prisavan watch SDK's activity summary, which no registry serves: the watch's
 * totals for a time range (steps, calories, distance and active minutes).
 */
package app.device.model;

public class ActivitySummary {
    public int steps;
    public int calories;
    public int distance;
    public int activeMinutes;
}
