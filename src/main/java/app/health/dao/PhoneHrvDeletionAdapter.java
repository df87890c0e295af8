/*
 * Deletes a PhoneHrvEntity row matched by its time column alone; time is the only value taken from
 * the entity.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneHrvEntity;

public final class PhoneHrvDeletionAdapter extends EntityDeletionOrUpdateAdapter<PhoneHrvEntity> {
  @Override
  public void bind(SupportSQLiteStatement statement, PhoneHrvEntity entity) {
    // Slot 1 fills the WHERE time placeholder; every other field of the entity is ignored.
    statement.bindLong(1, entity.getTime());
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `PhoneHrvEntity` WHERE `time` = ?";
  }

  public PhoneHrvDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }
}
