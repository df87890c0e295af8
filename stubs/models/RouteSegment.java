/*
 * Stand-in for the prisavan watch SDK's route segment (the SDK is not served): a position of a
 * workout's track as the route commands decode it: time in ms, coordinates in degrees, speed,
 * altitude, duration, pace and heart rate, and the flags sent with it (paused, metric, ota).
 */
package models;

public class RouteSegment {
    public long time;
    public boolean paused;
    public boolean metric;
    public boolean ota;
    public double latitude;
    public double longitude;
    public double speed;
    public double altitude;
    public float duration;
    public int pace;
    public int heartRate;

    @Override
    public String toString() {
        return "RouteSegment{time=" + time + ", lat=" + latitude + ", lon=" + longitude + ", paused=" + paused + "}";
    }
}
