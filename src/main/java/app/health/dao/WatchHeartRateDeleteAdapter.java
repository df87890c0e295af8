package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchHeartRateListEntity;

import r1.f_2;

/**
 * Deletes the WatchHeartRateListEntity row whose time equals the entity's. No other field is read.
 */
public final class WatchHeartRateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public WatchHeartRateDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(f_2 stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        stmt.u0(1, value.getTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchHeartRateListEntity` WHERE `time` = ?";
    }
}
