/*
 * Stand-in for the prisavan watch SDK's route span (the SDK is not served): a part of a workout
 * between a marker point and the next break, as the range filters (app.bluetooth7.RangeAggregator,
 * TimeRangeFilter) cut it.
 */
package app.device.models;

public class RouteSpan {
    public long start;
    public long end;
}
