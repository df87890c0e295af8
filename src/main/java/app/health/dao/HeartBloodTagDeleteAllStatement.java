/*
 * Holds a reusable DELETE statement with no WHERE clause and no placeholders, so each run empties
 * the HeartBloodTagEntity table.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HeartBloodTagDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM HeartBloodTagEntity";
    }

    public HeartBloodTagDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
