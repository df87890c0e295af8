/*
 * Rewrites every column of the DataEntity row whose month matches the entity's month. Room
 * compiles the query once and calls bind for each entity. bind fills the twenty SET placeholders
 * in the query's column order and then the WHERE placeholder, so the column list and the bind
 * positions must change together.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DataEntity;

public final class DataEntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<DataEntity> {
  public DataEntityUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation abort this statement and back out only the changes it
    // made.
    return "UPDATE OR ABORT `DataEntity` SET `month` = ?,`hasWeight` = ?,`hasPhoneStep` = ?,`hasPhoneSport` = ?,`hasPhoneSportFlag` = ?,`hasWatchStep` = ?,`hasWatchHeartRate` = ?,`hasWatchSleep` = ?,`hasWatchNapSleep` = ?,`hasWatchSport` = ?,`hasExtraSport` = ?,`hasWatchBloodOxygen` = ?,`hasWatchTemperature` = ?,`hasPhoneBloodOxygen` = ?,`hasPhoneHeartRate` = ?,`hasWatchPressure` = ?,`hasWatchHRV` = ?,`hasPhoneHrv` = ?,`hasPhonePressure` = ?,`openId` = ? WHERE `month` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, DataEntity entity) {
    // Position 1 sets month to the same value it is matched on at position 21, so the row keeps
    // its key; a null month binds NULL at both positions and the WHERE then matches no row.
    if (entity.getMonth() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getMonth());
    }
    final int _tmp;
    // Boolean flags are stored as integers; for example, hasWeight true binds 1 at position 2 and
    // false binds 0.
    _tmp = entity.getHasWeight() ? 1 : 0;
    statement.bindLong(2, _tmp);
    final int _tmp_1;
    _tmp_1 = entity.getHasPhoneStep() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    final int _tmp_2;
    _tmp_2 = entity.getHasPhoneSport() ? 1 : 0;
    statement.bindLong(4, _tmp_2);
    // hasPhoneSportFlag is bound as its numeric value rather than as 1 or 0, so any integer it
    // holds reaches the column unchanged.
    statement.bindLong(5, entity.getHasPhoneSportFlag());
    final int _tmp_3;
    _tmp_3 = entity.getHasWatchStep() ? 1 : 0;
    statement.bindLong(6, _tmp_3);
    final int _tmp_4;
    _tmp_4 = entity.getHasWatchHeartRate() ? 1 : 0;
    statement.bindLong(7, _tmp_4);
    final int _tmp_5;
    _tmp_5 = entity.getHasWatchSleep() ? 1 : 0;
    statement.bindLong(8, _tmp_5);
    final int _tmp_6;
    _tmp_6 = entity.getHasWatchNapSleep() ? 1 : 0;
    statement.bindLong(9, _tmp_6);
    final int _tmp_7;
    _tmp_7 = entity.getHasWatchSport() ? 1 : 0;
    statement.bindLong(10, _tmp_7);
    final int _tmp_8;
    _tmp_8 = entity.getHasExtraSport() ? 1 : 0;
    statement.bindLong(11, _tmp_8);
    final int _tmp_9;
    _tmp_9 = entity.getHasWatchBloodOxygen() ? 1 : 0;
    statement.bindLong(12, _tmp_9);
    final int _tmp_10;
    _tmp_10 = entity.getHasWatchTemperature() ? 1 : 0;
    statement.bindLong(13, _tmp_10);
    final int _tmp_11;
    _tmp_11 = entity.getHasPhoneBloodOxygen() ? 1 : 0;
    statement.bindLong(14, _tmp_11);
    final int _tmp_12;
    _tmp_12 = entity.getHasPhoneHeartRate() ? 1 : 0;
    statement.bindLong(15, _tmp_12);
    final int _tmp_13;
    _tmp_13 = entity.getHasWatchPressure() ? 1 : 0;
    statement.bindLong(16, _tmp_13);
    final int _tmp_14;
    _tmp_14 = entity.getHasWatchHRV() ? 1 : 0;
    statement.bindLong(17, _tmp_14);
    final int _tmp_15;
    _tmp_15 = entity.getHasPhoneHrv() ? 1 : 0;
    statement.bindLong(18, _tmp_15);
    final int _tmp_16;
    _tmp_16 = entity.getHasPhonePressure() ? 1 : 0;
    statement.bindLong(19, _tmp_16);
    // openId may be null and is then stored as NULL.
    if (entity.getOpenId() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getOpenId());
    }
    if (entity.getMonth() == null) {
      statement.bindNull(21);
    } else {
      statement.bindString(21, entity.getMonth());
    }
  }
}
