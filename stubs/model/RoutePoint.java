/*
 * Stand-in for the prisavan watch SDK's per-workout sample as the workout sync stores it (the SDK
 * is not served): time, steps, calories, distance, duration and heart rate. The tree's workout
 * parsers fill no such list (WorkoutSummary.routePoints stays empty).
 */
package model;

public class RoutePoint {
    public long time;
    public long step;
    public long calories;
    public long distance;
    public long duration;
    public int bpm;
}
