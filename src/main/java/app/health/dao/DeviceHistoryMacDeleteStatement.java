/*
 * Provides the SQL for deleting DeviceHistoryEntity rows whose mac equals one parameter; the
 * caller binds index 1 on the acquired statement before running it.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeviceHistoryMacDeleteStatement extends SharedSQLiteStatement {
    public DeviceHistoryMacDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM DeviceHistoryEntity WHERE mac=?";
    }
}
