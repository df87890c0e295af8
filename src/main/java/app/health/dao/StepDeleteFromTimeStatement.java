/*
 * Supplies a shared statement that deletes StepEntity rows whose time is at or after the single
 * bound value; the bound value itself is included.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepDeleteFromTimeStatement extends SharedSQLiteStatement {
    public StepDeleteFromTimeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from StepEntity where time >= ?";
    }
}
