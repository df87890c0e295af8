package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;
import androidx.room.Transaction;

import annotations.NotNull;
import annotations.Nullable;

import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import java.util.ArrayList;

/**
 * Abstract DAO. Its abstract queries are implemented by a generated class, and the shared writes
 * come from BaseDao.
 */
@Dao
public abstract class WatchBloodOxygenDao implements BaseDao<WatchBloodOxygenEntity> {

    @Nullable
    @I_2
    public abstract ArrayList queryList(int count);

    @Transaction
    public void insertOrUpdate(@NotNull WatchBloodOxygenEntity info) {
        BaseDao.DefaultImpls.insertOrUpdate(this, info);
    }

    @Nullable
    @I_2
    public abstract WatchBloodOxygenEntity queryByTime(long time);

    @Nullable
    @I_2
    public abstract WatchBloodOxygenEntity queryLatestUpTo(long time);

    @I_2
    public abstract void deleteAll();
}
