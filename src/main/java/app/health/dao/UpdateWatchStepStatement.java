/*
 * Shared statement that sets the hasWatchStep flag on DataEntity rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateWatchStepStatement extends SharedSQLiteStatement {
    public UpdateWatchStepStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the flag as parameter 1 and the month as parameter 2; every row of that month
        // changes.
        return "update DataEntity set hasWatchStep=? where month = ?";
    }
}
