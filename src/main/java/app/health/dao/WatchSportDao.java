/*
 * Declares Room queries over WatchSportListEntity; Room generates their bodies. Most reads keep
 * only rows with validTime > 0. Some return full entities, and some project eleven columns into
 * SettingsRecord. Two return Flows that Room re-queries when the table changes. upsert runs
 * BaseDao's insertOrUpdate as one transaction.
 */
package app.health.dao;

import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.ArrayList;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public abstract class WatchSportDao implements BaseDao<WatchSportListEntity> {

    /**
     * Each sport type stored appears once, whatever its validTime.
     */
    @Query("SELECT DISTINCT type FROM WatchSportListEntity")
    @Nullable
    public abstract ArrayList<Integer> getAll();


    @Transaction
    public void upsert(@NotNull WatchSportListEntity entity) {
        BaseDao.super.insertOrUpdate(entity);
    }

    /**
     * The Flow emits the newest valid session of the given type again whenever the table changes.
     */
    @Query("SELECT * FROM WatchSportListEntity WHERE type=:type AND validTime>0  ORDER BY startTime DESC LIMIT 1 ")
    @NotNull
    public abstract Flow<WatchSportListEntity> observeByType(int type);

    @Query("DELETE FROM WatchSportListEntity")
    public abstract void deleteAll();

    /**
     * The inner query filters by validTime; the outer one keeps only the eleven columns that
     * SettingsRecord maps.
     */
    @Query("SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE validTime > 0)")
    @androidx.room.Transaction
    @Nullable
    public abstract ArrayList<SettingsRecord> findAll();

    @Query("SELECT * FROM WatchSportListEntity WHERE  type=:type")
    @Nullable
    public abstract ArrayList<WatchSportListEntity> findByType(int type);

    @Query("SELECT * FROM WatchSportListEntity WHERE startTime=:startTime")
    @Nullable
    public abstract WatchSportListEntity findByTime(long startTime);


    /**
     * Matches startTime exactly, as findByTime does.
     */
    @Query("SELECT * FROM WatchSportListEntity WHERE  startTime=:startTime")
    @Nullable
    public abstract WatchSportListEntity findLatestBefore(long startTime);

    /**
     * A session is kept when its start or its end lies in the range, e.g. range 10..20 keeps 5..15
     * and 15..25 but not 5..25.
     */
    @Query("SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE ((startTime BETWEEN :startTime AND :endTime)  or (endTime BETWEEN :startTime AND :endTime)) AND validTime>0 ORDER BY startTime desc )")
    @androidx.room.Transaction
    @Nullable
    public abstract ArrayList<SettingsRecord> findByTimeRangeSorted(long startTime, long endTime);

    /**
     * Returns the summed distance of the valid sessions of one type, not a row count.
     */
    @Query("SELECT SUM(distance) FROM WatchSportListEntity WHERE type=:type AND validTime>0 ")
    public abstract int countByType(int type);

    /**
     * Counts rows by the same start-or-end overlap rule, without the validTime filter.
     */
    @Query("SELECT Count(type) FROM WatchSportListEntity WHERE (startTime BETWEEN :startTime AND :endTime) or (endTime BETWEEN :startTime AND :endTime)")
    public abstract int countByTimeRange(long startTime, long endTime);

    /**
     * startTime must be strictly after the bound; results are newest first.
     */
    @Query("SELECT `startTime`, `endTime`, `validTime`, `type`, `steps`, `distance`, `calories`, `did`, `sportPath`, `maxPace`, `averagePace` FROM (SELECT * FROM WatchSportListEntity WHERE type=:type AND startTime > :startTime AND validTime>0 ORDER BY startTime desc )")
    @androidx.room.Transaction
    @Nullable
    public abstract ArrayList<SettingsRecord> findByTypeAfter(
            int type,
            long startTime);


    /**
     * Returns the valid session with the largest startTime.
     */
    @Query("SELECT * FROM WatchSportListEntity WHERE validTime>0 ORDER BY startTime DESC LIMIT 1 ")
    @Nullable
    public abstract WatchSportListEntity getFirst();


    /**
     * Same query as getFirst, emitted as a Flow that updates when the table changes.
     */
    @Query("SELECT * FROM WatchSportListEntity WHERE validTime>0 ORDER BY startTime DESC LIMIT 1 ")
    @NotNull
    public abstract Flow observeAll();


}
