/*
 * Supplies the unfiltered DELETE that empties PhoneHrvEntity, as a Room shared statement so one
 * compiled copy can be reused across calls.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhoneHrvDeleteAllStatement extends SharedSQLiteStatement {
  public PhoneHrvDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  @NonNull
  public String createQuery() {
    final String _query = "DELETE FROM PhoneHrvEntity";
    return _query;
  }
}
