/*
 * Stand-in for the prisavan watch SDK's route point (the SDK is not served): one sample of a
 * workout's track as the route commands decode it (RouteDataParseTask, RouteRangeTask): its time
 * in ms (an absolute time, or an offset from the last one), and the values the watch sent with it.
 */
package models;

public class RoutePoint {
    public long time;
    public long offset;
    public long altitude;
    public long heartRate;
    public long distance;
    public long steps;
    public int cadence;
    public int stride;
    public int pace;
    public int oxygen;
    public int speed;
    public int hrv;
    public int ts;
    public int distanceToEnd;
    public int reverseDistance;
    public int distanceFromStart;
    public int distanceToNearest;
    public int calories;

    @Override
    public String toString() {
        return "RoutePoint{time=" + time + ", heartRate=" + heartRate + ", steps=" + steps + ", distance=" + distance + "}";
    }
}
