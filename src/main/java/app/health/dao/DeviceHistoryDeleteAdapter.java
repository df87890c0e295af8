/*
 * Deletes DeviceHistoryEntity rows one entity at a time, matched by mac. Room compiles createQuery
 * once and calls bind for each entity handed to the adapter's handle methods.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.DeviceHistoryEntity;

public final class DeviceHistoryDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public DeviceHistoryDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        DeviceHistoryEntity deviceHistoryEntity = (DeviceHistoryEntity) obj;
        // A null mac binds SQL NULL, and `mac` = NULL is never true in SQL, so such an entity
        // deletes nothing.
        if (deviceHistoryEntity.getMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceHistoryEntity.getMac());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `DeviceHistoryEntity` WHERE `mac` = ?";
    }
}
