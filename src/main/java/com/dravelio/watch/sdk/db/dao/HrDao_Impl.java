/*
 * Room-style implementation of HrDao. It inserts an Hr inside a transaction, binding the entity's
 * fields in column order. It finds an Hr by binding six query arguments, reading at most one
 * cursor row into a new Hr, and returning null when none matches.
 */
package com.dravelio.watch.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.annotation.NonNull;

import com.dravelio.watch.sdk.db.entity.Hr;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HrDao_Impl implements HrDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Hr> __insertionAdapterOfHr;

  public HrDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHr = new EntityInsertionAdapter<Hr>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 is bound and turned into NULL by nullif, so SQLite assigns the key. OR ABORT
        // fails the insert on a constraint conflict such as a duplicate explicit id.
        return "INSERT OR ABORT INTO `Hr` (`id`,`hr`,`mac`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Hr entity) {
        // The bind indexes 1 to 4 match the INSERT columns id, hr, mac, time in order.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getHr());
        // A null mac becomes SQL NULL, which the mac = ? test in getByTime can never match.
        if (entity.getMac() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMac());
        }
        statement.bindLong(4, entity.getTime());
      }
    };
  }

  @Override
  public void insert(final Hr hr) {
    // Room check that the call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // The insert commits only when setTransactionSuccessful was reached. If insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHr.insert(hr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Hr getByTime(final String mac, final int hr, final long time, final long timePeriod) {
    final String _sql = "SELECT * FROM hr WHERE hr = ? AND mac = ? AND time < ? + ? AND time > ? - ? LIMIT 1";
    // Takes a pooled six-argument statement. The release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Bind order hr, mac, time, timePeriod, time, timePeriod mirrors the placeholders. time and
    // timePeriod appear twice, once for each bound.
    _statement.bindLong(_argIndex, hr);
    _argIndex = 2;
    // With a null mac the query matches no row and returns null.
    if (mac == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mac);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, time);
    _argIndex = 4;
    _statement.bindLong(_argIndex, timePeriod);
    _argIndex = 5;
    _statement.bindLong(_argIndex, time);
    _argIndex = 6;
    _statement.bindLong(_argIndex, timePeriod);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if any expected column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHr = CursorUtil.getColumnIndexOrThrow(_cursor, "hr");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final Hr _result;
      // With no matching row, moveToFirst is false and the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new Hr();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpHr;
        _tmpHr = _cursor.getInt(_cursorIndexOfHr);
        _result.setHr(_tmpHr);
        final String _tmpMac;
        // The null check keeps a NULL mac column as Java null.
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        _result.setMac(_tmpMac);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Always runs, so the cursor is closed and the statement released even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
