/*
 * Shared Room statement that deletes every WatchStepListEntity row, because 1=1 always holds.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchStepListDeleteAllStatement extends SharedSQLiteStatement {
    public WatchStepListDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "delete from WatchStepListEntity where 1=1";
    }
}
