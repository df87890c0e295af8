package app.health.dao;

import androidx.room.Dao;

import com.transsion.common.db.entity.WatchConfigEntity;

import annotations.NonNull;
import annotations.Nullable;

@Dao
public abstract class WatchConfigDao implements BaseDao<WatchConfigEntity> {

    @Nullable
    @androidx.room.I_2
    public abstract WatchConfigEntity findByMac(@NonNull String mac);


    @androidx.room.I_2
    public abstract void updateFlag(@NonNull String mac, boolean flag);

    @androidx.room.I_2
    public abstract void deleteAll();
}
