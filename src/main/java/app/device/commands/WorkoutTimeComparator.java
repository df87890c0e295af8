/*
 * Orders WorkoutSummary objects by ascending endTime and treats equal end times as equal;
 * comparing rather than subtracting avoids narrowing a long difference to int.
 */
package app.device.commands;

import app.device.models.WorkoutSummary;

import java.util.Comparator;

public final class WorkoutTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        WorkoutSummary workoutSummary = (WorkoutSummary) obj;
        WorkoutSummary workoutSummary2 = (WorkoutSummary) obj2;
        long endTime = workoutSummary.endTime;
        long endTime2 = workoutSummary2.endTime;
        if (endTime == endTime2) {
            return 0;
        }
        return endTime > endTime2 ? 1 : -1;
    }
}
