/*
 * Reusable parameterless Room statement that removes every WatchNapListEntity row; WHERE 1=1 is
 * always true, so it matches all rows.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchNapListClearStatement extends SharedSQLiteStatement {
  public WatchNapListClearStatement(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM WatchNapListEntity WHERE 1=1";
  }
}
