/*
 * Supplies Room's shared-statement machinery with SQL text picked by the integer fixed at
 * construction: 0 gives a delete of every WatchHrvEntity row, and any other value gives the
 * workspec update.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ClearStatement extends SharedSQLiteStatement {

    /* Selects which statement this instance produces. */
    public final int queryType;

    public ClearStatement(RoomDatabase roomDatabase, int queryType) {
        super(roomDatabase);
        this.queryType = queryType;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (this.queryType) {
            case 0:
                return "delete from WatchHrvEntity";
            default:
                // Every value other than 0, negatives included, lands here. Callers bind the
                // schedule time at index 1 and the id at index 2.
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
        }
    }
}
