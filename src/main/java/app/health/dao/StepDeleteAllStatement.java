/*
 * Supplies a shared statement with no placeholders that deletes every StepEntity row, since the
 * condition 1=1 holds for each row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class StepDeleteAllStatement extends SharedSQLiteStatement {
    public StepDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from StepEntity where 1=1";
    }
}
