/*
 * Binds a WatchHrvEntity into an INSERT OR REPLACE over six columns, turning its hrvList into a
 * string through the owning DAO's converter.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHrvEntity;

public final class WatchHrvInsertAdapter extends EntityInsertionAdapter<WatchHrvEntity> {
  /**
   * Kept so bind can reach owner.converter; the converter is read from the owner on each bind
   * instead of being stored here.
   */
  public final WatchHrvDao_Impl owner;

  public WatchHrvInsertAdapter(WatchHrvDao_Impl owner, HealthDataBase_Impl __db) {
    super(__db);
    this.owner = owner;
  }

  @Override
  public void bind(SupportSQLiteStatement statement, WatchHrvEntity entity) {
    statement.bindLong(1, entity.getDate());
    // When objectToString returns null, hrvList is stored as SQL NULL instead of the bind failing.
    final String _tmp = owner.converter.objectToString(entity.getHrvList());
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    // complete is stored as 1 or 0, and intervalTime is bound as an integer.
    final int _tmp_1 = entity.getComplete() ? 1 : 0;
    statement.bindLong(3, _tmp_1);
    statement.bindLong(4, entity.getIntervalTime());
    if (entity.getOpenId() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getOpenId());
    }
    if (entity.getDid() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getDid());
    }
  }

  @Override
  @NonNull
  public String createQuery() {
    // Column order here fixes the slot numbers used in bind, from date at 1 to did at 6.
    return "INSERT OR REPLACE INTO `WatchHrvEntity` (`date`,`hrvList`,`complete`,`intervalTime`,`openId`,`did`) VALUES (?,?,?,?,?,?)";
  }
}
