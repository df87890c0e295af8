/*
 * Supplies a shared, reusable Room update statement that sets a heart-rate flag on DataEntity
 * rows.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataEntityHeartRateUpdate extends SharedSQLiteStatement {
    public DataEntityHeartRateUpdate(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // Parameter 1 takes the new flag and parameter 2 takes the month to match.
        return "update DataEntity set hasWatchHeartRate=? where month = ?";
    }
}
