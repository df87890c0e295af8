/*
 * Static counters and a flag shared for sync progress.
 */
package app.health.data;

public final class SyncState {
    public static int syncIndex = 0;
    public static int syncCount = 0;
    public static int syncOffset = 0;
    public static int syncFlag = 0;
}
