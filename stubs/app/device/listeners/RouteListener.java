/*
 * Stand-in for the prisavan watch SDK's route listener as the range filters use it
 * (app.bluetooth7.RangeAggregator, TimeRangeFilter; the SDK is not served): the GPS points and
 * segments of the asked range, or the failure code. The tree's route parsers
 * (RouteDataParseTask, RouteRangeTask) answer the other route listener, app.device.callbacks.
 * RouteListener, with their own point and segment records.
 */
package app.device.listeners;

import app.device.callbacks.ResultListener2;
import app.device.models.RoutePoint;
import app.device.models.RouteSegment;
import java.util.ArrayList;

public abstract class RouteListener implements ResultListener2 {
    public abstract void onSuccess(ArrayList<RoutePoint> points, ArrayList<RouteSegment> segments);
}
