/*
 * Room deletion adapter that removes the WatchNapListEntity row whose time equals the entity's
 * time.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.WatchNapListEntity;

public final class WatchNapListDeleteAdapter extends EntityDeletionOrUpdateAdapter<WatchNapListEntity> {
  public WatchNapListDeleteAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `WatchNapListEntity` WHERE `time` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final WatchNapListEntity entity) {
    // time is the only key and a primitive long, so it is never bound as NULL.
    statement.bindLong(1, entity.getTime());
  }
}
