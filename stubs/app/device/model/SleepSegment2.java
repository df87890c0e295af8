/*
 * Stand-in for the prisavan watch SDK's history sample, which no registry serves: one blood oxygen
 * reading of the watch's history (its time in milliseconds and the SpO2 percentage).
 */
package app.device.model;

public class SleepSegment2 {
    public long time;
    public int spo2;
}
