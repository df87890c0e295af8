/*
 * Room adapter that overwrites the MenstrualEntity row located by month with the entity's month,
 * monthData, complete and openId. bind fills placeholders 1 to 4 from those fields in that order,
 * and fills placeholder 5, the WHERE key, from month again, so a row is found by the same value it
 * is written with. A null month binds NULL and matches no row, and OR ABORT makes a constraint
 * violation abort the statement.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.MenstrualEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class MenstrualUpdateAdapter extends EntityDeletionOrUpdateAdapter<MenstrualEntity> {
  public MenstrualUpdateAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `MenstrualEntity` SET `month` = ?,`monthData` = ?,`complete` = ?,`openId` = ? WHERE `month` = ?";
  }

  @Override
  public void bind(final SupportSQLiteStatement statement,
      final MenstrualEntity entity) {
    if (entity.getMonth() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMonth());
    }
    if (entity.getMonthData() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getMonthData());
    }
    if (entity.getComplete() == null) {
      statement.bindNull(3);
    } else {
      // complete is bound as an integer through intValue().
      statement.bindLong(3, entity.getComplete().intValue());
    }
    if (entity.getOpenId() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getOpenId());
    }
    if (entity.getMonth() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getMonth());
    }
  }
}
