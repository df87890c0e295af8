/*
 * Stand-in for the prisavan watch SDK's reminder config, which no registry serves: the watch's
 * drink-water reminder as its commands carry it (on/off, the daily window, the interval and the
 * reminder duration, and the days as a week mask, Monday the lowest bit).
 */
package models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;

public class HealthSummary {
    public boolean enabled;
    public TimePoint startTime;
    public TimePoint endTime;
    public int interval;
    public int duration;
    public int days;
}
