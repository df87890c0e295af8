/*
 * Binds a PhoneBloodOxygenEntity into an UPDATE that rewrites all of its columns for the row whose
 * time equals the entity's own time.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

public final class PhoneBloodOxygenUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhoneBloodOxygenEntity> {
  public PhoneBloodOxygenUpdateAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation fail this statement and undo its changes.
    return "UPDATE OR ABORT `PhoneBloodOxygenEntity` SET `time` = ?,`value` = ?,`complete` = ?,`deviceName` = ?,`tagType` = ?,`openId` = ? WHERE `time` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, PhoneBloodOxygenEntity entity) {
    statement.bindLong(1, entity.getTime());
    statement.bindLong(2, entity.getValue());
    // The boolean complete is stored as 1 or 0, since SQLite has no boolean type.
    statement.bindLong(3, entity.getComplete() ? 1L : 0L);
    if (entity.getDeviceName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getDeviceName());
    }
    statement.bindLong(5, entity.getTagType());
    if (entity.getOpenId() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getOpenId());
    }
    // Slot 7 fills the WHERE clause with the same time as slot 1, so the row is found by its time
    // and time is rewritten unchanged.
    statement.bindLong(7, entity.getTime());
  }
}
