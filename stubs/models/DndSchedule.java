/*
 * Stand-in for the prisavan watch SDK's reminder schedule, which no registry serves: the watch's
 * sedentary reminder as its schedule commands carry it (on/off, mode, the daily window, the
 * reminder interval in seconds and the days as a week mask, Monday the lowest bit).
 */
package models;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;

public class DndSchedule {
    public boolean enabled;
    public int mode;
    public TimePoint startTime;
    public TimePoint endTime;
    public int intervalSeconds;
    public int weekMask;
}
