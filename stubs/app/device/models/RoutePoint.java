/*
 * Stand-in for the prisavan watch SDK's GPS route point as the range filters read it
 * (app.bluetooth7.RangeAggregator, TimeRangeFilter; the SDK is not served): its time, position,
 * altitude, distance, value (the heart rate) and whether it marks where a part of the route
 * starts or breaks off. No parser in the tree fills these points.
 */
package app.device.models;

public class RoutePoint {
    public long timestamp;
    public int value;
    public long latitude;
    public long longitude;
    public long altitude;
    public long distance;
    public boolean marker;
    public boolean breakPoint;

    public boolean isMarker() {
        return marker;
    }

    public boolean isBreak() {
        return breakPoint;
    }
}
