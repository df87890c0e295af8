/*
 * Holds a reusable DELETE statement with one placeholder. It removes every HeartBloodTagEntity row
 * whose tagType equals the value bound to slot 1.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HeartBloodTagDeleteByTypeStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM HeartBloodTagEntity WHERE tagType = ?";
    }

    public HeartBloodTagDeleteByTypeStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
