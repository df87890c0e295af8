package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;
import androidx.room.Transaction;

import annotations.NotNull;
import annotations.Nullable;

import com.transsion.common.db.entity.WatchStepListEntity;

import java.util.ArrayList;

/**
 * Abstract DAO. Its abstract queries are implemented by a generated class.
 */
@Dao
public abstract class WatchStepListDao implements BaseDao<WatchStepListEntity> {
    @Nullable
    @I_2
    public abstract ArrayList queryList(long timeMillis);

    /**
     * The result is a boxed Boolean that may be null, so callers must check it before unboxing.
     */
    @Nullable
    @I_2
    public abstract Boolean hasRecord(long midNight, @NotNull String deviceMac);

    /**
     * Runs the BaseDao insertOrUpdate as one transaction.
     */
    @Transaction
    public void insertOrUpdate(@NotNull WatchStepListEntity info) {
        BaseDao.DefaultImpls.insertOrUpdate(this, info);
    }

    @Nullable
    @I_2
    public abstract WatchStepListEntity queryByMac(@NotNull String deviceMac);

    @Nullable
    @I_2
    public abstract WatchStepListEntity queryByTime(long timeMillis);

    @I_2
    public abstract void deleteAll();
}
