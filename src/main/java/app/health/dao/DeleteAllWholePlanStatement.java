/*
 * Shared Room statement that clears the WholePlanEntity table.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllWholePlanStatement extends SharedSQLiteStatement {
    public DeleteAllWholePlanStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause and no parameter, so each call removes all plans.
        return "DELETE FROM WholePlanEntity";
    }
}
