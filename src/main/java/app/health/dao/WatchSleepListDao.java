/*
 * Declares Room queries for watch sleep records keyed by time, with inserts routed through
 * BaseDao's insertOrUpdate. Several lookups skip rows whose sleepList text is exactly '[]', so a
 * stored empty list counts as no data.
 */
package app.health.dao;

import com.transsion.common.db.entity.WatchSleepListEntity;

import java.util.ArrayList;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract DAO. insert delegates to BaseDao's insertOrUpdate, and the queries are only
 * declared.
 */
@Dao
public abstract class WatchSleepListDao implements BaseDao<WatchSleepListEntity> {
    @Insert
    public void insert(@NonNull WatchSleepListEntity watchSleepListEntity) {
        BaseDao.super.insertOrUpdate(watchSleepListEntity);
    }

    // Untyped entry point that forwards to the typed overload
    public void insert(Object obj) {
        insert((WatchSleepListEntity) obj);
    }

    /**
     * The id parameter is compared with the mac column. The result is that row's complete flag, or
     * null when no row has this mac and time.
     */
    @Query("SELECT complete FROM WatchSleepListEntity WHERE mac=:id AND time=:time")
    @Nullable
    public abstract Boolean exists(long time, @NonNull String id);

    /**
     * Only rows strictly earlier than time and not yet complete are returned, newest first.
     */
    @Query("SELECT * FROM WatchSleepListEntity WHERE time < :time AND complete = 0 ORDER BY time DESC")
    @Nullable
    public abstract ArrayList<WatchSleepListEntity> getAll(long time);

    /**
     * Includes rows at exactly time. With rows at 10, 20 whose sleepList is '[]', and 30, a time
     * of 25 returns the row at 10.
     */
    @Query("SELECT * FROM WatchSleepListEntity WHERE time <= :time AND sleepList!='[]' ORDER BY time DESC LIMIT 1")
    @Nullable
    public abstract WatchSleepListEntity getLatestBefore(long time);

    /**
     * Returns null both when no row has this time and when its sleepList is '[]'.
     */
    @Query("SELECT * FROM WatchSleepListEntity WHERE time=:time AND sleepList!='[]'")
    @Nullable
    public abstract WatchSleepListEntity getByTime(long time);

    /**
     * BETWEEN includes both ends. Several rows can match, but only one entity is returned, taken
     * from the first row the cursor yields.
     */
    @Query("SELECT * FROM WatchSleepListEntity WHERE time BETWEEN :startTime AND :endTime")
    @Nullable
    public abstract WatchSleepListEntity getByTimeRange(long startTime, long endTime);

    @Query("DELETE FROM WatchSleepListEntity")
    public abstract void deleteAll();
}
