/*
 * Plain mutable holder for step, calorie, distance and heart-rate counts, a start and end time and
 * a few optional fields; remark starts as an empty string.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsRecord {
    public int stepCount;
    public int calories;
    public int distance;
    public int heartRate;
    @Nullable
    public Integer boxedId;
    public long startTime;
    public long endTime;
    @NonNull
    public String remark = "";
    @androidx.room.ColumnInfo
    public int count;
    @Nullable
    public Integer boxedTotal;
    @Nullable
    public String label;
}
