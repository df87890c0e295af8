package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WatchNapListEntity;

import java.util.ArrayList;

import ij.q_2;
import ij.r_2;

/**
 * Room DAO for WatchNapListEntity, built on the BaseDao operations.
 */
@Dao
public abstract class WatchNapListDao implements BaseDao<WatchNapListEntity> {

    @I_2
    @r_2
    public abstract WatchNapListEntity getByTime(long time);

    @I_2
    @r_2
    public abstract WatchNapListEntity getLatestBefore(long time);

    @I_2
    @r_2
    public abstract ArrayList getAllSince(long time);

    /**
     * Runs the default insertOrUpdate as one transaction, so its statements commit or roll back
     * together.
     */
    @Transaction
    public void insertOrUpdate(@q_2 WatchNapListEntity watchNapListEntity) {
        Defaults.insertOrUpdate(this, watchNapListEntity);
    }
}
