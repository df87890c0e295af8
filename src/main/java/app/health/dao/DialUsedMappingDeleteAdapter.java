/*
 * Room deletion adapter that removes a DialUsedMappingEntity by its mac column, binding that one
 * key from the entity.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DialUsedMappingEntity;

public final class DialUsedMappingDeleteAdapter extends EntityDeletionOrUpdateAdapter<DialUsedMappingEntity> {
  public DialUsedMappingDeleteAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `DialUsedMappingEntity` WHERE `mac` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DialUsedMappingEntity entity) {
    // A null mac binds SQL NULL, and mac = NULL matches no row, so such an entity deletes nothing.
    if (entity.getMac() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMac());
    }
  }
}
