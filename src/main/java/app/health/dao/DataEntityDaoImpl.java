/*
 * Reads and writes DataEntity rows, one per month key, through Room's adapter and shared-statement
 * classes on a single HealthDataBase_Impl. The constructor builds every insert, update and
 * single-purpose write helper once. Each write method borrows one helper, binds its arguments,
 * runs it inside its own transaction and hands it back. Reads instead take a pooled
 * RoomSQLiteQuery per call, map only the first cursor row and return null when the month has no
 * row. Every database access is preceded by assertNotSuspendingTransaction, and every cursor,
 * query and statement is closed or released in a finally block on all paths.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.DataEntity;

/**
 * Each override pairs one SQL read, or one prepared write, with the transaction and cleanup steps
 * Room expects around it.
 */
public final class DataEntityDaoImpl extends DataEntityDao {
  /**
   * The one database handle shared by every adapter and statement below; each write opens and ends
   * its transaction on it.
   */
  public final HealthDataBase_Impl database;

  /**
   * Used only by insertAndReturnId, whose result is the id this adapter reports for the inserted
   * row.
   */
  public final DataInsertAdapter insertAndReturnIdAdapter;

  /**
   * Holds a DataEntityUpdateAdapter; update() is its only user and passes the whole entity to its
   * handle method.
   */
  public final DataEntityUpdateAdapter insertAdapter;

  /**
   * Shared statement behind removeKey, which fills its two placeholders with 1 and then the month.
   */
  public final DataEntityHasWeightStatement updateAdapter;

  public final UpdatePhoneStepStatement setFlagEStatement;

  /**
   * Parameterless statement, run only by deleteAll.
   */
  public final DeleteAllDataEntityStatement deleteAllStatement;

  public final UpdateWatchStepStatement setFlagGStatement;

  public final DataEntityHeartRateUpdate setFlagHStatement;

  public final DataEntitySleepUpdate setFlagIStatement;

  public final DataNapUpdateStatement setFlagJStatement;

  public final DataWatchSportUpdateStatement setFlagKStatement;

  public final DataExtraSportUpdateStatement setFlagLStatement;

  public final DataWatchBloodOxygenUpdateStatement setFlagMStatement;

  public final DataWatchTemperatureUpdateStatement setFlagNStatement;

  /**
   * Builds every write helper up front over the same __db, so the methods below only acquire, bind
   * and run; __db is also kept as the database field on which those methods open their
   * transactions.
   */
  public DataEntityDaoImpl(HealthDataBase_Impl __db) {
    this.database = __db;
    this.insertAndReturnIdAdapter = new DataInsertAdapter(__db);
    // The deletion adapter is created but never kept or used.
    new DataEntityDeleteAdapter(__db);
    this.insertAdapter = new DataEntityUpdateAdapter(__db);
    this.updateAdapter = new DataEntityHasWeightStatement(__db);
    this.setFlagEStatement = new UpdatePhoneStepStatement(__db);
    this.deleteAllStatement = new DeleteAllDataEntityStatement(__db);
    this.setFlagGStatement = new UpdateWatchStepStatement(__db);
    this.setFlagHStatement = new DataEntityHeartRateUpdate(__db);
    this.setFlagIStatement = new DataEntitySleepUpdate(__db);
    this.setFlagJStatement = new DataNapUpdateStatement(__db);
    this.setFlagKStatement = new DataWatchSportUpdateStatement(__db);
    this.setFlagLStatement = new DataExtraSportUpdateStatement(__db);
    this.setFlagMStatement = new DataWatchBloodOxygenUpdateStatement(__db);
    this.setFlagNStatement = new DataWatchTemperatureUpdateStatement(__db);
  }

  /**
   * Inserts one entity in a transaction of its own and returns the id produced by
   * insertAndReturnIdAdapter.
   */
  @Override
  public long insertAndReturnId(final DataEntity entity) {
    // Room's guard against calling this from inside a suspending transaction on a thread that does
    // not own it; it runs before any transaction is opened here.
    database.assertNotSuspendingTransaction();
    // The initial 0 is never returned: the return follows the assignment, and an insert that
    // throws leaves the method by exception after endTransaction.
    long _result = 0L;
    database.beginTransaction();
    try {
      _result = insertAndReturnIdAdapter.insertAndReturnId(entity);
      // Success is marked only once the insert has returned; if it threw, this line is skipped and
      // endTransaction rolls the insert back.
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths, committing when the transaction was marked successful and rolling back
      // otherwise.
      database.endTransaction();
    }
  }

  /**
   * Passes the whole entity to insertAdapter.handle inside a transaction of its own; nothing about
   * the outcome is reported back to the caller.
   */
  @Override
  public void update(final DataEntity entity) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.handle(entity);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Runs the parameterless deleteAllStatement once inside a transaction; the statement is acquired
   * before beginTransaction and released only after endTransaction.
   */
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must go back through release in the
    // finally below so later calls can reuse it.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The affected-row count returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after endTransaction in the same finally, so the statement is returned even when
      // executeUpdateDelete throws.
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Loads the full row for month: column positions are looked up by name, only the first row is
   * mapped, and null is returned when nothing matches.
   */
  @Override
  public DataEntity getByKey(final String month) {
    final String _sql = "select * from DataEntity where month = ?";
    // Pooled query with one bind slot; release in the finally returns it to the pool, and it must
    // not be touched after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The month is bound directly here, whereas the Boolean readers below branch to bindNull when
    // month is null.
    _statement.bindString(_argIndex, month);
    database.assertNotSuspendingTransaction();
    // The false argument tells DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a named column is absent, so a result missing any of
      // these twenty columns fails here instead of reading from a wrong position.
      final int _cursorIndextMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndextHasWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWeight");
      final int _cursorIndextHasPhoneStep = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneStep");
      final int _cursorIndextHasPhoneSport = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneSport");
      final int _cursorIndextHasPhoneSportFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneSportFlag");
      final int _cursorIndextHasWatchStep = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchStep");
      final int _cursorIndextHasWatchHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchHeartRate");
      final int _cursorIndextHasWatchSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchSleep");
      final int _cursorIndextHasWatchNapSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchNapSleep");
      final int _cursorIndextHasWatchSport = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchSport");
      final int _cursorIndextHasExtraSport = CursorUtil.getColumnIndexOrThrow(_cursor, "hasExtraSport");
      final int _cursorIndextHasWatchBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchBloodOxygen");
      final int _cursorIndextHasWatchTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchTemperature");
      final int _cursorIndextHasPhoneBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneBloodOxygen");
      final int _cursorIndextHasPhoneHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneHeartRate");
      final int _cursorIndextHasWatchPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchPressure");
      final int _cursorIndextHasWatchHRV = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWatchHRV");
      final int _cursorIndextHasPhoneHrv = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhoneHrv");
      final int _cursorIndextHasPhonePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPhonePressure");
      final int _cursorIndextOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
      final DataEntity _result;
      // Only the first matching row is mapped; any further rows with the same month are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpMonth;
        // month and openId are the only columns checked for SQL NULL; every other column is read
        // straight with getInt.
        if (_cursor.isNull(_cursorIndextMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndextMonth);
        }
        final boolean _tmpHasWeight;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndextHasWeight);
        // Flags are stored as integers and any nonzero value counts as set: 1 or 2 both give true,
        // and 0 gives false.
        _tmpHasWeight = _tmp != 0;
        final boolean _tmpHasPhoneStep;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndextHasPhoneStep);
        _tmpHasPhoneStep = _tmp_1 != 0;
        final boolean _tmpHasPhoneSport;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndextHasPhoneSport);
        _tmpHasPhoneSport = _tmp_2 != 0;
        // hasPhoneSportFlag stays the raw int instead of being folded to a boolean, so a stored 2
        // reaches the entity as 2.
        final int _tmpHasPhoneSportFlag;
        _tmpHasPhoneSportFlag = _cursor.getInt(_cursorIndextHasPhoneSportFlag);
        final boolean _tmpHasWatchStep;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndextHasWatchStep);
        _tmpHasWatchStep = _tmp_3 != 0;
        final boolean _tmpHasWatchHeartRate;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndextHasWatchHeartRate);
        _tmpHasWatchHeartRate = _tmp_4 != 0;
        final boolean _tmpHasWatchSleep;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndextHasWatchSleep);
        _tmpHasWatchSleep = _tmp_5 != 0;
        final boolean _tmpHasWatchNapSleep;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndextHasWatchNapSleep);
        _tmpHasWatchNapSleep = _tmp_6 != 0;
        final boolean _tmpHasWatchSport;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndextHasWatchSport);
        _tmpHasWatchSport = _tmp_7 != 0;
        final boolean _tmpHasExtraSport;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndextHasExtraSport);
        _tmpHasExtraSport = _tmp_8 != 0;
        final boolean _tmpHasWatchBloodOxygen;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndextHasWatchBloodOxygen);
        _tmpHasWatchBloodOxygen = _tmp_9 != 0;
        final boolean _tmpHasWatchTemperature;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndextHasWatchTemperature);
        _tmpHasWatchTemperature = _tmp_10 != 0;
        final boolean _tmpHasPhoneBloodOxygen;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndextHasPhoneBloodOxygen);
        _tmpHasPhoneBloodOxygen = _tmp_11 != 0;
        final boolean _tmpHasPhoneHeartRate;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndextHasPhoneHeartRate);
        _tmpHasPhoneHeartRate = _tmp_12 != 0;
        final boolean _tmpHasWatchPressure;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndextHasWatchPressure);
        _tmpHasWatchPressure = _tmp_13 != 0;
        final boolean _tmpHasWatchHRV;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndextHasWatchHRV);
        _tmpHasWatchHRV = _tmp_14 != 0;
        final boolean _tmpHasPhoneHrv;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndextHasPhoneHrv);
        _tmpHasPhoneHrv = _tmp_15 != 0;
        final boolean _tmpHasPhonePressure;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndextHasPhonePressure);
        _tmpHasPhonePressure = _tmp_16 != 0;
        final String _tmpOpenId;
        if (_cursor.isNull(_cursorIndextOpenId)) {
          _tmpOpenId = null;
        } else {
          _tmpOpenId = _cursor.getString(_cursorIndextOpenId);
        }
        // Arguments follow the order in which the columns were read above; swapping two of the
        // many booleans would still compile but would put each flag into the wrong property.
        _result = new DataEntity(_tmpMonth,_tmpHasWeight,_tmpHasPhoneStep,_tmpHasPhoneSport,_tmpHasPhoneSportFlag,_tmpHasWatchStep,_tmpHasWatchHeartRate,_tmpHasWatchSleep,_tmpHasWatchNapSleep,_tmpHasWatchSport,_tmpHasExtraSport,_tmpHasWatchBloodOxygen,_tmpHasWatchTemperature,_tmpHasPhoneBloodOxygen,_tmpHasPhoneHeartRate,_tmpHasWatchPressure,_tmpHasWatchHRV,_tmpHasPhoneHrv,_tmpHasPhonePressure,_tmpOpenId);
      } else {
        // A month with no row yields null, not an entity with every flag false.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on every path, including an
      // exception thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the hasPhoneStep column for month as a three-state Boolean: null when no row matches
   * or the cell is NULL, otherwise true for nonzero and false for 0.
   */
  @Override
  public Boolean existsByKey(final String month) {
    final String _sql = "select hasPhoneStep from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null month is bound as SQL NULL; because month = NULL is never true in SQL, no row comes
    // back and the method returns null.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      // The query selects one column, so it is read at position 0 rather than looked up by name.
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Worked cases: a stored 0 gives _tmp 0 and false, a stored 5 gives true, and a stored
        // NULL leaves _tmp null and therefore the result null.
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

  /**
   * Same three-state read as existsByKey, but of the hasWatchHeartRate column.
   */
  @Override
  public Boolean isSynced(final String month) {
    final String _sql = "select hasWatchHeartRate from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Same three-state read, of hasWatchNapSleep; null covers both a missing month and a NULL cell,
   * so a caller cannot tell the two apart.
   */
  @Override
  public Boolean isUploaded(final String month) {
    final String _sql = "select hasWatchNapSleep from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Same three-state read, of the hasWatchSleep column.
   */
  @Override
  public Boolean isDeleted(final String month) {
    final String _sql = "select hasWatchSleep from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Same three-state read, of the hasWatchStep column.
   */
  @Override
  public Boolean isEnabled(final String month) {
    final String _sql = "select hasWatchStep from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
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

  /**
   * Same three-state read, of the hasWeight column.
   */
  @Override
  public Boolean isVisible(final String month) {
    final String _sql = "select hasWeight from DataEntity where month = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final Boolean _result;
      if(_cursor.moveToFirst()) {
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

  // The flag setters below always bind 1 (set) for the given month.
  @Override
  public void removeKey(final String month) {
    // The guard runs before acquire, so a misuse fails before the shared statement is taken and
    // would otherwise have to be released.
    database.assertNotSuspendingTransaction();
    // Takes the statement held in updateAdapter, which expects two placeholders: the value first
    // and the month second.
    final SupportSQLiteStatement _stmt = updateAdapter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    // Placeholder order matters: slot 2 carries the month, so binding it into slot 1 would write
    // the month where the value belongs.
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    // The transaction opens only after binding, and only executeUpdateDelete runs inside it; the
    // affected-row count it returns is discarded.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release comes after endTransaction in the same finally, so the statement goes back even
      // when the update throws.
      updateAdapter.release(_stmt);
    }
  }

  /**
   * Runs setFlagEStatement in the same acquire, bind, execute, end and release order as removeKey;
   * a second call for the same month simply repeats the statement with identical bindings.
   */
  @Override
  public void setEnabled(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagEStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagEStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagGStatement, with the month again in slot 2 after the constant.
   */
  @Override
  public void clearKey(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagGStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagGStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagHStatement; a null month is bound as SQL NULL, not skipped.
   */
  @Override
  public void setVisible(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagHStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagHStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagIStatement.
   */
  @Override
  public void resetKey(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagIStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagIStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagJStatement.
   */
  @Override
  public void updateKey(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagJStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagJStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagKStatement; nothing here removes a row, since the statement receives
   * the same two bindings as every other setter.
   */
  @Override
  public void deleteByKey(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagKStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagKStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagLStatement.
   */
  @Override
  public void markSynced(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagLStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagLStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagMStatement.
   */
  @Override
  public void markUploaded(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagMStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagMStatement.release(_stmt);
    }
  }

  /**
   * Same sequence on setFlagNStatement, the last of the single-statement setters.
   */
  @Override
  public void markDeleted(final String month) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setFlagNStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 2;
    if (month == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, month);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      setFlagNStatement.release(_stmt);
    }
  }
}
