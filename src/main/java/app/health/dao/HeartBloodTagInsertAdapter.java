/*
 * Supplies Room with the INSERT statement for HeartBloodTagEntity and binds an entity's three
 * fields to the placeholders in column order.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.HeartBloodTagEntity;

public final class HeartBloodTagInsertAdapter extends EntityInsertionAdapter<HeartBloodTagEntity> {
  public HeartBloodTagInsertAdapter(@NonNull RoomDatabase database) {
    super(database);
  }

  @NonNull
  @Override
  public String createQuery() {
    // OR REPLACE means a row that conflicts on a unique key is deleted and the new one written, so
    // the insert does not fail.
    return "INSERT OR REPLACE INTO `HeartBloodTagEntity` (`tagName`,`tagType`,`openId`) VALUES (?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, HeartBloodTagEntity entity) {
    // A null string has to go through bindNull, because bindString rejects null.
    if (entity.getTagName() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getTagName());
    }
    statement.bindLong(2, entity.getTagType());
    if (entity.getOpenId() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getOpenId());
    }
  }
}
