/*
 * Gives Room a shared, reusable statement that removes every row from ThreeCircleEntity in one
 * execution.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ThreeCircleClearStatement extends SharedSQLiteStatement {
  public ThreeCircleClearStatement(RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM ThreeCircleEntity";
  }
}
