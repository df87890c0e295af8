/*
 * Supplies a shared Room statement that deletes every AiWatchHistoryEntity row; it has no
 * placeholders, so callers bind nothing before executing it.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AiWatchHistoryDeleteAllStatement extends SharedSQLiteStatement {
    public AiWatchHistoryDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM AiWatchHistoryEntity";
    }
}
