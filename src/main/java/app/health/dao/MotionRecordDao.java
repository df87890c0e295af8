package app.health.dao;

import com.transsion.common.db.entity.MotionRecordEntity;

import java.util.ArrayList;

@androidx.room.f_2
public abstract class MotionRecordDao implements BaseDao<MotionRecordEntity> {
    @androidx.room.U_2
    public void insert(@ij.q_2 MotionRecordEntity entity) {
        // insert goes through insertOrUpdate instead of issuing a plain insert.
        BaseDao.Defaults.insertOrUpdate(this, entity);
    }
    
    @androidx.room.I_2
    public abstract @ij.r_2 ArrayList findAll();
    
    @androidx.room.I_2
    public abstract @ij.q_2 kotlinx.coroutines.flow.i0_2 observeAll();
    
    @androidx.room.I_2
    public abstract void deleteAll();
    
    /**
     * MotionRecordDeleteAdapter also deletes by mStartTime, so the start time is the value used to
     * single out a record.
     */
    @ij.r_2
    @androidx.room.I_2
    public abstract MotionRecordEntity findByStartTime(long startTimestamp);
    
    @androidx.room.I_2
    public abstract int countBetween(long start, long end);
    
    @androidx.room.I_2
    @androidx.room.N_2
    public abstract @ij.r_2 ArrayList findBetween(long start, long end);
    
    @androidx.room.I_2
    @androidx.room.N_2
    public abstract @ij.r_2 ArrayList findAllTracks();
    
    @androidx.room.I_2
    @androidx.room.N_2
    public abstract @ij.r_2 ArrayList findByType(int type);
    
    @androidx.room.I_2
    @androidx.room.N_2
    public abstract @ij.r_2 ArrayList findByTypeSince(int type, long since);
    
    @androidx.room.I_2
    @androidx.room.N_2
    public abstract @ij.r_2 MotionRecordSummary getSummary();
}
