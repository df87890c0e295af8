/*
 * Declares Room queries over DeviceHistoryEntity: listing every row with the newest connection
 * first, fetching or deleting one device by mac, and clearing the table, with any generic
 * operations inherited from BaseDao.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.DeviceHistoryEntity;

import java.util.ArrayList;

@Dao
public abstract class DeviceHistoryDao implements BaseDao<DeviceHistoryEntity> {
    /**
     * Returns an empty list when no row is stored.
     */
    @Query("SELECT * FROM DeviceHistoryEntity ORDER BY connectedTime DESC")
    public abstract ArrayList<DeviceHistoryEntity> getAll();


    /**
     * Null when no stored row has this mac.
     */
    @Nullable
    @Query("SELECT * FROM DeviceHistoryEntity WHERE mac=:mac")
    public abstract DeviceHistoryEntity getByMac(@NonNull String mac);

    @Query("DELETE FROM DeviceHistoryEntity")
    public abstract void deleteAll();

    @Query("DELETE FROM DeviceHistoryEntity WHERE mac=:mac")
    public abstract void deleteByMac(@NonNull String mac);
}
