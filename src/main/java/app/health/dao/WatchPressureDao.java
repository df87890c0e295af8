package app.health.dao;

import com.transsion.common.db.entity.WatchPressureEntity;

import java.util.ArrayList;

@androidx.room.f_2
public abstract class WatchPressureDao implements BaseDao<WatchPressureEntity> {
    /**
     * Every insert goes through BaseDao's shared insertOrUpdate default, not a plain generated
     * insert.
     */
    @androidx.room.U_2
    @Override
    public void insert(@ij.q_2 WatchPressureEntity entity) {
        BaseDao.Defaults.insertOrUpdate(this, entity);
    }

    @androidx.room.I_2
    @ij.r_2
    public abstract WatchPressureEntity getByDate(long date);

    @androidx.room.I_2
    @ij.q_2
    public abstract ArrayList getAll();

    @androidx.room.I_2
    @ij.r_2
    public abstract WatchPressureEntity getByTime(long time);

    @androidx.room.I_2
    public abstract void deleteAll();
}
