/*
 * Supplies a reusable statement that deletes every MotionRecordEntity row; the WHERE 1=1 condition
 * is true for each row.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MotionRecordDeleteAllStatement extends SharedSQLiteStatement {
  public MotionRecordDeleteAllStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE FROM MotionRecordEntity WHERE 1=1";
    return query;
  }
}
