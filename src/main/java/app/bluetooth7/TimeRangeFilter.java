/*
 * Matches shared route points and segments to each workout summary by inclusive timestamp range.
 * It stores the matching lists on the summary, builds spans from marker and break points, then
 * hands the same summary list to the wrapped listener. Unlike RangeAggregator, it leaves min and
 * max heart rate untouched.
 */
package app.bluetooth7;

import app.device.listeners.RouteListener;
import app.device.listeners.WorkoutListener;
import app.device.models.RoutePoint;
import app.device.models.RouteSegment;
import app.device.models.RouteSpan;
import app.device.models.WorkoutSummary;

import java.util.ArrayList;
import java.util.List;

/**
 * Chain filter: limit route data to start+endTime and compute spans.
 */
public final class TimeRangeFilter extends RouteListener {

    public final List<WorkoutSummary> records;

    public final WorkoutListener callback;

    public TimeRangeFilter(List<WorkoutSummary> records, WorkoutListener callback) {
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList<RoutePoint> gpsPoints, ArrayList<RouteSegment> gpsSegments) {
        // These locals are reused across summaries, but each summary gets fresh point, segment and
        // span lists, so no two summaries share a list.
        RouteSpan span;
        long segmentSpanStartPoint;
        ArrayList<RoutePoint> filteredPoints;
        ArrayList<RouteSegment> filteredSegments;
        long startTime, endTime;

        for (WorkoutSummary summary: records) {
            startTime = summary.startTime;
            endTime = summary.endTime;
            filteredPoints = new ArrayList<RoutePoint>();
            for (RoutePoint point: gpsPoints) {
                int value = point.value;
                // Copying -1 and -2 changes shared point objects and repeats for every summary,
                // including points outside the range.
                if (value == -1) {
                    point.latitude = -1L;
                    point.distance = -1L;
                    point.altitude = -1L;
                    point.longitude = -1L;
                }
                if (value == -2) {
                    point.latitude = -2L;
                    point.distance = -2L;
                    point.altitude = -2L;
                    point.longitude = -2L;
                }
                // Bounds are inclusive: with start 10 and end 20, points at 10 and 20 are kept and
                // a point at 21 is not.
                if (point.timestamp <= endTime && point.timestamp >= startTime) {
                    filteredPoints.add(point);
                }
            }
            summary.points = filteredPoints;
            filteredSegments = new ArrayList<RouteSegment>();
            for (RouteSegment segment: gpsSegments) {
                if (segment.timestamp <= endTime && segment.timestamp >= startTime) {
                    filteredSegments.add(segment);
                }
            }
            summary.segments = filteredSegments;
            ArrayList<RouteSpan> spans = new ArrayList<RouteSpan>();
            // Span tracking restarts at the summary start for each summary, so a break with no
            // earlier marker gives a span from startTime to that break.
            segmentSpanStartPoint = summary.startTime;
            for (int p = 0; p < summary.points.size(); p++) {
                RoutePoint point = (RoutePoint) summary.points.get(p);
                if (point.isMarker()) {
                    segmentSpanStartPoint = point.timestamp;
                } else if (point.isBreak()) {
                    span = new RouteSpan();
                    span.start = segmentSpanStartPoint;
                    span.end = point.timestamp;
                    spans.add(span);
                }
            }
            summary.spans = spans;
        }
        callback.onSuccess(records);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}
