/*
 * Declares Room reads and deletes for WatchHrvEntity keyed by a long date, plus an upsert that
 * delegates to BaseDao's insertOrUpdate.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WatchHrvEntity;

import java.util.ArrayList;

@Dao
public abstract class WatchHrvDao implements BaseDao<WatchHrvEntity> {
    /**
     * Returns the newest row dated at or before the argument: with rows at 10 and 20, asking for
     * 15 returns 10 and asking for 5 returns null.
     */
    @Nullable
    @Query("select * from WatchHrvEntity where date <= :date order by date desc limit 1")
    public abstract WatchHrvEntity getLatestByDate(long date);

    @Nullable
    @Query("select * from WatchHrvEntity where date=:date")
    public abstract WatchHrvEntity getByDate(long date);

    @NonNull
    @Query("select * from WatchHrvEntity")
    public abstract ArrayList<WatchHrvEntity> getAll();

    @Query("delete from WatchHrvEntity")
    public abstract void deleteAll();

    @Transaction
    public void upsert(@NonNull WatchHrvEntity watchHrvEntity) {
        BaseDao.super.insertOrUpdate(watchHrvEntity);
    }
}
