/*
 * Seven public fields, each copied by the DAO from one cursor column; the times are long, the
 * other values int, and nothing is converted or checked.
 */
package app.health.dao;

// Column subset of MotionRecordEntity read by the summary queries.
public final class MotionRecordSummary {
    @androidx.room.ColumnInfo
    public long startTime;
    @androidx.room.ColumnInfo
    public long endTime;
    @androidx.room.ColumnInfo
    public int durationInSecond;
    @androidx.room.ColumnInfo
    public int type;
    @androidx.room.ColumnInfo
    public int stepCount;
    @androidx.room.ColumnInfo
    public int totalDistance;
    @androidx.room.ColumnInfo
    public int calories;
}
