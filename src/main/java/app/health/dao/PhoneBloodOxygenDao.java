/*
 * Declares the Room queries for phone blood-oxygen readings. One clears the table and the other
 * fetches the newest row by time, or null when the table is empty.
 */
package app.health.dao;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.annotation.Nullable;

@Dao
public abstract class PhoneBloodOxygenDao implements BaseDao<PhoneBloodOxygenEntity> {
    @Query("DELETE FROM PhoneBloodOxygenEntity")
    public abstract void deleteAll();

    @Query("select * from PhoneBloodOxygenEntity order by time desc limit 1 ")
    @Nullable
    public abstract PhoneBloodOxygenEntity getLatest();
}
