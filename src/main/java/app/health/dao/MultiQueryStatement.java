/*
 * Provides a Room shared statement whose SQL is fixed by the queryId given at construction. A
 * queryId of 0 gives a delete of every WatchPressureEntity row. Any other value gives a workspec
 * update with two placeholders, last_enqueue_time first and then id.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Serves two unrelated statements, picked by {@code queryId}. */
public final class MultiQueryStatement extends SharedSQLiteStatement {
    public final int queryId;

    public MultiQueryStatement(RoomDatabase database, int i) {
        super(database);
        this.queryId = i;
    }

    @Override
    public final String createQuery() {
        switch (this.queryId) {
            case 0:
                return "delete from WatchPressureEntity";
            default:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
        }
    }
}
