/*
 * Shared Room statement that deletes every WatchHeartRateListEntity row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWatchHeartRateStatement extends SharedSQLiteStatement {
    public DeleteAllWatchHeartRateStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // WHERE 1=1 holds for each row, so no row survives the delete.
        return "delete from WatchHeartRateListEntity where 1=1";
    }
}
