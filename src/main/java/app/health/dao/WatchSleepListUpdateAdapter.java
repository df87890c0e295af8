/*
 * Binds a WatchSleepListEntity into an UPDATE that rewrites its six columns for the row with the
 * same time. The sleep list is turned into a string through the owning DAO's sleepConverter.
 * Nullable strings go through bindNull, and complete is stored as 1 or 0.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchSleepListEntity;

public final class WatchSleepListUpdateAdapter extends EntityDeletionOrUpdateAdapter<WatchSleepListEntity> {
  /**
   * Source of sleepConverter, looked up on every bind.
   */
  public final WatchSleepDao dao;

  public WatchSleepListUpdateAdapter(@NonNull WatchSleepDao dao,
      @NonNull HealthDataBase_Impl database) {
    super(database);
    this.dao = dao;
  }

  @NonNull
  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `WatchSleepListEntity` SET `time` = ?,`sleepList` = ?,`mac` = ?,`complete` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, WatchSleepListEntity entity) {
    statement.bindLong(1, entity.getTime());
    // If the converter returns null, the value is stored as SQL NULL.
    String str = this.dao.sleepConverter.objectToString(entity.getSleepList());
    if (str == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, str);
    }
    if (entity.getMac() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getMac());
    }
    statement.bindLong(4, entity.getComplete() ? 1L : 0L);
    if (entity.getOpenId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getOpenId());
    }
    if (entity.getDid() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getDid());
    }
    // Slot 7 binds time again as the match key, so time identifies the row and this update never
    // changes it.
    statement.bindLong(7, entity.getTime());
  }
}
