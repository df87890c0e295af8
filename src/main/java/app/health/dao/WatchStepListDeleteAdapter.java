/*
 * Deletes one WatchStepListEntity row chosen by its time; Room compiles the query once and binds
 * each entity passed to handle.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchStepListEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchStepListDeleteAdapter extends EntityDeletionOrUpdateAdapter<WatchStepListEntity> {
    public WatchStepListDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `WatchStepListEntity` WHERE `time` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchStepListEntity entity) {
        // Any row with this time is deleted, whatever its mac.
        stmt.bindLong(1, entity.getTime());
    }
}
