package app.health.dao;

import com.transsion.common.db.entity.WatchSleepListEntity;

import java.util.ArrayList;

import androidx.room.I_2;
import androidx.room.U_2;
import androidx.room.f_2;
import ij.q_2;
import ij.r_2;

/**
 * Abstract DAO. insert delegates to BaseDao.Defaults.insertOrUpdate, and the queries are only
 * declared.
 */
@f_2
public abstract class WatchSleepListDao implements BaseDao<WatchSleepListEntity> {
    @U_2
    public void insert(@q_2 WatchSleepListEntity watchSleepListEntity) {
        BaseDao.Defaults.insertOrUpdate(this, watchSleepListEntity);
    }

    // Untyped entry point that forwards to the typed overload
    public void insert(Object obj) {
        // Any argument that is not a WatchSleepListEntity fails here with ClassCastException.
        insert((WatchSleepListEntity) obj);
    }

    @I_2
    @r_2
    public abstract Boolean exists(long time, @q_2 String id);

    @I_2
    @r_2
    public abstract ArrayList getAll(long time);

    @I_2
    @r_2
    public abstract WatchSleepListEntity getLatestBefore(long time);

    @I_2
    @r_2
    public abstract WatchSleepListEntity getByTime(long time);

    @I_2
    @r_2
    public abstract WatchSleepListEntity getByTimeRange(long startTime, long endTime);

    @I_2
    public abstract void deleteAll();
}
