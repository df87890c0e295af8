/*
 * Supplies a shared Room statement that sets hasWatchBloodOxygen on every DataEntity row of one
 * month.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DataWatchBloodOxygenUpdateStatement extends SharedSQLiteStatement {
  public DataWatchBloodOxygenUpdateStatement(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // Callers bind the flag as parameter 1 and the month as parameter 2.
    final String _query = "update DataEntity set hasWatchBloodOxygen=? where month = ?";
    return _query;
  }
}
