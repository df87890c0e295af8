/*
 * Room DAO implementation for watch blood-oxygen readings, each keyed by time and holding a
 * bloodOxygen value plus mac, openId and did strings. Writes go through an insertion adapter, an
 * update adapter or a shared delete-all statement, each inside its own transaction. Reads acquire
 * pooled RoomSQLiteQuery objects and cursors and release them in finally blocks. The two multi-row
 * and latest-before queries skip readings below 60 and return newest first, while the exact-time
 * lookup applies no such threshold.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import java.util.ArrayList;

public final class WatchBloodOxygenDao_Impl extends WatchBloodOxygenDao {
    /**
     * Every call uses this shared database, and the adapters and the statement are all built
     * against it.
     */
    public final HealthDataBase_Impl database;

    public final WatchBloodOxygenInsertAdapter insertionAdapter;

    /**
     * Holds the update adapter; update() calls its handle method.
     */
    public final WatchBloodOxygenUpdateAdapter deletionAdapter;

    /**
     * Shared delete statement, reused by deleteAll and released after each use.
     */
    public final WatchBloodOxygenDeleteAllStatement deleteAllStatement;

    public WatchBloodOxygenDao_Impl(HealthDataBase_Impl database) {
        this.database = database;
        this.insertionAdapter = new WatchBloodOxygenInsertAdapter(database);
        new WatchBloodOxygenDeleteAdapter(database);
        this.deletionAdapter = new WatchBloodOxygenUpdateAdapter(database);
        this.deleteAllStatement = new WatchBloodOxygenDeleteAllStatement(database);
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
    public WatchBloodOxygenEntity findByTime(long stepTime) {
        final String _sql = "select * from WatchBloodOxygenEntity where time=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stepTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column indexes are resolved by name once, so a missing column throws here, before
            // any row is mapped.
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodOxygen");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final WatchBloodOxygenEntity _result;
            // time and bloodOxygen are read directly as primitives, while mac, openId and did map
            // SQL NULL to Java null.
            if (_cursor.moveToFirst()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpBloodOxygen;
                _tmpBloodOxygen = _cursor.getInt(_cursorIndexOfBloodOxygen);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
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
                _result = new WatchBloodOxygenEntity(_tmpTime,_tmpBloodOxygen,_tmpMac,_tmpOpenId,_tmpDid);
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
    public WatchBloodOxygenEntity findFirstBefore(long stepTime) {
        final String _sql = "select * from WatchBloodOxygenEntity where bloodOxygen >= 60 and time <= ? order by time desc limit 1 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, stepTime);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodOxygen");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final WatchBloodOxygenEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpBloodOxygen;
                _tmpBloodOxygen = _cursor.getInt(_cursorIndexOfBloodOxygen);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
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
                _result = new WatchBloodOxygenEntity(_tmpTime,_tmpBloodOxygen,_tmpMac,_tmpOpenId,_tmpDid);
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
    public ArrayList<WatchBloodOxygenEntity> findRecent(int limit) {
        final String _sql = "select * from WatchBloodOxygenEntity where bloodOxygen >= 60 order by time desc limit ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfBloodOxygen = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodOxygen");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            // The list's capacity is the cursor's row count, which the limit already caps.
            final ArrayList<WatchBloodOxygenEntity> _resultList = new ArrayList<WatchBloodOxygenEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WatchBloodOxygenEntity _item;
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final int _tmpBloodOxygen;
                _tmpBloodOxygen = _cursor.getInt(_cursorIndexOfBloodOxygen);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                } else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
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
                _item = new WatchBloodOxygenEntity(_tmpTime,_tmpBloodOxygen,_tmpMac,_tmpOpenId,_tmpDid);
                _resultList.add(_item);
            }
            return _resultList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(WatchBloodOxygenEntity entity) {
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
    public void insertOrUpdate(WatchBloodOxygenEntity entity) {
        this.database.beginTransaction();
        try {
            super.insertOrUpdate(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(WatchBloodOxygenEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final long _result = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }
}
