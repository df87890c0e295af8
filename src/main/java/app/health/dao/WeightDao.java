package app.health.dao;

import com.transsion.common.db.entity.WeightEntity;

import java.util.ArrayList;

@androidx.room.f_2
public abstract class WeightDao implements BaseDao<WeightEntity> {
    @androidx.room.I_2
    public abstract @ij.r_2 ArrayList findSince(long timeInMillis);
    
    @androidx.room.I_2
    public abstract @ij.r_2 WeightEntity findNearest(long timeInMillis);
    
    @androidx.room.I_2
    public abstract @ij.r_2 ArrayList findBetween(long startTime, long endTime);
    
    @androidx.room.I_2
    public abstract @ij.r_2 WeightEntity findFirstBetween(long startTimeInMillis, long endTimeInMillis);
    
    @androidx.room.I_2
    public abstract void deleteAll();
    
    /**
     * Calls findNearest with the current epoch milliseconds and returns whatever it yields. The
     * result therefore moves with the device clock.
     */
    public static WeightEntity findLatest(WeightDao dao) {
        return dao.findNearest(System.currentTimeMillis());
    }
}
