/*
 * Shared Room statement that deletes every DataEntity row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllDataEntityStatement extends SharedSQLiteStatement {
    public DeleteAllDataEntityStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // WHERE 1=1 is true for each row, so every row is removed.
        return "delete from DataEntity where 1=1";
    }
}
