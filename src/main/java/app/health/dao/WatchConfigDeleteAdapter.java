/*
 * Deletes WatchConfigEntity rows by mac, which is the single value bind supplies; all other fields
 * of the entity are ignored.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchConfigEntity;

public final class WatchConfigDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WatchConfigEntity watchConfigEntity = (WatchConfigEntity) obj;
        // A null mac binds NULL, and mac = NULL is never true in SQL, so in that case no row is
        // deleted.
        if (watchConfigEntity.getMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, watchConfigEntity.getMac());
        }
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchConfigEntity` WHERE `mac` = ?";
    }

    public WatchConfigDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
