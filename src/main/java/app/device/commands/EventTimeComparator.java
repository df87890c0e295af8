/*
 * Orders ActivityRecord objects by ascending time, comparing explicitly so that large long
 * differences never overflow an int result.
 */
package app.device.commands;

import app.device.model.ActivityRecord;

import java.util.Comparator;

public final class EventTimeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        ActivityRecord a = (ActivityRecord) o1;
        ActivityRecord b = (ActivityRecord) o2;
        return a.time == b.time ? 0 : a.time > b.time ? 1 : -1;
    }
}
