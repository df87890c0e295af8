/*
 * Supplies a shared statement that deletes StepEntity rows with time between two bound values,
 * both ends included; if the first value exceeds the second, BETWEEN matches nothing.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepDeleteRangeStatement extends SharedSQLiteStatement {
    public StepDeleteRangeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from StepEntity where time between ? and ?";
    }
}
