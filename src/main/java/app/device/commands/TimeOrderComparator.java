/*
 * Orders RoutePoint objects by ascending time and returns 0 for equal times; RouteRangeTask sorts
 * its merged points with it.
 */
package app.device.commands;

import models.RoutePoint;

import java.util.Comparator;

public final class TimeOrderComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        RoutePoint RoutePoint = (RoutePoint) lhs;
        RoutePoint RoutePoint2 = (RoutePoint) rhs;
        return RoutePoint.time == RoutePoint2.time ? 0 : RoutePoint.time > RoutePoint2.time ? 1 : -1;
    }
}
