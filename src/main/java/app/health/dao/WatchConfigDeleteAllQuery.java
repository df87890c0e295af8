/*
 * Prepares a reusable, parameterless statement that removes every WatchConfigEntity row; where 1=1
 * matches all rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchConfigDeleteAllQuery extends SharedSQLiteStatement {
    public WatchConfigDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from WatchConfigEntity where 1=1";
    }
}
