package app.health.dao;

import com.transsion.common.db.entity.ExtraSportEntity;

import java.util.ArrayList;

/**
 * Queries on ExtraSportEntity, filtered by type, time range or latest, plus a count and a full
 * delete.
 */
@androidx.room.f_2
public abstract class ExtraSportDao implements BaseDao<ExtraSportEntity> {

    @androidx.room.I_2
    @ij.q_2
    public abstract kotlinx.coroutines.flow.i0_2 observeAll();

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getAll();

    @androidx.room.I_2
    @ij.q_2
    public abstract kotlinx.coroutines.flow.i0_2 observeByType(int type);

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getByType(int type);

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getByTimeRange(long startTime, long endTime);

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getByTypeSince(int type, long startTime);

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getAllLatest();

    @androidx.room.I_2
    @ij.r_2
    public abstract ExtraSportEntity getLatest();

    /**
     * Because the return type is int, an empty range yields 0 rather than null.
     */
    @androidx.room.I_2
    public abstract int countByTimeRange(long startTime, long endTime);

    @androidx.room.I_2
    public abstract void deleteAll();
}
