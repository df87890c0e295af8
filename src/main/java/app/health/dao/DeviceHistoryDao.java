package app.health.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.DeviceHistoryEntity;

import java.util.ArrayList;

@Dao
public abstract class DeviceHistoryDao implements SupperDao<DeviceHistoryEntity> {
    /**
     * May return null rather than an empty list.
     */
    @Nullable
    @Query("")
    public abstract ArrayList<DeviceHistoryEntity> getAll();


    /**
     * Returns null when no row has this mac.
     */
    @Nullable
    @Query("")
    public abstract DeviceHistoryEntity getByMac(@NonNull String mac);

    @Query("")
    public abstract void deleteAll();
}
