/*
 * Deletes a WatchHrvEntity row matched only by its date, the single value bound from the entity.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.WatchHrvEntity;

public final class WatchHrvDeletionAdapter extends EntityDeletionOrUpdateAdapter<WatchHrvEntity> {
  @Override
  public void bind(SupportSQLiteStatement statement, WatchHrvEntity entity) {
    // Slot 1 fills the WHERE date placeholder; the other fields of the entity play no part.
    statement.bindLong(1, entity.getDate());
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `WatchHrvEntity` WHERE `date` = ?";
  }

  public WatchHrvDeletionAdapter(RoomDatabase __db) {
    super(__db);
  }
}
