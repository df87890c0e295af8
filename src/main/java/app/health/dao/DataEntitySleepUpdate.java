/*
 * Supplies a shared, reusable Room update statement that sets a sleep flag on DataEntity rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataEntitySleepUpdate extends SharedSQLiteStatement {
    public DataEntitySleepUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Parameter 1 takes the flag and parameter 2 the month.
        return "update DataEntity set hasWatchSleep=? where month = ?";
    }
}
