/*
 * Deletes WeightEntity rows by id, which is the only value bind supplies; the other fields of the
 * entity are ignored.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WeightEntity;

public final class WeightDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((WeightEntity) obj).getId());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WeightEntity` WHERE `id` = ?";
    }

    public WeightDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
