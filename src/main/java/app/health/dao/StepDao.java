/*
 * Room DAO for StepEntity rows: inserts, lookups by exact time or time range, and deletes of all
 * rows, of rows from a time onward, or of a range.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.transsion.common.db.entity.StepEntity;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class StepDao implements BaseDao<StepEntity> {
    /**
     * Runs the shared BaseDao insertOrUpdate inside one Room transaction, so its steps commit or
     * roll back together.
     */
    @Transaction
    public void insert(@NonNull StepEntity bean) {
        BaseDao.super.insertOrUpdate(bean);
    }

    @Insert
    public abstract List<Long> insertAndReturnIds(List<? extends StepEntity> list);

    @Query("select * from StepEntity where time = :time")
    @Nullable
    public abstract StepEntity getByTime(long time);

    /**
     * BETWEEN includes both ends: from 10 to 20 returns rows at 10, 15 and 20.
     */
    @Query("select * from StepEntity where time between :from and :to")
    public abstract ArrayList<StepEntity> getBetween(long from, long to);

    @Query("delete from StepEntity where 1=1")
    public abstract void deleteAll();

    /**
     * Inclusive: deleteByTime(100) also removes the row at 100.
     */
    @Query("delete from StepEntity where time >= :time")
    public abstract void deleteByTime(long time);

    @Query("delete from StepEntity where time between :from and :to")
    public abstract void deleteBetween(long from, long to);
}
