/*
 * A shared statement that empties the CloudUploadEntity table; WHERE 1 = 1 matches every row, so
 * each execution deletes them all.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CloudUploadDeleteAllStatement extends SharedSQLiteStatement {
    public CloudUploadDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM CloudUploadEntity WHERE 1 = 1";
    }
}
