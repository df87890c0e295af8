/*
 * Supplies a shared Room statement that sets hasWatchTemperature on every DataEntity row of one
 * month.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataWatchTemperatureUpdateStatement extends SharedSQLiteStatement {
  public DataWatchTemperatureUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Callers bind the flag as parameter 1 and the month as parameter 2.
    final String _query = "update DataEntity set hasWatchTemperature=? where month = ?";
    return _query;
  }
}
