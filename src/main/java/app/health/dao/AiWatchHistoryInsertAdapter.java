/*
 * Builds and binds the INSERT OR REPLACE statement that writes one AiWatchHistoryEntity row, so a
 * row conflicting on a key is replaced rather than raising an error. bind fills the seven
 * placeholders in the column order of the SQL, from id through dialStoreId.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

public final class AiWatchHistoryInsertAdapter extends androidx.room.EntityInsertionAdapter<AiWatchHistoryEntity> {
    public AiWatchHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AiWatchHistoryEntity` (`id`,`taskId`,`imgUrl`,`path`,`isRead`,`pid`,`dialStoreId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        statement.bindLong(1, aiWatchHistoryEntity.getId());
        statement.bindLong(2, aiWatchHistoryEntity.getTaskId());
        // A null string field is written as SQL NULL through bindNull; path and pid below follow
        // the same pattern.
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
        // The boolean isRead is stored as the integer 1 for true and 0 for false.
        statement.bindLong(5, (long) (aiWatchHistoryEntity.isRead() ? 1 : 0));
        if (aiWatchHistoryEntity.getPid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, aiWatchHistoryEntity.getPid());
        }
        statement.bindLong(7, aiWatchHistoryEntity.getDialStoreId());
    }
}
