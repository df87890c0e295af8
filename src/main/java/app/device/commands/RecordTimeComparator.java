/*
 * Sorts RoutePoint objects by ascending time using explicit comparisons, returning 0 for equal
 * times and never subtracting.
 */
package app.device.commands;

import models.RoutePoint;

import java.util.Comparator;

public final class RecordTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        RoutePoint a = (RoutePoint) o1;
        RoutePoint b = (RoutePoint) o2;
        return a.time == b.time ? 0 : a.time > b.time ? 1 : -1;
    }
}
