/*
 * Holds a reusable DELETE statement with no WHERE clause and no placeholders; each run removes
 * every ThreeCircleGoalEntity row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ThreeCircleGoalDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ThreeCircleGoalEntity";
    }

    public ThreeCircleGoalDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
