/*
 * Builds the DELETE that removes one AiWatchHistoryEntity row by its id, binding only the entity's
 * id into the single placeholder; no other field of the entity is read.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

public final class AiWatchHistoryDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<AiWatchHistoryEntity> {
    public AiWatchHistoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `AiWatchHistoryEntity` WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        statement.bindLong(1, aiWatchHistoryEntity.getId());
    }
}
