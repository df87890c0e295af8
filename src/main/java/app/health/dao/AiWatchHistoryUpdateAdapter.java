/*
 * Builds and binds the UPDATE OR ABORT statement that rewrites every column of one
 * AiWatchHistoryEntity row matched by id. bind fills placeholders 1 to 7 with the new values in
 * column order and placeholder 8 with the id for the WHERE clause.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

public final class AiWatchHistoryUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<AiWatchHistoryEntity> {
    public AiWatchHistoryUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `AiWatchHistoryEntity` SET `id` = ?,`taskId` = ?,`imgUrl` = ?,`path` = ?,`isRead` = ?,`pid` = ?,`dialStoreId` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        statement.bindLong(1, aiWatchHistoryEntity.getId());
        statement.bindLong(2, aiWatchHistoryEntity.getTaskId());
        if (aiWatchHistoryEntity.getImgUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, aiWatchHistoryEntity.getImgUrl());
        }
        if (aiWatchHistoryEntity.getPath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, aiWatchHistoryEntity.getPath());
        }
        // isRead is written as 1 or 0, the same encoding the insert adapter uses.
        statement.bindLong(5, (long) (aiWatchHistoryEntity.isRead() ? 1 : 0));
        if (aiWatchHistoryEntity.getPid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, aiWatchHistoryEntity.getPid());
        }
        statement.bindLong(7, aiWatchHistoryEntity.getDialStoreId());
        // The id is bound a second time because the WHERE clause has its own placeholder; both
        // values come from the same entity, so this statement never changes a row's id.
        statement.bindLong(8, aiWatchHistoryEntity.getId());
    }
}
