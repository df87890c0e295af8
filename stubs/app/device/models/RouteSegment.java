/*
 * Stand-in for the prisavan watch SDK's route segment as the range filters read it
 * (app.bluetooth7.RangeAggregator, TimeRangeFilter; the SDK is not served): the time it starts.
 */
package app.device.models;

public class RouteSegment {
    public long timestamp;
}
