package app.health.dao;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

import androidx.room.I_2;
import androidx.room.f_2;
import ij.r_2;

/**
 * The row type is fixed to PhoneBloodOxygenEntity through BaseDao.
 */
@f_2
public abstract class PhoneBloodOxygenDao implements BaseDao<PhoneBloodOxygenEntity> {
    @I_2
    public abstract void deleteAll();

    @I_2
    @r_2
    public abstract PhoneBloodOxygenEntity getLatest();
}
