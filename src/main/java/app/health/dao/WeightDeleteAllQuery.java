/*
 * Prepares a reusable, parameterless statement that removes every WeightEntity row; where 1=1
 * matches all rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WeightDeleteAllQuery extends SharedSQLiteStatement {
    public WeightDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "delete from WeightEntity where 1=1";
    }
}
