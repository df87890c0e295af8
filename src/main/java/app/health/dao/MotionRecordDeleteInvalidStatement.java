/*
 * Supplies a reusable statement that removes motion records with zero or negative duration or
 * negative distance; a zero-distance record with positive duration is kept.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MotionRecordDeleteInvalidStatement extends SharedSQLiteStatement {
  public MotionRecordDeleteInvalidStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "DELETE  FROM MotionRecordEntity WHERE mDurationInSecond <=0 or mTotalDistance <0";
    return query;
  }
}
