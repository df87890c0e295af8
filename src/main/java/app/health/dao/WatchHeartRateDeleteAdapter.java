/*
 * Room adapter that deletes a WatchHeartRateListEntity row matched only by its time value.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchHeartRateListEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchHeartRateDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public WatchHeartRateDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        // Only time is bound, so any row with the same time is removed whatever its other fields
        // hold, and every other field of the passed entity is ignored.
        stmt.bindLong(1, value.getTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchHeartRateListEntity` WHERE `time` = ?";
    }
}
