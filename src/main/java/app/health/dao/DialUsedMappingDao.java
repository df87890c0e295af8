/*
 * Room DAO for dial usage mapping rows: the shared BaseDao operations plus a delete of every row
 * with the given mac.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.DialUsedMappingEntity;

@Dao
public abstract class DialUsedMappingDao implements BaseDao<DialUsedMappingEntity> {
    @Query("DELETE FROM DialUsedMappingEntity WHERE mac=:mac")
    public abstract void deleteByMac(@NonNull String mac);
}
