/*
 * Shared statement that sets the hasPhoneStep flag on DataEntity rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePhoneStepStatement extends SharedSQLiteStatement {
    public UpdatePhoneStepStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Bind the flag as parameter 1 and the month as parameter 2; every row of that month
        // changes.
        return "update DataEntity set hasPhoneStep=? where month = ?";
    }
}
