/*
 * Device history DAO built on HealthDataBase_Impl that writes through entity adapters and shared
 * statements and reads rows back into DeviceHistoryEntity objects. Each write (update, insert,
 * deleteAll, deleteByMac) first asserts it is not inside a suspending transaction. It then opens a
 * transaction and marks it successful only after the statement returns, and ends it in finally, so
 * a thrown exception rolls the change back. The two shared delete statements are acquired before
 * their transaction and released after it ends. The reads build a RoomSQLiteQuery, run it through
 * DBUtil.query and map columns by name, closing the cursor and releasing the query in finally.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.DeviceHistoryEntity;

import java.util.ArrayList;

public final class DeviceHistoryDao_Impl extends DeviceHistoryDao {
  /**
   * Database that every statement and transaction here runs against; the adapters and shared
   * statements are built on this same instance.
   */
  public final HealthDataBase_Impl database;

  /**
   * Binds a DeviceHistoryEntity into an insert statement; used only by insertAndReturnId.
   */
  public final DeviceHistoryInsertAdapter insertAdapter;

  /**
   * Applies a DeviceHistoryEntity as an UPDATE; used only by update.
   */
  public final DeviceHistoryUpdateAdapter updateAdapter;

  /**
   * Shared whole-table delete, handed out by acquire and given back by release so the compiled
   * statement can be reused.
   */
  public final DeviceHistoryClearStatement __deleteAll;

  /**
   * Shared delete with a single placeholder for the mac to remove.
   */
  public final DeviceHistoryMacDeleteStatement __deleteByMac;

  public DeviceHistoryDao_Impl(@NonNull final HealthDataBase_Impl __db) {
    this.database = __db;
    this.insertAdapter = new DeviceHistoryInsertAdapter(__db);
    new DeviceHistoryDeleteAdapter(__db);
    this.updateAdapter = new DeviceHistoryUpdateAdapter(__db);
    this.__deleteByMac = new DeviceHistoryMacDeleteStatement(__db);
    this.__deleteAll = new DeviceHistoryClearStatement(__db);
  }

  @Override
  public void update(final DeviceHistoryEntity deviceHistoryEntity) {
    // The assertion throws before any work starts if called inside a suspending transaction.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // handle binds the entity and runs the UPDATE; an entity that matches no row changes nothing
      // and raises no error.
      this.updateAdapter.handle(deviceHistoryEntity);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final DeviceHistoryEntity deviceHistoryEntity) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The row id from the insert is held until setTransactionSuccessful so the commit in finally
      // keeps the row it refers to.
      final long _result = this.insertAdapter.insertAndReturnId(deviceHistoryEntity);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // Acquired outside the try, so the release in finally only ever runs for a statement that was
    // actually obtained.
    final SupportSQLiteStatement _stmt = this.__deleteAll.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Released after the transaction ends; giving it back lets the next deleteAll reuse the
      // compiled statement.
      this.__deleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByMac(final String mac) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteByMac.acquire();
    // The mac is bound to the only placeholder before the transaction opens.
    _stmt.bindString(1, mac);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.__deleteByMac.release(_stmt);
    }
  }

  @Override
  @NonNull
  public ArrayList<DeviceHistoryEntity> getAll() {
    // Newest connection first: a row with connectedTime 200 comes before one with 100, and SQLite
    // places rows with a NULL connectedTime last under DESC.
    final String _sql = "SELECT * FROM DeviceHistoryEntity ORDER BY connectedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indexes are looked up once by name, so the mapping does not depend on SELECT * column
      // order; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTime");
      final int _cursorIndexOfDisconnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectedTime");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      // Presized to the row count; an empty table returns an empty list, not null.
      final ArrayList<DeviceHistoryEntity> _result = new ArrayList<DeviceHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Each column is checked with isNull first so SQL NULL becomes Java null; the two time
        // columns are boxed Long for the same reason.
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _item = null;
        } else {
          _item = _cursor.getString(_cursorIndexOfMac);
        }
        final String _item_1;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(_cursorIndexOfName);
        }
        final String _item_2;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _item_2 = null;
        } else {
          _item_2 = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _item_3;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _item_3 = null;
        } else {
          _item_3 = _cursor.getString(_cursorIndexOfPid);
        }
        final Long _item_4;
        if (_cursor.isNull(_cursorIndexOfConnectedTime)) {
          _item_4 = null;
        } else {
          _item_4 = _cursor.getLong(_cursorIndexOfConnectedTime);
        }
        final Long _item_5;
        if (_cursor.isNull(_cursorIndexOfDisconnectedTime)) {
          _item_5 = null;
        } else {
          _item_5 = _cursor.getLong(_cursorIndexOfDisconnectedTime);
        }
        final String _item_6;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _item_6 = null;
        } else {
          _item_6 = _cursor.getString(_cursorIndexOfOpenId);
        }
        // Argument order is mac, name, alias, pid, connectedTime, disconnectedTime, openId,
        // matching the lookups above.
        final DeviceHistoryEntity _item_7 = new DeviceHistoryEntity(_item,_item_1,_item_2,_item_3,_item_4,_item_5,_item_6);
        _result.add(_item_7);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceHistoryEntity getByMac(final String mac) {
    final String _sql = "SELECT * FROM DeviceHistoryEntity WHERE mac=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null mac binds SQL NULL; mac = NULL is never true in SQL, so that lookup finds no row and
    // the method returns null.
    if (mac == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mac);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfConnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedTime");
      final int _cursorIndexOfDisconnectedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disconnectedTime");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final DeviceHistoryEntity _result;
      // Only the first matching row is read; no match gives null rather than an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        final Long _tmpConnectedTime;
        if (_cursor.isNull(_cursorIndexOfConnectedTime)) {
          _tmpConnectedTime = null;
        } else {
          _tmpConnectedTime = _cursor.getLong(_cursorIndexOfConnectedTime);
        }
        final Long _tmpDisconnectedTime;
        if (_cursor.isNull(_cursorIndexOfDisconnectedTime)) {
          _tmpDisconnectedTime = null;
        } else {
          _tmpDisconnectedTime = _cursor.getLong(_cursorIndexOfDisconnectedTime);
        }
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndexOfOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
        }
        _result = new DeviceHistoryEntity(_tmpMac,_tmpName,_tmpAlias,_tmpPid,_tmpConnectedTime,_tmpDisconnectedTime,_tmpOpenId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
