/*
 * Writes every column of a PhoneHrvEntity back to the row selected by its time, using UPDATE OR
 * ABORT so a constraint violation aborts the statement.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneHrvEntity;

public final class PhoneHrvUpdateAdapter extends EntityDeletionOrUpdateAdapter<PhoneHrvEntity> {
  @Override
  public void bind(SupportSQLiteStatement statement, PhoneHrvEntity entity) {
    // time is bound twice: slot 1 sets the column and slot 7 selects the row, so the matched row
    // keeps the same time.
    statement.bindLong(1, entity.getTime());
    statement.bindLong(2, entity.getValue());
    // complete is stored as 1 for true and 0 for false.
    final int _tmp = entity.getComplete() ? 1 : 0;
    statement.bindLong(3, _tmp);
    // deviceName and openId may be null and are then stored as SQL NULL.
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
    statement.bindLong(7, entity.getTime());
  }

  @Override
  @NonNull
  public String createQuery() {
    return "UPDATE OR ABORT `PhoneHrvEntity` SET `time` = ?,`value` = ?,`complete` = ?,`deviceName` = ?,`tagType` = ?,`openId` = ? WHERE `time` = ?";
  }

  public PhoneHrvUpdateAdapter(RoomDatabase __db) {
    super(__db);
  }
}
