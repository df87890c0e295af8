/*
 * Gives Room the SQL for a parameterless statement that removes every DeviceHistoryEntity row; the
 * base class compiles it and reuses it between acquire and release.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeviceHistoryClearStatement extends SharedSQLiteStatement {
    public DeviceHistoryClearStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DeviceHistoryEntity";
    }
}
