/*
 * Declares Room queries on PhoneHeartRateEntity: fetch the single row with the greatest time, or
 * null when the table is empty, and delete every row.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

@androidx.room.Dao
public abstract class PhoneHeartRateDao implements BaseDao<PhoneHeartRateEntity> {
    @Query("select * from PhoneHeartRateEntity order by time desc limit 1 ")
    @androidx.annotation.Nullable
    public abstract PhoneHeartRateEntity queryLatest();

    @Query("DELETE FROM PhoneHeartRateEntity")
    public abstract void deleteAll();
}
