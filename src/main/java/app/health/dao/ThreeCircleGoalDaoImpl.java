/*
 * Implements ThreeCircleGoalDao on HealthDataBase_Impl: single and list inserts and updates go
 * through the adapters built in the constructor, deleteAll runs a shared statement, and two
 * finders map one row back into a ThreeCircleGoalEntity. Each write begins a transaction, marks it
 * successful only after the adapter returns and ends it in finally, so a failure partway through a
 * list leaves no row changed. insertOrUpdate and upsertAll wrap the parent class logic in one
 * transaction without the suspending-transaction check the other writes make. findByRowId takes
 * the latest goal on or before a day, while findById needs the exact day.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.ThreeCircleGoalEntity;

import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThreeCircleGoalDaoImpl extends ThreeCircleGoalDao {
    /**
     * The database that every adapter, statement and query in this class runs on.
     */
    public final HealthDataBase_Impl __db;
    public final ThreeCircleGoalInsertionAdapter __insertionAdapterOfThreeCircleGoalEntity;
    public final ThreeCircleGoalUpdateAdapter __updateAdapterOfThreeCircleGoalEntity;
    public final ThreeCircleGoalDeleteAllStatement __preparedStmtOfDeleteAll;

    public ThreeCircleGoalDaoImpl(HealthDataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfThreeCircleGoalEntity = new ThreeCircleGoalInsertionAdapter(__db);
        // The deletion adapter is created but not kept.
        new ThreeCircleGoalDeletionAdapter(__db);
        this.__updateAdapterOfThreeCircleGoalEntity = new ThreeCircleGoalUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new ThreeCircleGoalDeleteAllStatement(__db);
    }

    @Override
    public void update(final ThreeCircleGoalEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the one entity and runs the update inside the open transaction.
            __updateAdapterOfThreeCircleGoalEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<ThreeCircleGoalEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All rows go in under one transaction, so the list holds one id per input in input
            // order, and an error drops every insert.
            List<Long> _result = __insertionAdapterOfThreeCircleGoalEntity.insertAndReturnIdsList(list);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<ThreeCircleGoalEntity> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element; an empty list commits with no
            // changes.
            __updateAdapterOfThreeCircleGoalEntity.handleMultiple(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final ThreeCircleGoalEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the row id SQLite reports for this insert.
            long _result = __insertionAdapterOfThreeCircleGoalEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released after it ends, so the compiled statement
        // returns to the shared slot whether or not the delete succeeds.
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
    public ThreeCircleGoalEntity findByRowId(final long day) {
        // nowDay <= ? with descending order and limit 1 picks the latest goal on or before day;
        // stored days 10, 20 and 30 with day 25 give the row for 20, and day 5 gives null.
        final String _sql = "SELECT * FROM ThreeCircleGoalEntity where nowDay <= ? order by nowDay DESC limit 1 ";
        // One placeholder, bound at index 1 below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, day);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "nowDay");
            final int _cursorIndexOfStepNumberOfCompliance = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNumberOfCompliance");
            final int _cursorIndexOfCaloriesGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesGoal");
            final int _cursorIndexOfSportDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDurationGoal");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final ThreeCircleGoalEntity _result;
            // When no stored day is at or before the argument the cursor is empty and the result
            // is null.
            if (_cursor.moveToFirst()) {
                final long _tmpNowDay;
                _tmpNowDay = _cursor.getLong(_cursorIndexOfNowDay);
                final int _tmpStepNumberOfCompliance;
                _tmpStepNumberOfCompliance = _cursor.getInt(_cursorIndexOfStepNumberOfCompliance);
                final int _tmpCaloriesGoal;
                _tmpCaloriesGoal = _cursor.getInt(_cursorIndexOfCaloriesGoal);
                final int _tmpSportDurationGoal;
                _tmpSportDurationGoal = _cursor.getInt(_cursorIndexOfSportDurationGoal);
                final String _tmpOpenId;
                // openId is the only nullable column read here, so it alone gets a null check.
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                } else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                _result = new ThreeCircleGoalEntity(_tmpNowDay,_tmpStepNumberOfCompliance,_tmpCaloriesGoal,_tmpSportDurationGoal,_tmpOpenId);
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
    public ThreeCircleGoalEntity findById(final long nowDay) {
        // Exact match on nowDay: day 20 finds only a row stored with 20, while findByRowId would
        // fall back to an earlier day.
        final String _sql = "SELECT * FROM ThreeCircleGoalEntity WHERE nowDay = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, nowDay);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfNowDay = CursorUtil.getColumnIndexOrThrow(_cursor, "nowDay");
            final int _cursorIndexOfStepNumberOfCompliance = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNumberOfCompliance");
            final int _cursorIndexOfCaloriesGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesGoal");
            final int _cursorIndexOfSportDurationGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "sportDurationGoal");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final ThreeCircleGoalEntity _result;
            // When no row has that day, null is returned.
            if (_cursor.moveToFirst()) {
                final long _tmpNowDay;
                _tmpNowDay = _cursor.getLong(_cursorIndexOfNowDay);
                final int _tmpStepNumberOfCompliance;
                _tmpStepNumberOfCompliance = _cursor.getInt(_cursorIndexOfStepNumberOfCompliance);
                final int _tmpCaloriesGoal;
                _tmpCaloriesGoal = _cursor.getInt(_cursorIndexOfCaloriesGoal);
                final int _tmpSportDurationGoal;
                _tmpSportDurationGoal = _cursor.getInt(_cursorIndexOfSportDurationGoal);
                final String _tmpOpenId;
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                } else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                _result = new ThreeCircleGoalEntity(_tmpNowDay,_tmpStepNumberOfCompliance,_tmpCaloriesGoal,_tmpSportDurationGoal,_tmpOpenId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are freed on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertOrUpdate(ThreeCircleGoalEntity info) {
        // Whatever super.insertOrUpdate writes commits together, and an exception from it rolls
        // all of it back.
        __db.beginTransaction();
        try {
            super.insertOrUpdate(info);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsertAll(List<ThreeCircleGoalEntity> infoList) {
        // Any write super.upsertAll made before an exception is rolled back with the rest.
        __db.beginTransaction();
        try {
            super.upsertAll(infoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
