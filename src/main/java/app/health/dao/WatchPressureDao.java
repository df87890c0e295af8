/*
 * Declares Room access to WatchPressureEntity rows keyed by date. It offers a lookup by exact
 * date, the latest row not after a given time, a full read and a full delete, while writes go
 * through BaseDao.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.WatchPressureEntity;

import java.util.ArrayList;

@androidx.room.Dao
public abstract class WatchPressureDao implements BaseDao<WatchPressureEntity> {
    @androidx.room.Insert
    public void insert(@androidx.annotation.NonNull WatchPressureEntity entity) {
        // The entity is passed to BaseDao's default insertOrUpdate; the BaseDao.super form is how
        // Java calls an interface's default method from an implementing class.
        BaseDao.super.insertOrUpdate(entity);
    }

    @Query("select * from WatchPressureEntity where date=:date")
    @androidx.annotation.Nullable
    public abstract WatchPressureEntity getByDate(long date);

    @Query("select * from WatchPressureEntity")
    @androidx.annotation.NonNull
    public abstract ArrayList<WatchPressureEntity> getAll();

    /**
     * Returns the row with the largest date at or before time, or null when every date is later.
     * For example, dates 10 and 20 with time 15 give the row dated 10.
     */
    @Query("select * from WatchPressureEntity where date <= :time order by date desc limit 1")
    @androidx.annotation.Nullable
    public abstract WatchPressureEntity getByTime(long time);

    @Query("delete from WatchPressureEntity")
    public abstract void deleteAll();
}
