/*
 * Room insertion adapter that writes a DialUsedMappingEntity as one row, binding its eight fields
 * in column order.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DialUsedMappingEntity;

public final class DialUsedMappingInsertAdapter extends EntityInsertionAdapter<DialUsedMappingEntity> {
  public DialUsedMappingInsertAdapter(@NonNull final RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // OR REPLACE means a row that clashes on a unique key is deleted and this one inserted in its
    // place, rather than the insert failing.
    return "INSERT OR REPLACE INTO `DialUsedMappingEntity` (`mac`,`dialStoreId`,`cloudDialThumb`,`used`,`dialIndex`,`isInnerDial`,`time`,`openId`) VALUES (?,?,?,?,?,?,?,?)";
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
    // SQLite has no boolean type, so used is stored as 1 for true and 0 for false; isInnerDial
    // below follows the same rule.
    _tmp = entity.getUsed() ? 1 : 0;
    statement.bindLong(4, _tmp);
    statement.bindLong(5, entity.getDialIndex());
    final int _tmp_1;
    _tmp_1 = entity.isInnerDial() ? 1 : 0;
    statement.bindLong(6, _tmp_1);
    // time is a primitive long, so it is never bound as NULL.
    statement.bindLong(7, entity.getTime());
    if (entity.getOpenId() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getOpenId());
    }
  }
}
