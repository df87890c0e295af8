/*
 * Deletes a ThreeCircleEntity row by its startDate; Room calls bind for each entity before running
 * the DELETE.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.ThreeCircleEntity;

public final class ThreeCircleDeleteAdapter extends EntityDeletionOrUpdateAdapter<ThreeCircleEntity> {
  public ThreeCircleDeleteAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    return "DELETE FROM `ThreeCircleEntity` WHERE `startDate` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, ThreeCircleEntity entity) {
    // Only startDate is bound, so the entity's other fields have no effect on which row is
    // removed.
    statement.bindLong(1, entity.getStartDate());
  }
}
