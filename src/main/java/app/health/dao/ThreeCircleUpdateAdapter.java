/*
 * Builds the UPDATE for a ThreeCircleEntity, matching the row on startDate and rewriting all nine
 * columns. Before binding, the steps, calories and durations fields are turned into strings by the
 * converter held on the owning DAO. The goals and the complete flag are bound as longs.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.ThreeCircleEntity;

public final class ThreeCircleUpdateAdapter extends EntityDeletionOrUpdateAdapter<ThreeCircleEntity> {
  /**
   * Owning DAO, read on every bind to reach its threeCircleConverter.
   */
  public final ThreeCircleDao_Impl dao;

  public ThreeCircleUpdateAdapter(@NonNull ThreeCircleDao_Impl dao,
      @NonNull HealthDataBase_Impl database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `ThreeCircleEntity` SET `startDate` = ?,`steps` = ?,`calories` = ?,`durations` = ?,`stepGoal` = ?,`caloriesGoal` = ?,`durationsGoal` = ?,`complete` = ?,`openId` = ? WHERE `startDate` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, ThreeCircleEntity entity) {
    statement.bindLong(1, entity.getStartDate());
    // The converter can return null, which is bound as SQL NULL; calories and durations follow the
    // same pattern.
    String steps = this.dao.threeCircleConverter.objectToString(entity.getSteps());
    if (steps == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, steps);
    }
    String calories = this.dao.threeCircleConverter.objectToString(entity.getCalories());
    if (calories == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, calories);
    }
    String durations = this.dao.threeCircleConverter.objectToString(entity.getDurations());
    if (durations == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, durations);
    }
    statement.bindLong(5, entity.getStepGoal());
    statement.bindLong(6, entity.getCaloriesGoal());
    statement.bindLong(7, entity.getDurationsGoal());
    // complete is stored as 1 for true and 0 for false.
    statement.bindLong(8, entity.getComplete() ? 1L : 0L);
    if (entity.getOpenId() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getOpenId());
    }
    // Slot 10 repeats startDate as the WHERE key, so only the row with that startDate is touched
    // and startDate is rewritten unchanged.
    statement.bindLong(10, entity.getStartDate());
  }
}
