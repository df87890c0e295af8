package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;

import com.transsion.common.db.entity.PhonePressureEntity;

import ij.r_2;

/**
 * Room DAO for PhonePressureEntity. It adds these queries to the inherited BaseDao operations.
 */
@Dao
public abstract class PhonePressureDao implements BaseDao<PhonePressureEntity> {

    @I_2
    public abstract void deleteAll();

    @I_2
    @r_2
    public abstract PhonePressureEntity getLatest();
}
