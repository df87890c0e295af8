/*
 * Room adapter that deletes MenstrualEntity rows by their month column. bind fills the single
 * placeholder from the entity's month, or with SQL NULL when it is null. Because month = NULL is
 * never true in SQL, such an entity deletes nothing.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.MenstrualEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenstrualDeleteAdapter extends EntityDeletionOrUpdateAdapter<MenstrualEntity> {
  public MenstrualDeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `MenstrualEntity` WHERE `month` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final MenstrualEntity entity) {
    if (entity.getMonth() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMonth());
    }
  }
}
