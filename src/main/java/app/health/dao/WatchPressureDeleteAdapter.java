/*
 * Builds the DELETE that removes WatchPressureEntity rows by date, binding only the entity's date
 * into the single placeholder, so no other field affects which rows are removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchPressureEntity;

public final class WatchPressureDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<WatchPressureEntity> {
    public WatchPressureDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchPressureEntity` WHERE `date` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, WatchPressureEntity watchPressureEntity) {
        statement.bindLong(1, watchPressureEntity.getDate());
    }
}
