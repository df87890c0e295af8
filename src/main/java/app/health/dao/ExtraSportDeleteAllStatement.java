/*
 * Supplies Room with a reusable statement that removes every ExtraSportEntity row. WHERE 1=1
 * matches every row, so nothing is filtered out.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final public class ExtraSportDeleteAllStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE  FROM ExtraSportEntity WHERE 1=1";
    }

    public ExtraSportDeleteAllStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
