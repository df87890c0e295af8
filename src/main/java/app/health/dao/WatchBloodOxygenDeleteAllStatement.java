/*
 * Shared Room statement that deletes every WatchBloodOxygenEntity row, because the where clause
 * 1=1 is always true.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchBloodOxygenDeleteAllStatement extends SharedSQLiteStatement {
    public WatchBloodOxygenDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from WatchBloodOxygenEntity where 1=1";
    }
}
