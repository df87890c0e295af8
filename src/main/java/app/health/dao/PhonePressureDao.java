/*
 * Declares Room queries for the phone pressure table on top of the shared BaseDao operations; Room
 * generates their bodies.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.PhonePressureEntity;

import androidx.annotation.Nullable;

@Dao
public abstract class PhonePressureDao implements BaseDao<PhonePressureEntity> {

    @Query("DELETE FROM PhonePressureEntity")
    public abstract void deleteAll();

    /**
     * Returns null when the table is empty, otherwise the single row with the largest time.
     */
    @Query("select * from PhonePressureEntity order by time desc limit 1 ")
    @Nullable
    public abstract PhonePressureEntity getLatest();
}
