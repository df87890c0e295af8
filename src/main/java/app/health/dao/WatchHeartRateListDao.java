/*
 * Room DAO for WatchHeartRateListEntity rows. It combines BaseDao's generic operations with
 * queries by time range, by exact start or end time, and by openId.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WatchHeartRateListEntity;

import java.util.ArrayList;

@Dao
public abstract class WatchHeartRateListDao implements BaseDao<WatchHeartRateListEntity> {
    /**
     * The lookup and write done by BaseDao's insertOrUpdate run in one transaction.
     */
    @Transaction
    public void insertOrUpdate(@NonNull WatchHeartRateListEntity entity) {
        BaseDao.super.insertOrUpdate(entity);
    }

    /**
     * Matches rows that lie wholly inside the window, starting at or after startTime and ending at
     * or before endTime; returns null when none match.
     */
    @Query("SELECT * FROM WatchHeartRateListEntity WHERE startTime >=:startTime AND endTime <=:endTime")
    @Nullable
    public abstract WatchHeartRateListEntity findBetween(long startTime, long endTime);

    /**
     * Only rows whose openId is the empty string match here, and the same filter applies in
     * findByEndTime and deleteByStartTime.
     */
    @Query("SELECT * FROM WatchHeartRateListEntity WHERE startTime=:startTime AND openId=''")
    @Nullable
    public abstract WatchHeartRateListEntity findByStartTime(long startTime);

    @Query("SELECT * FROM WatchHeartRateListEntity WHERE endTime=:endTime AND openId=''")
    @Nullable
    public abstract WatchHeartRateListEntity findByEndTime(long endTime);

    /**
     * EXISTS yields 0 or 1, which Room returns as false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM WatchHeartRateListEntity WHERE startTime=:startTime AND openId=:openId)")
    @Nullable
    public abstract Boolean existsByTimeAndOpenId(long startTime, @NonNull String openId);

    /**
     * The bound is inclusive, so a row ending exactly at endTime is returned.
     */
    @Query("SELECT * FROM WatchHeartRateListEntity WHERE endTime>=:endTime")
    @Nullable
    public abstract ArrayList<WatchHeartRateListEntity> findAllAfter(long endTime);

    @Query("DELETE FROM WatchHeartRateListEntity WHERE startTime=:startTime AND openId=''")
    public abstract void deleteByStartTime(long startTime);

    @Query("DELETE FROM WatchHeartRateListEntity")
    public abstract void deleteAll();
}
