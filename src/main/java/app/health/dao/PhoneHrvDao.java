/*
 * Declares Room queries that fetch the newest PhoneHrvEntity row by time and empty its table,
 * alongside the BaseDao contract typed to that entity.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.PhoneHrvEntity;

import org.jetbrains.annotations.Nullable;

@Dao
public abstract class PhoneHrvDao implements BaseDao<PhoneHrvEntity> {
    @Query("select * from PhoneHrvEntity order by time desc limit 1 ")
    @Nullable
    public abstract PhoneHrvEntity findLatest();
    
    @Query("DELETE FROM PhoneHrvEntity")
    public abstract void deleteAll();
}
