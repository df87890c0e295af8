/*
 * Gives Room a reusable statement that sets hasWatchNapSleep on every DataEntity row of one month;
 * callers bind the flag as argument 1 and the month as argument 2.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataNapUpdateStatement extends SharedSQLiteStatement {
  public DataNapUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "update DataEntity set hasWatchNapSleep=? where month = ?";
    return _query;
  }
}
