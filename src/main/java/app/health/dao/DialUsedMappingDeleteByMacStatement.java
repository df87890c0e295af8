/*
 * Reusable Room statement that deletes every DialUsedMappingEntity row whose mac equals the single
 * bound argument at index 1.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DialUsedMappingDeleteByMacStatement extends SharedSQLiteStatement {
  public DialUsedMappingDeleteByMacStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM DialUsedMappingEntity WHERE mac=?";
    return _query;
  }
}
