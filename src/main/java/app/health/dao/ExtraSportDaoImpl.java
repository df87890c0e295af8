/*
 * Reads and writes ExtraSportEntity rows through Room. Each write wraps a prebuilt adapter or
 * shared statement in a transaction. Each blocking read acquires a RoomSQLiteQuery, binds its
 * arguments, runs it through DBUtil.query and maps the rows, then closes the cursor and releases
 * the query in a finally block. The adapters and the statement are built once in the constructor
 * against one database and reused by every call. Blocking methods first assert that no suspending
 * transaction is active, while the two observe methods return coroutine Flows that Room re-runs
 * when the ExtraSportEntity table changes.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.ExtraSportEntity;

import java.util.ArrayList;

import kotlinx.coroutines.flow.Flow;

public final class ExtraSportDaoImpl extends ExtraSportDao {
  /**
   * Database shared by every adapter, statement and query below; it owns the transactions these
   * methods open and close.
   */
  public final HealthDataBase_Impl database;

  /**
   * Inserts one entity and yields its new row id; it is called only inside insertAndReturnId's
   * transaction.
   */
  public final ExtraSportInsertAdapter insertAdapter;

  /**
   * Binds an entity into an UPDATE statement; handle runs that statement for one entity.
   */
  public final ExtraSportUpdateAdapter __updateAdapterOfExtraSportEntity;

  /**
   * Shared delete-all statement; each acquire must be matched by a release so the compiled
   * statement can be handed out again.
   */
  public final ExtraSportDeleteAllStatement clearStatement;

  /**
   * Builds every helper against the given database, so this must be the same instance later used
   * to begin and end transactions.
   */
  public ExtraSportDaoImpl(HealthDataBase_Impl __db) {
    this.database = __db;
    this.insertAdapter = new ExtraSportInsertAdapter(__db);
    new ExtraSportDeleteAdapter(__db);
    this.__updateAdapterOfExtraSportEntity = new ExtraSportUpdateAdapter(__db);
    this.clearStatement = new ExtraSportDeleteAllStatement(__db);
  }

  @Override
  public long insertAndReturnId(final ExtraSportEntity obj) {

    // Room throws here if the calling thread is inside a suspending transaction, which keeps this
    // blocking work out of coroutine transactions.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      long result = this.insertAdapter.insertAndReturnId(obj);
      // The transaction is marked for commit only after the insert returns; if the insert throws,
      // endTransaction in the finally block rolls it back and the exception propagates.
      this.database.setTransactionSuccessful();
      return result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(final ExtraSportEntity obj) {

    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Follows the same commit-or-rollback pattern as insertAndReturnId.
      __updateAdapterOfExtraSportEntity.handle(obj);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {

    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, inside
    // the finally block, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public ExtraSportEntity getLatest() {

    // The query has no arguments, so it is acquired with zero bind slots; LIMIT 1 with descending
    // startTime keeps only the row with the largest startTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExtraSportEntity  ORDER BY startTime DESC LIMIT 1",0);
    database.assertNotSuspendingTransaction();

    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; getColumnIndexOrThrow
      // throws if a column is missing from the result.
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
      final ExtraSportEntity _result;
      // When the table is empty the cursor has no first row, so the method returns null instead of
      // an entity.
      if(cursor.moveToFirst()) {
        _result = new ExtraSportEntity();
        _result.setType(cursor.getInt(typeIndex));
        _result.setStartTime(cursor.getLong(startTimeIndex));
        _result.setEndTime(cursor.getLong(endTimeIndex));
        _result.setDuration(cursor.getInt(durationIndex));
        _result.setCalories(cursor.getInt(caloriesIndex));
        // openId is the only column checked for NULL, because it maps to a String that can hold
        // null; the other columns are read as primitives.
        _result.setOpenId(cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether mapping succeeded or threw, so the
      // query object goes back to Room's pool.
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<ExtraSportEntity> getAllLatest() {

    // Rows with a duration of 0 or less are left out; the rest come back newest first, for example
    // start times 300, 200, 100 in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExtraSportEntity WHERE duration>0 ORDER BY startTime DESC ",0);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
      // The list is presized to the row count; an empty result gives an empty list, not null.
      final ArrayList<ExtraSportEntity> _result = new ArrayList<ExtraSportEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ExtraSportEntity _item;
        _item = new ExtraSportEntity();
        _item.setType(cursor.getInt(typeIndex));
        _item.setStartTime(cursor.getLong(startTimeIndex));
        _item.setEndTime(cursor.getLong(endTimeIndex));
        _item.setDuration(cursor.getInt(durationIndex));
        _item.setCalories(cursor.getInt(caloriesIndex));
        _item.setOpenId(cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<ExtraSportEntity> observeAll() {
    final String _sql = "SELECT * FROM ExtraSportEntity ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name lets Room re-run the query whenever ExtraSportEntity is written;
    // false means the query is not run in a transaction, and the acquired statement is handed to
    // ExtraSportFirstCallable rather than released here.
    return CoroutinesRoom.createFlow(database, (boolean)false, new String[] {"ExtraSportEntity"}, new ExtraSportFirstCallable(this, _statement));
  }

  @Override
  public Flow<ExtraSportEntity> observeByType(final int type) {
    // Unlike observeAll, this query keeps one type and skips rows with a duration of 0 or less
    // before picking the newest row.
    final String _sql = "SELECT * FROM ExtraSportEntity WHERE type=? AND duration>0  ORDER BY startTime DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind slots are 1-based; slot 1 fills the type placeholder.
    _statement.bindLong(_argIndex, type);
    return CoroutinesRoom.createFlow(database, (boolean)false, new String[] {"ExtraSportEntity"}, new ExtraSportFirstCallable(this, _statement));
  }

  @Override
  public ArrayList<ExtraSportEntity> getByType(final int type) {

    // Returns every row of the type, newest first, including rows whose duration is 0 or less.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExtraSportEntity WHERE type=? ORDER BY startTime DESC",1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,type);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
      final ArrayList<ExtraSportEntity> _result = new ArrayList<ExtraSportEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ExtraSportEntity _item;
        _item = new ExtraSportEntity();
        _item.setType(cursor.getInt(typeIndex));
        _item.setStartTime(cursor.getLong(startTimeIndex));
        _item.setEndTime(cursor.getLong(endTimeIndex));
        _item.setDuration(cursor.getInt(durationIndex));
        _item.setCalories(cursor.getInt(caloriesIndex));
        _item.setOpenId(cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<ExtraSportEntity> getByTimeRange(final long startTime, final long endTime) {

    // A row matches when its startTime, or its end computed as startTime + duration*1000, lies
    // strictly between the bounds and its duration is positive. For example, a row starting at
    // 10000 with duration 5 ends at 15000; for bounds 12000 and 20000 its start fails the first
    // test, but its end passes the second, so it is returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExtraSportEntity WHERE ((startTime > ? AND startTime <?) or (startTime + duration *1000 > ? AND startTime + duration *1000 <?)) AND duration>0 ORDER BY startTime DESC ",4);
    int _argIndex = 1;
    // The bounds are bound twice because each OR branch has its own pair of placeholders: slots 1
    // and 2 bound the start, and slots 3 and 4 bound the computed end.
    _statement.bindLong(_argIndex,startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex,endTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex,startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex,endTime);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
      final ArrayList<ExtraSportEntity> _result = new ArrayList<ExtraSportEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ExtraSportEntity _item;
        _item = new ExtraSportEntity();
        _item.setType(cursor.getInt(typeIndex));
        _item.setStartTime(cursor.getLong(startTimeIndex));
        _item.setEndTime(cursor.getLong(endTimeIndex));
        _item.setDuration(cursor.getInt(durationIndex));
        _item.setCalories(cursor.getInt(caloriesIndex));
        _item.setOpenId(cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<ExtraSportEntity> getByTypeSince(final int type, final long since) {

    // Keeps rows of the given type that started strictly after since and have a positive duration,
    // so a row starting exactly at since is excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ExtraSportEntity WHERE type=? AND startTime > ? AND duration>0 ORDER BY startTime desc ",2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,type);
    _argIndex = 2;
    _statement.bindLong(_argIndex,since);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
      int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
      int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
      int caloriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "calories");
      int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
      final ArrayList<ExtraSportEntity> _result = new ArrayList<ExtraSportEntity>(cursor.getCount());
      while(cursor.moveToNext()) {
        final ExtraSportEntity _item;
        _item = new ExtraSportEntity();
        _item.setType(cursor.getInt(typeIndex));
        _item.setStartTime(cursor.getLong(startTimeIndex));
        _item.setEndTime(cursor.getLong(endTimeIndex));
        _item.setDuration(cursor.getInt(durationIndex));
        _item.setCalories(cursor.getInt(caloriesIndex));
        _item.setOpenId(cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public ArrayList<Integer> getAll() {

    // Returns each type value that appears at least once, with no repeats and in no stated order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT type FROM ExtraSportEntity",0);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      final ArrayList<Integer> _result = new ArrayList<Integer>(cursor.getCount());
      while(cursor.moveToNext()) {
        final Integer _item;
        // A NULL type becomes a null element instead of being read as 0 by getInt.
        if (cursor.isNull(0)) {
          _item = null;
        } else {
          _item = cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByTimeRange(final long startDate, final long endDate) {

    // BETWEEN includes both bounds, unlike the strict tests in getByTimeRange, and rows with a
    // non-positive duration are counted here too; COUNT(TYPE) skips rows whose type is NULL. With
    // bounds 1000 and 2000, a row starting at exactly 2000 is counted.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(TYPE) FROM ExtraSportEntity WHERE (startTime BETWEEN ? AND ?) or (startTime + duration*1000 BETWEEN ? AND ?) ",4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex,startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex,endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex,startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex,endDate);
    database.assertNotSuspendingTransaction();

    Cursor cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _result;
      // A COUNT without GROUP BY yields one row, so the else branch only covers an empty cursor
      // and returns 0.
      if(cursor.moveToFirst()) {
        _result = cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      cursor.close();
      _statement.release();
    }
  }
}
