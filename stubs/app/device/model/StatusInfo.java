/*
 * Stand-in for the prisavan watch SDK's status record (the SDK is not served): what the status
 * query (app.device.commands.StatusQuery) reads for a time range: the number of workouts (tag 7)
 * and of their route segments (tag 8).
 */
package app.device.model;

public class StatusInfo {
    public int count;
    public int segmentCount;
}
