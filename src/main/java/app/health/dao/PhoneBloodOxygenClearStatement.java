/*
 * Gives Room one reusable statement that deletes every PhoneBloodOxygenEntity row; callers acquire
 * it, execute it and release it.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhoneBloodOxygenClearStatement extends SharedSQLiteStatement {
  public PhoneBloodOxygenClearStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM PhoneBloodOxygenEntity";
  }
}
