/*
 * Room DAO for WatchBloodOxygenEntity rows, looked up by time; Room generates the query methods,
 * and insertOrUpdate runs the BaseDao default inside a transaction.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import java.util.ArrayList;

@Dao
public abstract class WatchBloodOxygenDao implements BaseDao<WatchBloodOxygenEntity> {

    /**
     * Readings below 60 are left out and the newest come first; count 3 gives the three latest
     * readings of 60 or more.
     */
    @Nullable
    @Query("select * from WatchBloodOxygenEntity where bloodOxygen >= 60 order by time desc limit :count ")
    public abstract ArrayList findRecent(int count);

    @Transaction
    public void insertOrUpdate(@NotNull WatchBloodOxygenEntity info) {
        BaseDao.super.insertOrUpdate(info);
    }

    @Nullable
    @Query("select * from WatchBloodOxygenEntity where time=:time")
    public abstract WatchBloodOxygenEntity findByTime(long time);

    /**
     * Newest reading at or before time, skipping readings below 60; when none qualifies the result
     * is null.
     */
    @Nullable
    @Query("select * from WatchBloodOxygenEntity where bloodOxygen >= 60 and time <= :time order by time desc limit 1 ")
    public abstract WatchBloodOxygenEntity findFirstBefore(long time);

    @Query("delete from WatchBloodOxygenEntity where 1=1")
    public abstract void deleteAll();
}
