package app.health.dao;

import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.ArrayList;

import androidx.room.Dao;
import androidx.room.Transaction;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Abstract DAO for WatchSportListEntity. Only upsert has a body here; the abstract methods get
 * their bodies from the Room implementation.
 */
@Dao
public abstract class WatchSportDao implements BaseDao<WatchSportListEntity> {

    @androidx.room.I_2
    @Nullable
    public abstract ArrayList<WatchSportListEntity> getAll();


    @Transaction
    public void upsert(@NotNull WatchSportListEntity entity) {
        BaseDao.DefaultImpls.upsert(this, entity);
    }

    @androidx.room.I_2
    @NotNull
    public abstract Flow observeByType(int type);

    @androidx.room.I_2
    public abstract void deleteAll();

    @androidx.room.I_2
    @androidx.room.N_2
    @Nullable
    public abstract ArrayList<WatchSportListEntity> findAll();

    @androidx.room.I_2
    @Nullable
    public abstract ArrayList<WatchSportListEntity> findByType(int type);

    @androidx.room.I_2
    @Nullable
    public abstract WatchSportListEntity findByTime(long startTime);


    @androidx.room.I_2
    @Nullable
    public abstract WatchSportListEntity findLatestBefore(long startTime);

    @androidx.room.I_2
    @androidx.room.N_2
    @Nullable
    public abstract ArrayList<WatchSportListEntity> findByTimeRangeSorted(long startTime, long endTime);

    @androidx.room.I_2
    public abstract int countByType(int type);

    @androidx.room.I_2
    public abstract int countByTimeRange(long startTime, long endTime);

    @androidx.room.I_2
    @androidx.room.N_2
    @Nullable
    public abstract ArrayList<WatchSportListEntity> findByTypeAfter(
            int type,
            long startTime);


    @androidx.room.I_2
    @Nullable
    public abstract WatchSportListEntity getFirst();


    @androidx.room.I_2
    @NotNull
    public abstract Flow observeAll();


}
