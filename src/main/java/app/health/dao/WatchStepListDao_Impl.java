/*
 * Room implementation of WatchStepListDao that reads and writes WatchStepListEntity rows in a
 * HealthDataBase_Impl. Writes go through adapters and a prepared statement built once in the
 * constructor, and each write runs in a transaction that commits only when the call returns
 * normally. Reads build a RoomSQLiteQuery, bind arguments by position, run it through DBUtil.query
 * and turn each row into an entity, converting the stepList text with IntListConvert. Every read
 * closes its cursor and releases its query in a finally block.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.IntListConvert;
import com.transsion.common.db.entity.WatchStepListEntity;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchStepListDao_Impl extends WatchStepListDao {
  /**
   * The database all statements run against; every method here except insertOrUpdate first asserts
   * it is not inside a suspending transaction.
   */
  public final HealthDataBase_Impl __db;

  public final WatchStepListInsertAdapter __insertionAdapterOfWatchStepListEntity;

  public final WatchStepListUpdateAdapter __updateAdapterOfWatchStepListEntity;

  /**
   * Shared prepared DELETE; deleteAll acquires it and releases it again so the compiled statement
   * can be reused.
   */
  public final WatchStepListDeleteAllStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance is reused by every read to turn the stored stepList text into a
   * List<Integer>.
   */
  public final IntListConvert __intListConvert = new IntListConvert();

  public WatchStepListDao_Impl(final HealthDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchStepListEntity = new WatchStepListInsertAdapter(this, __db);
    // the instance is not kept
    new WatchStepListDeleteAdapter(__db);
    this.__updateAdapterOfWatchStepListEntity = new WatchStepListUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new WatchStepListDeleteAllStatement(__db);
  }

  @Override
  public long insertAndReturnId(final WatchStepListEntity stepListEntity) {
    // Fails fast when called inside a suspending coroutine transaction, where this blocking call
    // is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id is returned only after setTransactionSuccessful; if the insert throws, the
      // transaction stays unmarked and endTransaction rolls it back.
      final long _result = __insertionAdapterOfWatchStepListEntity.insertAndReturnId(stepListEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WatchStepListEntity stepListEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the update adapter's statement and executes it within this
      // transaction.
      __updateAdapterOfWatchStepListEntity.handle(stepListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared statement even when the delete throws.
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
  public Boolean existsByTime(final long time, final String mac) {
    // Returns the complete flag of the first row matching both mac and time: true for any non-zero
    // value, false for 0, and null when no row matches or the column is NULL.
    final String _sql = "select complete from WatchStepListEntity where mac=? and time=?";
    // acquire takes a pooled query sized for two arguments; the release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null mac is bound as NULL, and since mac = NULL never matches in SQL, the result is then
    // null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false and no cancellation signal, the rows are read straight from the live
    // cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Boolean _result;
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          _result = _tmp != 0;
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WatchStepListEntity findByTime(final long time) {
    // Filters on time alone, so if several macs share that time, the first row SQLite returns is
    // used; the result is null when there is none.
    final String _sql = "select * from WatchStepListEntity where time=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query; getColumnIndexOrThrow throws if the
      // result lacks one of these columns.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfStepList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepList");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final WatchStepListEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final List<Integer> _tmpStepList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStepList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStepList);
        }
        // A NULL stepList column reaches stringToObject as a null string.
        _tmpStepList = __intListConvert.stringToObject(_tmp);
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        // complete is read without a null check, unlike the text columns, and any non-zero value
        // maps to true.
        _tmpComplete = _tmp_1 != 0;
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid);
        }
        // Arguments follow the order time, mac, stepList, complete, deviceName, openId, did; this
        // order must match the entity constructor's parameters.
        _result = new WatchStepListEntity(_tmpTime,_tmpMac,_tmpStepList,_tmpComplete,_tmpDeviceName,_tmpOpenId,_tmpDid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WatchStepListEntity findByMac(final String mac) {
    // Returns the newest row for this mac, sorting by time descending and keeping one row; the
    // result is null when the mac has no rows.
    final String _sql = "select * from WatchStepListEntity where mac=? order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only existsByTime has a NULL branch for mac; here mac is expected to be non-null.
    _statement.bindString(_argIndex, mac);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfStepList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepList");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final WatchStepListEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final List<Integer> _tmpStepList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStepList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStepList);
        }
        _tmpStepList = __intListConvert.stringToObject(_tmp);
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_1 != 0;
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid);
        }
        _result = new WatchStepListEntity(_tmpTime,_tmpMac,_tmpStepList,_tmpComplete,_tmpDeviceName,_tmpOpenId,_tmpDid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<WatchStepListEntity> findAllSince(final long time) {
    final int _tmpCompleteInt;
    // Selects rows with time strictly before the argument and complete equal to 0, newest first.
    // For example, time 1000 returns rows at 999 and then 500, but not a row at 1000. When nothing
    // matches the result is an empty list, not null.
    final String _sql = "select * from WatchStepListEntity where time < ? and complete = ? order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    // The complete filter is fixed at 0, meaning false, rather than taken from the caller.
    _tmpCompleteInt = 0;
    _statement.bindLong(_argIndex, _tmpCompleteInt);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfStepList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepList");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      // The capacity is preset to the row count, so filling the list never resizes it.
      final ArrayList<WatchStepListEntity> _result = new ArrayList<WatchStepListEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while (_cursor.moveToNext()) {
        final WatchStepListEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final List<Integer> _tmpStepList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStepList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStepList);
        }
        _tmpStepList = __intListConvert.stringToObject(_tmp);
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_1 != 0;
        final String _tmpDeviceName;
        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
          _tmpDeviceName = null;
        } else {
          _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        final String _tmpDid;
        if (_cursor.isNull(_cursorIndexOfDid)) {
          _tmpDid = null;
        } else {
          _tmpDid = _cursor.getString(_cursorIndexOfDid);
        }
        _item = new WatchStepListEntity(_tmpTime,_tmpMac,_tmpStepList,_tmpComplete,_tmpDeviceName,_tmpOpenId,_tmpDid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdate(final WatchStepListEntity stepListEntity) {
    // The superclass's insertOrUpdate runs inside this one transaction, so whatever database work
    // it does is committed only if it returns without throwing.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(stepListEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
