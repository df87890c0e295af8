/*
 * Room update adapter that rewrites all six columns of the WatchNapListEntity row matched by time,
 * using the owning DAO's converter to store the nap list as a string.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchNapListEntity;

public final class WatchNapListUpdateAdapter extends EntityDeletionOrUpdateAdapter<WatchNapListEntity> {
  public WatchNapListUpdateAdapter(final WatchNapListDao_Impl watchNapListDao2, final HealthDataBase_Impl database) {
    super(database);
    // The parent is kept because bind needs its nap list converter.
    this.parent = watchNapListDao2;
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR ABORT `WatchNapListEntity` SET `time` = ?,`napList` = ?,`mac` = ?,`complete` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final WatchNapListEntity entity) {
    statement.bindLong(1, entity.getTime());
    final String _tmp;
    // A null string from the converter binds SQL NULL.
    _tmp = parent.__napSleepBeanListConverter.objectToString(entity.getNapList());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    if (entity.getMac() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getMac());
    }
    final int _tmp_1;
    _tmp_1 = entity.getComplete() ? 1 : 0;
    statement.bindLong(4, _tmp_1);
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
    // The seventh placeholder is the WHERE key: the entity's time, so the matched row keeps the
    // same time.
    statement.bindLong(7, entity.getTime());
  }

  /**
   * Owning DAO, set once in the constructor and read in bind.
   */
  public final WatchNapListDao_Impl parent;
}
