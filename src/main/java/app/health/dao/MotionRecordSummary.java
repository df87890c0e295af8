package app.health.dao;

// Column subset of MotionRecordEntity read by the summary queries.
public final class MotionRecordSummary {
    /**
     * The summary queries fill these fields by column position, not by matching names.
     */
    @androidx.room.d_2
    public long startTime;
    @androidx.room.d_2
    public long endTime;
    @androidx.room.d_2
    public int durationInSecond;
    @androidx.room.d_2
    public int type;
    @androidx.room.d_2
    public int stepCount;
    @androidx.room.d_2
    public int totalDistance;
    @androidx.room.d_2
    public int calories;
}
