/*
 * Holds the parameterless statement that empties the MenstrualEntity table. As a
 * SharedSQLiteStatement, Room can reuse its compiled form across calls.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MenstrualDeleteAllQuery extends SharedSQLiteStatement {
    public MenstrualDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM MenstrualEntity";
    }
}
