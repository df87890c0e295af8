/*
 * Holds a reusable DELETE statement whose WHERE 1=1 is always true, so each run removes every
 * WatchSportListEntity row; it takes no bind values.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchSportListDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM WatchSportListEntity WHERE 1=1";
    }

    public WatchSportListDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
