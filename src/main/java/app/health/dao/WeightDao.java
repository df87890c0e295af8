/*
 * Room DAO that reads WeightEntity rows by time. It also has a bulk delete and a static helper
 * that fetches the most recent entry before the current time.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.WeightEntity;

import java.util.ArrayList;

@androidx.room.Dao
public abstract class WeightDao implements BaseDao<WeightEntity> {
    /**
     * Returns at most three rows strictly before the given time, newest first.
     */
    @Query("select * from WeightEntity where time<:timeInMillis order by time DESC limit 3")
    public abstract @androidx.annotation.NonNull ArrayList<WeightEntity> findSince(long timeInMillis);
    
    @Query("select * from WeightEntity where time < :timeInMillis order by time DESC limit 1")
    public abstract @androidx.annotation.Nullable WeightEntity findNearest(long timeInMillis);
    
    @Query("select * from WeightEntity where time between :startTime and :endTime")
    public abstract @androidx.annotation.Nullable ArrayList findBetween(long startTime, long endTime);
    
    /**
     * The upper bound is start plus the second argument, so that argument acts as a length. For
     * example, 1000 and 500 search from 1000 to 1500 inclusive and return the newest row in that
     * range.
     */
    @Query("SELECT * FROM WeightEntity WHERE time BETWEEN :startTimeInMillis AND (:startTimeInMillis + :endTimeInMillis) ORDER BY time DESC LIMIT 1")
    public abstract @androidx.annotation.Nullable WeightEntity findFirstBetween(long startTimeInMillis, long endTimeInMillis);
    
    @Query("delete from WeightEntity where 1=1")
    public abstract void deleteAll();
    
    public static WeightEntity findLatest(WeightDao dao) {
        return dao.findNearest(System.currentTimeMillis());
    }
}
