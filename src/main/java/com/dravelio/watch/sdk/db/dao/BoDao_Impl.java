/*
 * Room-style implementation of BoDao. It inserts a Bo inside a transaction, binding the entity's
 * fields in column order. It finds a Bo by binding six query arguments, reading at most one cursor
 * row into a new Bo, and returning null when no row matches.
 */
package com.dravelio.watch.sdk.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.annotation.NonNull;

import com.dravelio.watch.sdk.db.entity.Bo;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class BoDao_Impl implements BoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bo> __insertionAdapterOfBo;

  public BoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBo = new EntityInsertionAdapter<Bo>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite generates the key, as for new Bo(95, mac,
        // t). OR ABORT fails the statement on a constraint conflict such as a duplicate nonzero
        // id.
        return "INSERT OR ABORT INTO `Bo` (`id`,`bo`,`mac`,`time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Bo entity) {
        // The bind indexes 1 to 4 follow the column order of the INSERT: id, bo, mac, time.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBo());
        // A null mac is stored as SQL NULL. The equality test in getByTime never matches such a
        // row.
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
  public void insert(final Bo bo) {
    // Room check that the call is not made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert does not throw, so endTransaction in
    // the finally block commits on success and rolls back otherwise.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBo.insert(bo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Bo getByTime(final String mac, final int bo, final long time, final long timePeriod) {
    final String _sql = "SELECT * FROM bo WHERE bo = ? AND mac = ? AND time < ? + ? AND time > ? - ? LIMIT 1";
    // Takes a pooled statement sized for six arguments. It must go back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    // Arguments follow the placeholder order bo, mac, time, timePeriod, time, timePeriod. The
    // window needs time and timePeriod twice, once for each bound.
    _statement.bindLong(_argIndex, bo);
    _argIndex = 2;
    // When mac is null, the bound NULL makes mac = ? false for every row, so the result is null.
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
      // Throws IllegalArgumentException if the table lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBo = CursorUtil.getColumnIndexOrThrow(_cursor, "bo");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final Bo _result;
      // An empty result leaves moveToFirst false, so the method returns null rather than an empty
      // Bo.
      if (_cursor.moveToFirst()) {
        _result = new Bo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpBo;
        _tmpBo = _cursor.getInt(_cursorIndexOfBo);
        _result.setBo(_tmpBo);
        final String _tmpMac;
        // The null check keeps a NULL mac as Java null instead of reading it as a string.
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
      // Runs even when mapping throws, so the cursor is closed and the statement goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
