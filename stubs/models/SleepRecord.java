/*
 * Stand-in for the prisavan watch SDK's sleep record (the SDK is not served): one night from the
 * watch's sleep points, from its Enter point to its Exit point, with the time (ms) spent in each
 * state, the number of awakenings and the points themselves.
 */
package models;

import java.util.List;

public class SleepRecord {
    public long startTime;
    public long endTime;
    public long awakeDuration;
    public long lightDuration;
    public long deepDuration;
    public long remDuration;
    public long totalDuration;
    public int awakeCount;
    public List<SleepPoint> sleepPoints;

    public List<SleepPoint> getSleepPoints() {
        return sleepPoints;
    }
}
