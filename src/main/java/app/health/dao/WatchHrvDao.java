package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.WatchHrvEntity;

import java.util.ArrayList;

@Dao
public abstract class WatchHrvDao implements SupperDao<WatchHrvEntity> {
    /**
     * Returns null when no entity matches the date.
     */
    @Nullable
    @Query("")
    public abstract WatchHrvEntity getLatestByDate(long date);

    @Nullable
    @Query("")
    public abstract WatchHrvEntity getByDate(long date);

    @NonNull
    @Query("")
    public abstract ArrayList<WatchHrvEntity> getAll();

    @Query("")
    public abstract void deleteAll();

    /**
     * The inherited upsert runs inside one transaction, so its steps commit or roll back together.
     */
    @Transaction
    public void upsert(@NonNull WatchHrvEntity watchHrvEntity) {
        SupperDao.DefaultImpls.upsert(this, watchHrvEntity);
    }
}
