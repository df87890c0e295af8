/*
 * Implements WatchConfigDao for per-watch settings that are looked up by mac. Writes go through
 * adapters and shared statements that the constructor builds once and keeps in final fields. Each
 * write method opens a transaction, runs its statement, marks success and ends the transaction in
 * finally, so a thrown exception rolls the write back. findByMac reads one row through a pooled
 * RoomSQLiteQuery and maps its columns into a WatchConfigEntity. It turns integer columns into
 * booleans and uses the shared NotificationAppConvert to turn the stored app-list string into a
 * list.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.NotificationAppBean;
import com.transsion.common.db.entity.NotificationAppConvert;
import com.transsion.common.db.entity.WatchConfigEntity;

import java.util.List;

public final class WatchConfigDaoImpl extends WatchConfigDao {
  public final HealthDataBase_Impl __db;

  public final WatchConfigInsertAdapter __insertionAdapterOfWatchConfigEntity;

  public final WatchConfigUpdateAdapter __updateAdapterOfWatchConfigEntity;

  public final WatchConfigDeleteAllQuery __preparedStmtOfDeleteAll;

  public final WatchConfigStatement __preparedStmtOfUpdateFlag;

  /**
   * A single converter instance is reused by every findByMac call to parse the appList column.
   */
  public final NotificationAppConvert __notificationAppConvert = new NotificationAppConvert();

  /**
   * The insert and update adapters receive this DAO as well as the database; the shared statements
   * need only the database.
   */
  public WatchConfigDaoImpl(HealthDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchConfigEntity = new WatchConfigInsertAdapter(this, __db);
    new WatchConfigDeleteAdapter(__db);
    this.__updateAdapterOfWatchConfigEntity = new WatchConfigUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new WatchConfigDeleteAllQuery(__db);
    this.__preparedStmtOfUpdateFlag = new WatchConfigStatement(__db, 0);
  }

  @Override
  public void update(final WatchConfigEntity entity) {
    // Room's check that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the update. setTransactionSuccessful is reached only if
      // handle does not throw; otherwise endTransaction rolls the update back.
      __updateAdapterOfWatchConfigEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final WatchConfigEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = 0;
      // The adapter's row id is added to zero, so the returned value is that row id.
      _result += __insertionAdapterOfWatchConfigEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is returned for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public WatchConfigEntity findByMac(final String mac) {
    // Returns the first matching row, or null when none matches. A null mac binds NULL, and mac =
    // NULL matches nothing, so that case also returns null.
    final String _sql = "select * from WatchConfigEntity where mac=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; a missing column throws rather than reading the
      // wrong field.
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfCallIn = CursorUtil.getColumnIndexOrThrow(_cursor, "callIn");
      final int _cursorIndexOfReject = CursorUtil.getColumnIndexOrThrow(_cursor, "reject");
      final int _cursorIndexOfAppListEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "appListEnable");
      final int _cursorIndexOfAppList = CursorUtil.getColumnIndexOrThrow(_cursor, "appList");
      final int _cursorIndexOfZenMode = CursorUtil.getColumnIndexOrThrow(_cursor, "zenMode");
      final int _cursorIndexOfMirrorZen = CursorUtil.getColumnIndexOrThrow(_cursor, "mirrorZen");
      final int _cursorIndexOfZenImmediately = CursorUtil.getColumnIndexOrThrow(_cursor, "zenImmediately");
      final int _cursorIndexOfZenTiming = CursorUtil.getColumnIndexOrThrow(_cursor, "zenTiming");
      final int _cursorIndexOfZenFromTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "zenFromTimeHour");
      final int _cursorIndexOfZenFromTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "zenFromTimeMinute");
      final int _cursorIndexOfZenToTimeHour = CursorUtil.getColumnIndexOrThrow(_cursor, "zenToTimeHour");
      final int _cursorIndexOfZenToTimeMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "zenToTimeMinute");
      final int _cursorIndexOfZenDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "zenDisableTime");
      final int _cursorIndexOfCloseTimingDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "closeTimingDisableTime");
      final WatchConfigEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpMac;
        // Only mac and appList are read as nullable strings; the remaining columns are read as
        // primitives.
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final boolean _tmpCallIn;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCallIn);
        // Integer columns become booleans by comparing with zero: 0 gives false, and any other
        // value, such as 1 or 2, gives true.
        _tmpCallIn = _tmp != 0;
        final boolean _tmpReject;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfReject);
        _tmpReject = _tmp_1 != 0;
        final boolean _tmpAppListEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAppListEnable);
        _tmpAppListEnable = _tmp_2 != 0;
        final String _tmpAppList;
        if (_cursor.isNull(_cursorIndexOfAppList)) {
          _tmpAppList = null;
        } else {
          _tmpAppList = _cursor.getString(_cursorIndexOfAppList);
        }
        final List<NotificationAppBean> _tmpListNotificationApp;
        // The raw appList string, which may be null, is handed to the converter to rebuild the
        // notification app list.
        _tmpListNotificationApp = __notificationAppConvert.stringToObject(_tmpAppList);
        final boolean _tmpZenMode;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfZenMode);
        _tmpZenMode = _tmp_3 != 0;
        final boolean _tmpMirrorZen;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMirrorZen);
        _tmpMirrorZen = _tmp_4 != 0;
        final boolean _tmpZenImmediately;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfZenImmediately);
        _tmpZenImmediately = _tmp_5 != 0;
        final boolean _tmpZenTiming;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfZenTiming);
        _tmpZenTiming = _tmp_6 != 0;
        final int _tmpZenFromTimeHour;
        _tmpZenFromTimeHour = _cursor.getInt(_cursorIndexOfZenFromTimeHour);
        final int _tmpZenFromTimeMinute;
        _tmpZenFromTimeMinute = _cursor.getInt(_cursorIndexOfZenFromTimeMinute);
        final int _tmpZenToTimeHour;
        _tmpZenToTimeHour = _cursor.getInt(_cursorIndexOfZenToTimeHour);
        final int _tmpZenToTimeMinute;
        _tmpZenToTimeMinute = _cursor.getInt(_cursorIndexOfZenToTimeMinute);
        final long _tmpZenDisableTime;
        _tmpZenDisableTime = _cursor.getLong(_cursorIndexOfZenDisableTime);
        final long _tmpCloseTimingDisableTime;
        _tmpCloseTimingDisableTime = _cursor.getLong(_cursorIndexOfCloseTimingDisableTime);
        // The constructor arguments follow the entity's parameter order, so adding a column means
        // changing both the index lookups and this call.
        _result = new WatchConfigEntity(_tmpMac,_tmpCallIn,_tmpReject,_tmpAppListEnable,_tmpListNotificationApp,_tmpZenMode,_tmpMirrorZen,_tmpZenImmediately,_tmpZenTiming,_tmpZenFromTimeHour,_tmpZenFromTimeMinute,_tmpZenToTimeHour,_tmpZenToTimeMinute,_tmpZenDisableTime,_tmpCloseTimingDisableTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in every case, including when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateFlag(final String mac, final boolean callIn) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFlag.acquire();
    int _argIndex = 1;
    // callIn is bound as 1 or 0 at position 1 and mac at position 2 of the statement that
    // WatchConfigStatement supplies; a null mac binds NULL.
    final int _tmp = callIn ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (mac == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, mac);
    }
    // Binding happens before the transaction starts, and the statement is released in finally
    // after the transaction ends, as in deleteAll.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFlag.release(_stmt);
    }
  }
}
