/*
 * Deletes DataEntity rows by month: Room's adapter compiles the DELETE once and calls bind for
 * each entity, which fills the single placeholder from the entity's month.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DataEntity;

public final class DataEntityDeleteAdapter extends EntityDeletionOrUpdateAdapter<DataEntity> {
  public DataEntityDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `DataEntity` WHERE `month` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DataEntity entity) {
    // A null month binds NULL, and month = NULL matches no row, so nothing is deleted in that
    // case.
    if (entity.getMonth() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMonth());
    }
  }
}
