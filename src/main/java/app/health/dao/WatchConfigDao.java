/*
 * Room DAO for WatchConfigEntity rows keyed by mac: it looks one up, sets its appListEnable flag,
 * or empties the table, and it also implements BaseDao for WatchConfigEntity.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.WatchConfigEntity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Dao
public abstract class WatchConfigDao implements BaseDao<WatchConfigEntity> {

    /**
     * Returns null when no row has this mac.
     */
    @Nullable
    @Query("select * from WatchConfigEntity where mac=:mac")
    public abstract WatchConfigEntity findByMac(@NonNull String mac);


    /**
     * Only rows with this mac change; an unknown mac updates nothing.
     */
    @Query("UPDATE WatchConfigEntity SET appListEnable = :flag WHERE mac = :mac")
    public abstract void updateFlag(@NonNull String mac, boolean flag);

    /**
     * The condition 1=1 matches every row, so the whole table is cleared.
     */
    @Query("delete from WatchConfigEntity where 1=1")
    public abstract void deleteAll();
}
