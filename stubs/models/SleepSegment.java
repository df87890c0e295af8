/*
 * Stand-in for the prisavan watch SDK's history sample, which no registry serves: one heart rate
 * reading of the watch's history (its time in milliseconds, its index and the beats per minute).
 */
package models;

public class SleepSegment {
    public long time;
    public int index;
    public int bpm;
}
