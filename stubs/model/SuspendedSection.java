/*
 * Stand-in for the prisavan watch SDK's paused part of a workout (the SDK is not served): its
 * start and end. The tree's workout parsers fill no such list (WorkoutSummary.suspendedSections).
 */
package model;

public class SuspendedSection {
    public long start;
    public long end;
}
