/*
 * Deletes WatchSportListEntity rows by startTime: bind copies the entity's startTime into the
 * single placeholder, so every row with that exact startTime is removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchSportListEntity;

public final class WatchSportListDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((WatchSportListEntity) obj).getStartTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchSportListEntity` WHERE `startTime` = ?";
    }

    public WatchSportListDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
