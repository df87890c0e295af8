/*
 * Implements PhoneHeartRateDao on the HealthDataBase_Impl database: update, insert and bulk delete
 * go through the adapters and shared statement built in the constructor, and queryLatest reads the
 * newest row by time. Each write first checks that it is not called from inside a suspending
 * transaction, then begins a transaction, marks it successful only after the work returns, and
 * ends it in finally, so an exception rolls the write back. All fields share the one database and
 * are built once per instance.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.PhoneHeartRateEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PhoneHeartRateDaoImpl extends PhoneHeartRateDao {
    /**
     * Every adapter and statement below is bound to this database, and each method runs against
     * it.
     */
    public final HealthDataBase_Impl __db;
    public final PhoneHeartRateInsertionAdapter __insertionAdapterOfPhoneHeartRateEntity;
    public final PhoneHeartRateUpdateAdapter __updateAdapterOfPhoneHeartRateEntity;
    public final PhoneHeartRateDeleteAllStatement __preparedStmtOfDeleteAll;

    public PhoneHeartRateDaoImpl(HealthDataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneHeartRateEntity = new PhoneHeartRateInsertionAdapter(__db);
        // The deletion adapter is created but not kept.
        new PhoneHeartRateDeleteAdapter(__db);
        this.__updateAdapterOfPhoneHeartRateEntity = new PhoneHeartRateUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new PhoneHeartRateDeleteAllStatement(__db);
    }

    @Override
    public void update(final PhoneHeartRateEntity entity) {
        // Fails fast when called inside a suspending transaction, where this blocking transaction
        // must not start.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity and runs the update keyed on time; a time with no row
            // changes nothing.
            __updateAdapterOfPhoneHeartRateEntity.handle(entity);
            // Without this mark, endTransaction rolls the update back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final PhoneHeartRateEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row.
            long _result = __insertionAdapterOfPhoneHeartRateEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The compiled delete is acquired before the transaction and released in finally, so later
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction, so the statement goes back to the shared slot even
            // when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public PhoneHeartRateEntity queryLatest() {
        // Descending time with limit 1 yields the row with the largest time; stored times 100, 300
        // and 200 give the 300 row.
        final String _sql = "select * from PhoneHeartRateEntity order by time desc limit 1 ";
        // Zero arguments, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false: the cursor is not copied before returning; null: no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up by column name once, and a missing column throws instead of
            // reading the wrong one.
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "complete");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfTagType = CursorUtil.getColumnIndexOrThrow(_cursor, "tagType");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final PhoneHeartRateEntity _result;
            // An empty table leaves moveToFirst false, so the method returns null.
            if (_cursor.moveToFirst()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                final boolean _tmpComplete;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfComplete);
                // complete is stored as an integer, and any non-zero value reads as true.
                _tmpComplete = _tmp != 0;
                final String _tmpDeviceName;
                // Nullable text columns are checked first, so a NULL comes back as a null String.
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
                _result = new PhoneHeartRateEntity(_tmpTime,_tmpValue,_tmpComplete,_tmpDeviceName,_tmpTagType,_tmpOpenId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query object are freed even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
