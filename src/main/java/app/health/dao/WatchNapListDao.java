/*
 * Declares Room queries over WatchNapListEntity and wraps the shared insertOrUpdate in a
 * transaction. All lookups skip rows whose stored napList text is exactly '[]'.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WatchNapListEntity;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public abstract class WatchNapListDao implements BaseDao<WatchNapListEntity> {

    /**
     * napList!='[]' compares stored text, so a row with an empty list counts as absent and the
     * method returns null.
     */
    @Query("SELECT * FROM WatchNapListEntity WHERE time=:time AND napList!='[]'")
    @Nullable
    public abstract WatchNapListEntity getByTime(long time);

    @Query("SELECT * FROM WatchNapListEntity WHERE time <= :time AND napList!='[]' ORDER BY time DESC LIMIT 1")
    @Nullable
    public abstract WatchNapListEntity getLatestBefore(long time);

    /**
     * Returns incomplete rows dated strictly before the given time, newest first; complete = 0
     * matches the 0 stored for false.
     */
    @Query("SELECT * FROM WatchNapListEntity WHERE time < :time AND complete = 0 ORDER BY time DESC")
    @Nullable
    public abstract ArrayList<WatchNapListEntity> getAllSince(long time);

    @Transaction
    public void insertOrUpdate(@NonNull WatchNapListEntity watchNapListEntity) {
        BaseDao.super.insertOrUpdate(watchNapListEntity);
    }
}
