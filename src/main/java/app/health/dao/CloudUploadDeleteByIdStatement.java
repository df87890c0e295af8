/*
 * A shared statement that deletes one CloudUploadEntity row; callers acquire it, bind the id at
 * index 1, execute it and then release it.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CloudUploadDeleteByIdStatement extends SharedSQLiteStatement {
    public CloudUploadDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM CloudUploadEntity WHERE id = ?";
    }
}
