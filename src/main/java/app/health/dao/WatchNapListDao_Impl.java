/*
 * Maps rows of the WatchNapListEntity table to and from entities through Room. update and
 * insertAndReturnId hand the entity to Room adapters inside a transaction that commits only if the
 * adapter returns normally. The three queries bind parameters, look columns up by name and build
 * entities, decoding the napList text into a list of NapBean. The two single-row reads skip rows
 * whose napList is '[]' and return null when nothing matches, while getAllSince returns every
 * incomplete earlier row. Every cursor and query is released in finally, and insertOrUpdate runs
 * the superclass logic inside one transaction.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.NapBean;
import com.transsion.common.db.entity.NapSleepBeanListConvert;
import com.transsion.common.db.entity.WatchNapListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for WatchNapListEntity. napList is stored as text through a single
 * converter instance shared with the update adapter.
 */
public final class WatchNapListDao_Impl extends WatchNapListDao {
  /**
   * The one database handle used for every transaction and query here, and the one the adapters
   * are built on.
   */
  public final HealthDataBase_Impl database;

  public final WatchNapListInsertAdapter insertAdapter;

  public final WatchNapListUpdateAdapter updateAdapter;

  /**
   * Field initializers run before the constructor body, so this converter already exists when the
   * adapters receive this.
   */
  public final NapSleepBeanListConvert __napSleepBeanListConverter = new NapSleepBeanListConvert();

  /**
   * The adapters are given this DAO along with the database, so they can reach its converter field
   * when binding.
   */
  public WatchNapListDao_Impl(@NonNull final HealthDataBase_Impl __db) {
    this.database = __db;
    // Only insertAndReturnId uses this adapter.
    this.insertAdapter = new WatchNapListInsertAdapter(this, __db);
    new WatchNapListDeleteAdapter(__db);
    this.updateAdapter = new WatchNapListUpdateAdapter(this, __db);
    new WatchNapListClearStatement(__db);
  }

  @Override
  public void update(final WatchNapListEntity bean) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // before the transaction is opened.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The affected row count is not kept, so an update that matches no row passes silently.
      this.updateAdapter.handle(bean);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public long insertAndReturnId(final WatchNapListEntity bean) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The new row id is read inside the transaction and returned only after finally has ended
      // it.
      final long _result = this.insertAdapter.insertAndReturnId(bean);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public WatchNapListEntity getByTime(final long time) {
    // Rows whose napList is exactly '[]' are skipped. A NULL napList is skipped too, because `NULL
    // != '[]'` yields NULL, not true.
    final String _sql = "SELECT * FROM WatchNapListEntity WHERE time=? AND napList!='[]'";
    // The second argument is the number of placeholders, matching the single time parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indices are 1-based, so the time fills the first and only placeholder.
    _statement.bindLong(_argIndex, time);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are found by name, so a renamed or missing column throws here instead of reading
      // the wrong value.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNapList = CursorUtil.getColumnIndexOrThrow(_cursor, "napList");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final WatchNapListEntity _result;
      // Only the first match is mapped, and no match returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        // time and complete are read without a null check.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final List<NapBean> _tmpNapList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNapList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNapList);
        }
        // When the column is NULL the converter receives null, and the converter decides what that
        // becomes.
        _tmpNapList = this.__napSleepBeanListConverter.stringToObject(_tmp);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        // Any non-zero stored value reads as true and 0 as false.
        _tmpComplete = _tmp_1 != 0;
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
        // The arguments go in the order time, list, mac, complete, openId, did, the same order
        // used by the other queries.
        _result = new WatchNapListEntity(_tmpTime,_tmpNapList,_tmpMac,_tmpComplete,_tmpOpenId,_tmpDid);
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
  public WatchNapListEntity getLatestBefore(final long time) {
    // Returns the latest row at or before time. For example, with rows at 100, 200 and 300 and
    // time 250, it returns the 200 row, or the 100 row if the 200 row's napList is '[]' or NULL.
    final String _sql = "SELECT * FROM WatchNapListEntity WHERE time <= ? AND napList!='[]' ORDER BY time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The time is the upper bound, included in the match because the query uses <=.
    _statement.bindLong(_argIndex, time);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNapList = CursorUtil.getColumnIndexOrThrow(_cursor, "napList");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      final WatchNapListEntity _result;
      // With LIMIT 1 at most one row comes back, so moveToFirst alone decides between the entity
      // and null.
      if (_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final List<NapBean> _tmpNapList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNapList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNapList);
        }
        _tmpNapList = this.__napSleepBeanListConverter.stringToObject(_tmp);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final boolean _tmpComplete;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_1 != 0;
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
        _result = new WatchNapListEntity(_tmpTime,_tmpNapList,_tmpMac,_tmpComplete,_tmpOpenId,_tmpDid);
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
  public ArrayList<WatchNapListEntity> getAllSince(final long time) {
    // Selects rows strictly earlier than time with complete = 0, newest first. With time 300 and
    // incomplete rows at 100, 200 and 300, it returns 200 then 100. Unlike the single-row queries,
    // '[]' lists are not filtered out.
    final String _sql = "SELECT * FROM WatchNapListEntity WHERE time < ? AND complete = ? ORDER BY time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The time fills the first placeholder and the complete flag the second, following the order
    // of the WHERE clause.
    _statement.bindLong(_argIndex, time);
    _argIndex = 2;
    final int _tmp;
    // complete is compared as the integer 0, matching the 1/0 encoding used on write.
    _tmp = 0;
    _statement.bindLong(_argIndex, _tmp);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfNapList = CursorUtil.getColumnIndexOrThrow(_cursor, "napList");
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
      final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
      // No matching rows gives an empty list, not null.
      final ArrayList<WatchNapListEntity> _result = new ArrayList<WatchNapListEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops when
      // none remain.
      while (_cursor.moveToNext()) {
        final WatchNapListEntity _item;
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final List<NapBean> _tmpNapList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfNapList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNapList);
        }
        _tmpNapList = this.__napSleepBeanListConverter.stringToObject(_tmp_1);
        final String _tmpMac;
        if (_cursor.isNull(_cursorIndexOfMac)) {
          _tmpMac = null;
        } else {
          _tmpMac = _cursor.getString(_cursorIndexOfMac);
        }
        final boolean _tmpComplete;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfComplete);
        _tmpComplete = _tmp_2 != 0;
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
        _item = new WatchNapListEntity(_tmpTime,_tmpNapList,_tmpMac,_tmpComplete,_tmpOpenId,_tmpDid);
        // Rows are added in cursor order, so the list keeps the query's newest-first ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdate(final WatchNapListEntity bean) {
    // Wraps insertOrUpdate in one transaction so its separate steps commit or roll back as a unit.
    this.database.beginTransaction();
    try {
      // Unlike the other methods, no assertNotSuspendingTransaction call comes before the
      // transaction here.
      super.insertOrUpdate(bean);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
