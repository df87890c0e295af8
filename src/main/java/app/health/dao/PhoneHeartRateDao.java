package app.health.dao;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

/**
 * Adds getLatest and deleteAll to the BaseDao contract for PhoneHeartRateEntity.
 */
@androidx.room.f_2
public abstract class PhoneHeartRateDao implements BaseDao<PhoneHeartRateEntity> {
    @androidx.room.I_2
    @ij.r_2
    public abstract PhoneHeartRateEntity getLatest();

    @androidx.room.I_2
    public abstract void deleteAll();
}
