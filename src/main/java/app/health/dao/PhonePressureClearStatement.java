/*
 * Reusable parameterless Room statement that deletes every PhonePressureEntity row;
 * PhonePressureDao_Impl acquires and releases it around each clear.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhonePressureClearStatement extends SharedSQLiteStatement {
  public PhonePressureClearStatement(@NonNull final RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM PhonePressureEntity";
    return _query;
  }
}
