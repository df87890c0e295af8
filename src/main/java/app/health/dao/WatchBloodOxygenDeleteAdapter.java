/*
 * Deletes one WatchBloodOxygenEntity row by matching its time; Room compiles the query once and
 * binds each entity passed to handle.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchBloodOxygenDeleteAdapter extends EntityDeletionOrUpdateAdapter<WatchBloodOxygenEntity> {
    public WatchBloodOxygenDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `WatchBloodOxygenEntity` WHERE `time` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchBloodOxygenEntity entity) {
        // Only time is bound, so the other fields of the entity do not affect which row goes.
        stmt.bindLong(1, entity.getTime());
    }
}
