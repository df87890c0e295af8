/*
 * Room DAO for WholePlanEntity rows that adds deletes and exact-time lookups to BaseDao; every
 * method declared here runs in a transaction.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WholePlanEntity;

@Dao
public abstract class WholePlanDao implements BaseDao<WholePlanEntity> {
    /**
     * Deletes rows that end strictly before the cutoff and whose openId is the empty string, and
     * returns how many rows were removed.
     */
    @Query("DELETE FROM WholePlanEntity WHERE mEndTime < :before AND openId=''")
    @Transaction
    public abstract int deleteBefore(long before);

    /**
     * Clears every row, whatever its openId.
     */
    @Query("DELETE FROM WholePlanEntity")
    @Transaction
    public abstract void deleteAll();

    /**
     * Returns null when no row with an empty openId starts at that time.
     */
    @Query("SELECT * FROM WholePlanEntity WHERE mStartTime=:startTime AND openId=''")
    @Transaction
    @Nullable
    public abstract WholePlanEntity findByStartTime(long startTime);

    @Query("SELECT * FROM WholePlanEntity WHERE mEndTime=:endTime AND openId=''")
    @Transaction
    @Nullable
    public abstract WholePlanEntity findByEndTime(long endTime);

    /**
     * Everything BaseDao's insertOrUpdate does commits or rolls back as one transaction.
     */
    @Transaction
    public void insertOrUpdate(@NonNull WholePlanEntity entity) {
        BaseDao.super.insertOrUpdate(entity);
    }

}
