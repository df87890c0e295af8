/*
 * Supplies a reusable update that sets hasWeight on the rows of one month; callers bind hasWeight
 * at position 1 and month at position 2.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataEntityHasWeightStatement extends SharedSQLiteStatement {
  public DataEntityHasWeightStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String query = "update DataEntity set hasWeight=? where month = ?";
    return query;
  }
}
