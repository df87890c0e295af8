/*
 * Declares the Room queries over ExtraSportEntity; Room generates their bodies, and BaseDao
 * supplies the shared write methods. Several queries skip rows whose duration is not positive. The
 * time-range queries turn duration into milliseconds by multiplying by 1000 before comparing it
 * with startTime.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.ExtraSportEntity;

import java.util.ArrayList;

@androidx.room.Dao
public abstract class ExtraSportDao implements BaseDao<ExtraSportEntity> {

    /**
     * Emits only the single newest row by startTime, not the whole table, and emits again when the
     * table changes.
     */
    @Query("SELECT * FROM ExtraSportEntity ORDER BY startTime DESC LIMIT 1")
    @androidx.annotation.NonNull
    public abstract kotlinx.coroutines.flow.Flow observeAll();

    @Query("SELECT DISTINCT type FROM ExtraSportEntity")
    @androidx.annotation.Nullable
    public abstract ArrayList<Integer> getAll();

    @Query("SELECT * FROM ExtraSportEntity WHERE type=:type AND duration>0  ORDER BY startTime DESC LIMIT 1 ")
    @androidx.annotation.NonNull
    public abstract kotlinx.coroutines.flow.Flow observeByType(int type);

    @Query("SELECT * FROM ExtraSportEntity WHERE type=:type ORDER BY startTime DESC")
    @androidx.annotation.Nullable
    public abstract ArrayList getByType(int type);

    /**
     * A row matches if its start, or its end startTime + duration*1000, lies strictly inside the
     * range. For example, startTime 1000 with duration 5 ends at 6000, so the range 5000 to 7000
     * matches by its end. A row that starts before the range and ends after it matches neither
     * test.
     */
    @Query("SELECT * FROM ExtraSportEntity WHERE ((startTime > :startTime AND startTime <:endTime) or (startTime + duration *1000 > :startTime AND startTime + duration *1000 <:endTime)) AND duration>0 ORDER BY startTime DESC ")
    @androidx.annotation.Nullable
    public abstract ArrayList<ExtraSportEntity> getByTimeRange(long startTime, long endTime);

    @Query("SELECT * FROM ExtraSportEntity WHERE type=:type AND startTime > :startTime AND duration>0 ORDER BY startTime desc ")
    @androidx.annotation.Nullable
    public abstract ArrayList<ExtraSportEntity> getByTypeSince(int type, long startTime);

    @Query("SELECT * FROM ExtraSportEntity WHERE duration>0 ORDER BY startTime DESC ")
    @androidx.annotation.Nullable
    public abstract ArrayList<ExtraSportEntity> getAllLatest();

    @Query("SELECT * FROM ExtraSportEntity  ORDER BY startTime DESC LIMIT 1")
    @androidx.annotation.Nullable
    public abstract ExtraSportEntity getLatest();

    /**
     * Unlike getByTimeRange, BETWEEN includes both endpoints and rows with zero duration are
     * counted; COUNT(TYPE) skips rows whose type is NULL.
     */
    @Query("SELECT COUNT(TYPE) FROM ExtraSportEntity WHERE (startTime BETWEEN :startTime AND :endTime) or (startTime + duration*1000 BETWEEN :startTime AND :endTime) ")
    public abstract int countByTimeRange(long startTime, long endTime);

    @Query("DELETE  FROM ExtraSportEntity WHERE 1=1")
    public abstract void deleteAll();
}
