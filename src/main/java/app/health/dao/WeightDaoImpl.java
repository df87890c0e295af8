/*
 * Implements WeightDao over the WeightEntity table. Inserts, updates and deletes each run inside a
 * transaction that is marked successful only when the statement completes. The shared delete-all
 * statement is acquired before that transaction and released after it. Each read binds its
 * arguments into a pooled RoomSQLiteQuery, runs it on the same database and maps every row into a
 * WeightEntity from its time, weight, id and openId columns. The cursor is then closed and the
 * query released in finally.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WeightEntity;

import java.util.ArrayList;

public final class WeightDaoImpl extends WeightDao {
  public final HealthDataBase_Impl __db;

  public final WeightInsertAdapter __insertionAdapterOfWeightEntity;

  public final WeightUpdateAdapter __updateAdapterOfWeightEntity;

  public final WeightDeleteAllQuery __preparedStmtOfDeleteAll;

  /**
   * The adapters and the shared delete statement are built once here and reused for every call.
   */
  public WeightDaoImpl(HealthDataBase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeightEntity = new WeightInsertAdapter(__db);
    new WeightDeleteAdapter(__db);
    this.__updateAdapterOfWeightEntity = new WeightUpdateAdapter(__db);
    this.__preparedStmtOfDeleteAll = new WeightDeleteAllQuery(__db);
  }

  @Override
  public void update(final WeightEntity t) {
    // Room's check that this blocking call is not made within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the update
      // back.
      __updateAdapterOfWeightEntity.handle(t);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final WeightEntity t) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = 0;
      // Adding the adapter's result to zero leaves the new row id as the return value.
      _result += __insertionAdapterOfWeightEntity.insertAndReturnId(t);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it, so the
    // shared statement can be reused even if execution throws.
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
  public WeightEntity findFirstBetween(final long from, final long to) {
    // Returns the latest row with a time from from through from + to inclusive, or null. For
    // example, from 1000 and to 500 bind 1000, 1000 and 500, selecting times 1000 to 1500; with
    // rows at 1200 and 1400, the 1400 row is returned.
    final String _sql = "SELECT * FROM WeightEntity WHERE time BETWEEN ? AND (? + ?) ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The upper bound of the range is from + to
    int _argIndex = 1;
    _statement.bindLong(_argIndex, from);
    _argIndex = 2;
    _statement.bindLong(_argIndex, from);
    _argIndex = 3;
    _statement.bindLong(_argIndex, to);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final WeightEntity _result;
      // Only the first row is read; the ORDER BY and LIMIT 1 make it the row with the greatest
      // time.
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpWeight;
        // weight is read as a float, id as an int and time as a long; only openId may be null.
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _result = new WeightEntity(_tmpTime,_tmpWeight,_tmpId,_tmpOpenId);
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
  public ArrayList<WeightEntity> findSince(final long t) {
    // Returns at most three rows strictly before t, newest first, or an empty list when none
    // qualify. For example, rows at 10, 20, 30 and 40 with t = 40 give 30, 20 and 10.
    final String _sql = "select * from WeightEntity where time<? order by time DESC limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, t);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      // The list is sized to the cursor's row count, which is at most three here.
      final ArrayList<WeightEntity> _result = new ArrayList<WeightEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WeightEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _item = new WeightEntity(_tmpTime,_tmpWeight,_tmpId,_tmpOpenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WeightEntity findNearest(final long t) {
    // Returns the single latest row strictly before t, or null; a row at exactly t is excluded.
    // For example, rows at 10 and 20 with t = 20 give the row at 10.
    final String _sql = "select * from WeightEntity where time < ? order by time DESC limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, t);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final WeightEntity _result;
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _result = new WeightEntity(_tmpTime,_tmpWeight,_tmpId,_tmpOpenId);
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
  public ArrayList<WeightEntity> findBetween(final long start, final long end) {
    // BETWEEN includes both ends, so rows at exactly start or end are returned. The query has no
    // ORDER BY, so it does not fix the row order. A start greater than end yields an empty list.
    final String _sql = "select * from WeightEntity where time between ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final ArrayList<WeightEntity> _result = new ArrayList<WeightEntity>(_cursor.getCount());
      // Each row is mapped as in the single-row finders and appended in cursor order.
      while (_cursor.moveToNext()) {
        final WeightEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final float _tmpWeight;
        _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _item = new WeightEntity(_tmpTime,_tmpWeight,_tmpId,_tmpOpenId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
