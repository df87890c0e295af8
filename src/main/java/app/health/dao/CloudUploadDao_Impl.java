/*
 * Stores and reads CloudUploadEntity rows through Room. The constructor builds one insert adapter,
 * one update adapter, one delete adapter and two reusable delete statements, all bound to the same
 * database. Each write runs inside its own transaction, which commits only once
 * setTransactionSuccessful is reached. Each read acquires a pooled RoomSQLiteQuery and a cursor
 * and releases both in a finally block. Rows map to entities from the apiPath, json and id
 * columns.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.CloudUploadEntity;

import java.util.ArrayList;

public final class CloudUploadDao_Impl extends CloudUploadDao {
    /**
     * Every method checks against this database, opens its transactions on it and queries through
     * it, and all adapters and statements below are built on this same instance.
     */
    public final HealthDataBase_Impl database;

    public final CloudUploadInsertAdapter insertionAdapter;

    public final CloudUploadUpdateAdapter updateAdapter;

    public final CloudUploadDeleteAdapter deletionAdapter;

    /**
     * Shared compiled statements: acquire hands one out and release gives it back, so each method
     * that uses one releases it in its finally block.
     */
    public final CloudUploadDeleteByIdStatement deleteByIdStatement;

    public final CloudUploadDeleteAllStatement deleteAllStatement;

    public CloudUploadDao_Impl(HealthDataBase_Impl database) {
        this.database = database;
        this.insertionAdapter = new CloudUploadInsertAdapter(database);
        this.updateAdapter = new CloudUploadUpdateAdapter(database);
        this.deletionAdapter = new CloudUploadDeleteAdapter(database);
        this.deleteByIdStatement = new CloudUploadDeleteByIdStatement(database);
        this.deleteAllStatement = new CloudUploadDeleteAllStatement(database);
    }

    @Override
    public long insertAndReturnId(CloudUploadEntity entity) {
        // Throws when called from inside a suspending Room transaction, so the check happens
        // before any work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The new row id comes from the insertion adapter and is returned only after the
            // transaction is marked successful; endTransaction in finally still runs first.
            final long _result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // If setTransactionSuccessful was never reached, for example because the adapter
            // threw, endTransaction rolls the insert back.
            this.database.endTransaction();
        }
    }

    /**
     * Removes the entity's row through the deletion adapter in its own transaction.
     */
    public void delete(CloudUploadEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(CloudUploadEntity o) {
        final CloudUploadEntity entity = (CloudUploadEntity) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(int id) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        int _argIndex = 1;
        statement.bindLong(_argIndex, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release comes after endTransaction, in finally, so the statement goes back for reuse
            // even when executeUpdateDelete throws.
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public ArrayList<CloudUploadEntity> getPendingUploads() {
        final String _sql = " select * from CloudUploadEntity ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, and
            // getColumnIndexOrThrow throws if a column is missing.
            final int _cursorIndexOfApiPath = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPath");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList<CloudUploadEntity> _resultList = new ArrayList<CloudUploadEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CloudUploadEntity _item;
                final String _tmpApiPath;
                // apiPath and json keep SQL NULL as Java null, while id is read as a primitive
                // int.
                if (_cursor.isNull(_cursorIndexOfApiPath)) {
                    _tmpApiPath = null;
                } else {
                    _tmpApiPath = _cursor.getString(_cursorIndexOfApiPath);
                }
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item = new CloudUploadEntity(_tmpApiPath, _tmpJson, _tmpId);
                _resultList.add(_item);
            }
            return _resultList;
        } finally {
            // The cursor is closed before the query goes back to the RoomSQLiteQuery pool, on both
            // success and failure.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CloudUploadEntity getById(int id) {
        final String _sql = " select * from CloudUploadEntity where id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfApiPath = CursorUtil.getColumnIndexOrThrow(_cursor, "apiPath");
            final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final CloudUploadEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpApiPath;
                if (_cursor.isNull(_cursorIndexOfApiPath)) {
                    _tmpApiPath = null;
                } else {
                    _tmpApiPath = _cursor.getString(_cursorIndexOfApiPath);
                }
                final String _tmpJson;
                if (_cursor.isNull(_cursorIndexOfJson)) {
                    _tmpJson = null;
                } else {
                    _tmpJson = _cursor.getString(_cursorIndexOfJson);
                }
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result = new CloudUploadEntity(_tmpApiPath, _tmpJson, _tmpId);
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
    public ArrayList<Integer> getAllUploads() {
        final String _sql = " select id from CloudUploadEntity";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final ArrayList<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
