/*
 * Phone pressure DAO over HealthDataBase_Impl: update and insert go through entity adapters,
 * deleteAll through a shared statement, and getLatest reads the newest row. Each write asserts it
 * is not inside a suspending transaction, opens a transaction, marks success only after the
 * statement returns and ends it in finally, so an exception leaves the table unchanged. The delete
 * statement is acquired before its transaction and released after it.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.PhonePressureEntity;

public final class PhonePressureDao_Impl extends PhonePressureDao {
  public final HealthDataBase_Impl database;

  /**
   * Used only by insertAndReturnId.
   */
  public final PhonePressureInsertAdapter insertAdapter;

  public final PhonePressureUpdateAdapter updateAdapter;

  /**
   * Shared clear statement; every acquire in deleteAll is paired with a release.
   */
  public final PhonePressureClearStatement __deleteAll;

  public PhonePressureDao_Impl(@NonNull final HealthDataBase_Impl __db) {
    this.database = __db;
    this.insertAdapter = new PhonePressureInsertAdapter(__db);
    new PhonePressureDeleteAdapter(__db);
    this.updateAdapter = new PhonePressureUpdateAdapter(__db);
    this.__deleteAll = new PhonePressureClearStatement(__db);
  }

  @Override
  public void update(final PhonePressureEntity phonePressureEntity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // An entity with no matching row updates nothing and raises no error.
      this.updateAdapter.handle(phonePressureEntity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final PhonePressureEntity phonePressureEntity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The id comes from the insert; setTransactionSuccessful runs before returning so the commit
      // in finally keeps the row.
      final long _result = this.insertAdapter.insertAndReturnId(phonePressureEntity);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteAll.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.__deleteAll.release(_stmt);
    }
  }

  @Override
  public PhonePressureEntity getLatest() {
    // Sorting by time descending and keeping one row gives the latest reading: with times 100, 300
    // and 200 the row at 300 is returned.
    final String _sql = "select * from PhonePressureEntity order by time desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // time, value, complete and tagType are read with no isNull check, unlike the two string
      // columns, which map SQL NULL to null.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final PhonePressureEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        final boolean _tmpComplete;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfComplete);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 false.
        _tmpComplete = _tmp != 0;
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final int _tmpTagType;
        _tmpTagType = _cursor.getInt(_cursorIndexOfTagType);
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _result = new PhonePressureEntity(_tmpTime,_tmpValue,_tmpComplete,_tmpDeviceName,_tmpTagType,_tmpOpenId);
      } else {
        // An empty table yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
