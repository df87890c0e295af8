/*
 * Shared statement that removes the plans whose period contains a given instant.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WholePlanDeleteBetweenStatement extends SharedSQLiteStatement {
    public WholePlanDeleteBetweenStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The range is inclusive at both ends. Binding 150 deletes plans 100..200 and 150..150 but
        // not 160..300.
        return "DELETE FROM WholePlanEntity WHERE ? BETWEEN mStartTime AND mEndTime";
    }
}
