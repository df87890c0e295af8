/*
 * Deletes one PhonePressureEntity row matched by its time column. Room compiles createQuery and
 * calls bind for each entity passed to the adapter's handle methods.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhonePressureEntity;

public final class PhonePressureDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PhonePressureDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // time is bound directly with no null check, so the statement always carries a key; if no
        // row has that time, nothing is deleted.
        statement.bindLong(1, ((PhonePressureEntity) obj).getTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM `PhonePressureEntity` WHERE `time` = ?";
    }
}
