/*
 * Room DAO for watch step lists; Room generates the query methods, and insertOrUpdate runs the
 * BaseDao default inside a transaction.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.transsion.common.db.entity.WatchStepListEntity;

import java.util.ArrayList;

@Dao
public abstract class WatchStepListDao implements BaseDao<WatchStepListEntity> {
    /**
     * Returns incomplete rows strictly before timeMillis, newest first; timeMillis 300 with
     * incomplete rows at 100, 200 and 300 gives 200 and then 100.
     */
    @Nullable
    @Query("select * from WatchStepListEntity where time < :timeMillis and complete = 0 order by time DESC")
    public abstract ArrayList<WatchStepListEntity> findAllSince(long timeMillis);

    /**
     * Returns the complete flag of this device's row at midNight, or null when there is no such
     * row, so null, false and true are three separate cases.
     */
    @Nullable
    @Query("select complete from WatchStepListEntity where mac=:deviceMac and time=:midNight")
    public abstract Boolean existsByTime(long midNight, @NotNull String deviceMac);

    @Transaction
    public void insertOrUpdate(@NotNull WatchStepListEntity info) {
        BaseDao.super.insertOrUpdate(info);
    }

    /**
     * The latest row for the given mac by time; when the mac has no rows the result is null.
     */
    @Nullable
    @Query("select * from WatchStepListEntity where mac=:deviceMac order by time desc limit 1")
    public abstract WatchStepListEntity findByMac(@NotNull String deviceMac);

    /**
     * Matches time only, across all devices; when several rows share it, one of them is returned.
     */
    @Nullable
    @Query("select * from WatchStepListEntity where time=:timeMillis")
    public abstract WatchStepListEntity findByTime(long timeMillis);

    @Query("delete from WatchStepListEntity where 1=1")
    public abstract void deleteAll();
}
