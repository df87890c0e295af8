/*
 * Receives all parsed route points and segments at once. For each workout summary, it keeps those
 * whose timestamps fall inside that summary's inclusive start..end range. It then walks the kept
 * points to build spans between marker and break points, and records the minimum and maximum
 * non-zero point value as heart rates. Summaries are changed in place, and the same list goes to
 * the wrapped listener.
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

public final class RangeAggregator extends RouteListener {
    public final List<WorkoutSummary> records;

    public final WorkoutListener callback;

    public RangeAggregator(List<WorkoutSummary> records, WorkoutListener callback) {
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArrayList<RoutePoint> points, ArrayList<RouteSegment> segments) {
        long startTime;
        long endTime;
        int maxHeartRate;
        int minHeartRate;

        for (WorkoutSummary summary: records) {
            startTime = summary.startTime;
            endTime = summary.endTime;

            ArrayList<RoutePoint> filteredPoints = new ArrayList<RoutePoint>();
            ArrayList<RouteSegment> filteredSegments = new ArrayList<RouteSegment>();
            for (RoutePoint point: points) {
                int value = point.value;
                // Points whose value is -1 or -2 get that same value in latitude, distance,
                // altitude and longitude. Because points are shared, this runs once per summary on
                // every point, even those outside the range.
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
                // Both bounds are inclusive, so a point at exactly endTime belongs to the summary,
                // and one timestamp can land in two summaries whose ranges touch.
                if (point.timestamp <= endTime && point.timestamp >= startTime) {
                    filteredPoints.add(point);
                }
            }
            for (RouteSegment segment: segments) {
                if (segment.timestamp <= endTime && segment.timestamp >= startTime) {
                    filteredSegments.add(segment);
                }
            }
            summary.points = filteredPoints;
            summary.segments = filteredSegments;

            ArrayList<RouteSpan> spans = new ArrayList<RouteSpan>();
            // A span begins at the summary start unless a marker point moves it. Each break point
            // closes a span from the latest start to its own timestamp; for example, a marker at
            // 100 and a break at 160 give span 100..160.
            long segmentSpanStartPoint = summary.startTime;

            // track min and max of the non-zero point values
            maxHeartRate = Integer.MIN_VALUE;
            minHeartRate = Integer.MAX_VALUE;
            for (int p = 0; p < summary.points.size(); p++) {
                RoutePoint point = (RoutePoint) summary.points.get(p);
                if (point.isMarker()) {
                    segmentSpanStartPoint = point.timestamp;
                } else if (point.isBreak()) {
                    RouteSpan span = new RouteSpan();
                    span.start = segmentSpanStartPoint;
                    span.end = point.timestamp;
                    spans.add(span);
                } else {
                    int pointHeartRate = point.value;
                    // Zero values, markers and breaks are skipped. If no non-zero value is found,
                    // the sentinels stay and the checks below keep the summary's existing min and
                    // max.
                    if (pointHeartRate != 0) {
                        if (maxHeartRate < pointHeartRate) {
                            maxHeartRate = pointHeartRate;
                        }

                        if (minHeartRate > pointHeartRate) {
                            minHeartRate = pointHeartRate;
                        }
                    }
                }
            }

            summary.spans = spans;

            if (minHeartRate != Integer.MAX_VALUE) {
                summary.minHeartRate = minHeartRate;
            }

            if (maxHeartRate != Integer.MIN_VALUE) {
                summary.maxHeartRate = maxHeartRate;
            }
        }

        callback.onSuccess(records);
    }

    @Override
    public void onFail(int error) {
        callback.onFail(error);
    }
}
