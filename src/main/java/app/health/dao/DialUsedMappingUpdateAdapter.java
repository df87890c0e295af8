/*
 * Room update adapter that overwrites all eight columns of the DialUsedMappingEntity row
 * identified by its mac.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DialUsedMappingEntity;

public final class DialUsedMappingUpdateAdapter extends EntityDeletionOrUpdateAdapter<DialUsedMappingEntity> {
  public DialUsedMappingUpdateAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR ABORT makes a constraint violation cancel this statement and raise an error; the WHERE
    // key is the ninth placeholder.
    return "UPDATE OR ABORT `DialUsedMappingEntity` SET `mac` = ?,`dialStoreId` = ?,`cloudDialThumb` = ?,`used` = ?,`dialIndex` = ?,`isInnerDial` = ?,`time` = ?,`openId` = ? WHERE `mac` = ?";
  }

  @Override
  public void bind(@NonNull final SupportSQLiteStatement statement,
      @NonNull final DialUsedMappingEntity entity) {
    if (entity.getMac() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMac());
    }
    statement.bindLong(2, entity.getDialStoreId());
    if (entity.getCloudDialThumb() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getCloudDialThumb());
    }
    final int _tmp;
    // Booleans go in as 1 or 0, the same encoding the insert adapter uses.
    _tmp = entity.getUsed() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getDialIndex());
    final int _tmp_1;
    _tmp_1 = entity.isInnerDial() ? 1 : 0;
    statement.bindLong(6, _tmp_1);
    statement.bindLong(7, entity.getTime());
    if (entity.getOpenId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getOpenId());
    }
    // The key is the entity's own mac, so the row matched is the one with that mac and index 1
    // rewrites it to the same value; a null mac matches no row.
    if (entity.getMac() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getMac());
    }
  }
}
