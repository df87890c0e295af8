package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.StepEntity;

import java.util.ArrayList;

@Dao
public abstract class StepDao implements BaseDao<StepEntity> {
    @Transaction
    public void insert(@NonNull StepEntity bean) {
        BaseDao.Defaults.insertOrUpdate(this, bean);
    }

    @Query("")
    @Nullable
    public abstract StepEntity getByTime(long time);

    @Query("")
    @Nullable
    public abstract ArrayList<StepEntity> getBetween(long from, long to);

    @Query("")
    public abstract void deleteAll();

    @Query("")
    public abstract void deleteByTime(long time);

    @Query("")
    public abstract void deleteBetween(long from, long to);
}
