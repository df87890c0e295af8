/*
 * Stand-in for the prisavan watch SDK's activity summary, which no registry serves: the watch's
 * answer to a range query (reply TLV tags 1, 3, 4 and 6). The range adapters read these as the
 * number of records to fetch: tag 1 (steps) for the activity events of BasicInfoQuery, tag 4
 * (distance) for the samples of GetActivitySummary, tag 6 (activeMinutes) for the SpO2 segments
 * of ExtendedInfoQuery.
 */
package app.device.model;

public class ActivitySummary {
    public int steps;
    public int calories;
    public int distance;
    public int activeMinutes;
    /** How many sleep points the watch holds for the asked range; no parser in the tree fills it. */
    public int sleepPointCount;
}
