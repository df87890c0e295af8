/*
 * Declares Room queries over MotionRecordEntity: lookups by start time, type or time window, a
 * count, a bulk delete and a Flow of the newest record. The summary queries select seven columns
 * from an ordered subquery, so Room maps each row into a MotionRecordSummary, newest start first.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.MotionRecordEntity;

import java.util.ArrayList;

@androidx.room.Dao
public abstract class MotionRecordDao implements BaseDao<MotionRecordEntity> {
    /**
     * Delegates to BaseDao's insertOrUpdate default method, so an insert takes the same path as an
     * update.
     */
    @androidx.room.Insert
    public void insert(@androidx.annotation.NonNull MotionRecordEntity entity) {
        BaseDao.super.insertOrUpdate(entity);
    }
    
    @Query("SELECT DISTINCT type FROM MotionRecordEntity")
    public abstract @androidx.annotation.Nullable ArrayList<Integer> findAll();
    
    /**
     * Emits the record with the greatest mStartTime and re-runs the query when the table changes,
     * as Room Flow queries do.
     */
    @Query("SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc limit 1")
    public abstract @androidx.annotation.NonNull kotlinx.coroutines.flow.Flow observeAll();
    
    @Query("DELETE FROM MotionRecordEntity WHERE 1=1")
    public abstract void deleteAll();
    
    /**
     * Both sides are cut down to whole thousands before they are compared. For example, 12345 and
     * 12999 both become 12000 and match. More than one row can match this way, and the method
     * returns a single entity.
     */
    @androidx.annotation.Nullable
    @Query("SELECT *  FROM MotionRecordEntity WHERE (mStartTime-mStartTime % 1000) =(:startTimestamp -:startTimestamp % 1000)")
    public abstract MotionRecordEntity findByStartTime(long startTimestamp);
    
    /**
     * Counts records whose start or end lies inside the inclusive range. A record that starts
     * before start and ends after end is not counted.
     */
    @Query("SELECT Count(type) FROM MotionRecordEntity WHERE ((mStartTime BETWEEN :start AND :end) or (mEndTime BETWEEN :start AND :end)) ")
    public abstract int countBetween(long start, long end);
    
    @Query("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE ((mStartTime BETWEEN :start AND :end) or (mEndTime BETWEEN :start AND :end) ) ORDER BY mStartTime DESC)")
    @androidx.room.Transaction
    public abstract @androidx.annotation.Nullable ArrayList<MotionRecordSummary> findBetween(long start, long end);
    
    @Query("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc)")
    @androidx.room.Transaction
    public abstract @androidx.annotation.Nullable ArrayList<MotionRecordSummary> findAllTracks();
    
    @Query("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE type=:type ORDER BY mStartTime desc)")
    @androidx.room.Transaction
    public abstract @androidx.annotation.Nullable ArrayList findByType(int type);
    
    /**
     * The since bound is strict, so a record that starts exactly at since is left out.
     */
    @Query("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE type=:type AND mStartTime > :since ORDER BY mStartTime DESC)")
    @androidx.room.Transaction
    public abstract @androidx.annotation.Nullable ArrayList<MotionRecordSummary> findByTypeSince(int type, long since);
    
    @Query("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc limit 1  )")
    @androidx.room.Transaction
    public abstract @androidx.annotation.Nullable MotionRecordSummary getSummary();
}
