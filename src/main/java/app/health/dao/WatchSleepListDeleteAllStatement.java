/*
 * Uses one SharedSQLiteStatement class for two delete queries and picks the SQL from the kind
 * passed to the constructor.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchSleepListDeleteAllStatement extends SharedSQLiteStatement {
  /**
   * Selects which delete query this statement runs.
   */
  public final int kind;

  public WatchSleepListDeleteAllStatement(RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }


  public String
  createQuery(
  ) {
    // Kind 0 removes every WatchSleepListEntity row; any other kind returns the worktag delete,
    // which has one placeholder that callers must bind before executing.
    switch (this.kind) {
      case 0:
        return "DELETE FROM WatchSleepListEntity WHERE 1=1";
    }
    return "DELETE FROM worktag WHERE work_spec_id=?";
  }
}
