/*
 * Provides Room with a reusable statement that deletes every row of WatchSleepListEntity each time
 * a caller acquires and executes it.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Empties WatchSleepListEntity; queryId 0 is the only statement WatchSleepDao asks for. */
public final class WatchSleepListClearStatement extends SharedSQLiteStatement {
    public final int queryId;

    public WatchSleepListClearStatement(@NonNull final RoomDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }

    @Override
    @NonNull
    public String createQuery() {
        // There is no WHERE clause, so each run clears the whole table, and running it on an empty
        // table changes nothing.
        return "DELETE FROM WatchSleepListEntity";
    }
}
