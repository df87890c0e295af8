/*
 * Blocking Room DAO for the MotionRecordEntity table. Reads acquire a RoomSQLiteQuery, walk a
 * cursor, and close and release both in finally blocks. Writes run inside a database transaction
 * that commits only after setTransactionSuccessful. Insert and update hand row binding to adapter
 * objects built in the constructor, and those adapters are given this DAO. Summary queries copy
 * seven columns by position into MotionRecordSummary. findByStartTime and the Flow behind
 * observeAll rebuild full entities by column name and decode the GPS tracker and per-kilometre
 * fields with the two converter fields. insert instead defers to the superclass insertOrUpdate
 * inside its own transaction.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.MotionRecordEntity;
import com.transsion.common.db.entity.MotionTrackerPartConvert;
import com.transsion.common.db.entity.OneKmRecordConvert;


import java.util.ArrayList;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MotionRecordDao_Impl extends MotionRecordDao {
    /**
     * Every query and transaction runs on this database, and MotionRecordLatestCallable reaches it
     * through its dao reference.
     */
    public final HealthDataBase_Impl database;
    /**
     * Binds and executes the row insert for insertAndReturnId; it is built with this DAO and the
     * same database.
     */
    public final MotionRecordInsertAdapter insertAdapter;
    /**
     * Runs the row update for update(), which ignores whatever handle returns.
     */
    public final MotionRecordUpdateAdapter updateAdapter;
    /**
     * Decodes the stored oneKmRecords text. It is public because MotionRecordLatestCallable also
     * reads it through its dao reference.
     */
    public final OneKmRecordConvert oneKmRecordConverter = new OneKmRecordConvert();
    /**
     * deleteAll borrows this statement object with acquire and hands it back with release in its
     * finally block.
     */
    public final MotionRecordDeleteAllStatement clearAllStatement;

    /**
     * Decodes the stored mGpsTrackers text into the entity's tracker value, both here and in
     * MotionRecordLatestCallable.
     */
    public final MotionTrackerPartConvert trackerConverter = new MotionTrackerPartConvert();

    /**
     * Every adapter and statement is bound to the db passed here, and the insert and update
     * adapters also receive this DAO.
     */
    public MotionRecordDao_Impl(HealthDataBase_Impl db) {
        this.database = db;
        this.insertAdapter = new MotionRecordInsertAdapter(this, db);
        new MotionRecordDeleteAdapter(db);
        this.updateAdapter = new MotionRecordUpdateAdapter(this, db);
        this.clearAllStatement = new MotionRecordDeleteAllStatement(db);
        new MotionRecordDeleteInvalidStatement(db);
    }

    @Override
    public final long insertAndReturnId(MotionRecordEntity o) {
        MotionRecordEntity record = (MotionRecordEntity) o;
        // Room's guard against making this blocking write inside a suspending transaction; it runs
        // before the transaction opens.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls the insert back, so no id is returned.
            long _result = this.insertAdapter.insertAndReturnId(record);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void update(MotionRecordEntity o) {
        MotionRecordEntity record = (MotionRecordEntity) o;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Any value handle returns is discarded, so the caller cannot learn from update
            // whether a row matched.
            this.updateAdapter.handle(record);
            // Without this mark, endTransaction in finally rolls the update back instead of
            // committing it.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and released only after it ends,
        // so it is handed back even when the delete throws.
        SupportSQLiteStatement _stmt = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // The affected-row count from executeUpdateDelete is dropped; deleteAll reports
            // nothing.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(_stmt);
        }
    }

    @Override
    public final ArrayList<Integer> findAll() {
        // Returns each distinct type value once, in no fixed order because there is no ORDER BY;
        // with 0 arguments nothing is bound.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT type FROM MotionRecordEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Capacity comes from the row count, and an empty table yields an empty list, not
            // null.
            ArrayList<Integer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL type becomes a null element rather than 0, so callers unboxing these
                // Integers must allow for it.
                _result.add(_cursor.isNull(0) ? null : Integer.valueOf(_cursor.getInt(0)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<MotionRecordSummary> findAllTracks() {
        // The inner query sorts newest-first and the outer select projects seven columns. The
        // getters below read those columns by position, 0 to 6, so the column list and the indices
        // must change together.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc)", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList<MotionRecordSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MotionRecordSummary _item = new MotionRecordSummary();
                // Index 0 is type, 1 mStartTime, and so on in SELECT order; both times are read as
                // long and the rest as int.
                _item.type = _cursor.getInt(0);
                _item.startTime = _cursor.getLong(1);
                _item.durationInSecond = _cursor.getInt(2);
                _item.totalDistance = _cursor.getInt(3);
                _item.calories = _cursor.getInt(4);
                _item.stepCount = _cursor.getInt(5);
                _item.endTime = _cursor.getLong(6);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<MotionRecordSummary> findByType(int type) {
        // Uses the same projection and newest-first order as findAllTracks, restricted to one
        // type; no match gives an empty list.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE type=? ORDER BY mStartTime desc)", 1);
        // The single ? is the type filter.
        _statement.bindLong(1, (long) type);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList<MotionRecordSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MotionRecordSummary _item = new MotionRecordSummary();
                _item.type = _cursor.getInt(0);
                _item.startTime = _cursor.getLong(1);
                _item.durationInSecond = _cursor.getInt(2);
                _item.totalDistance = _cursor.getInt(3);
                _item.calories = _cursor.getInt(4);
                _item.stepCount = _cursor.getInt(5);
                _item.endTime = _cursor.getLong(6);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<MotionRecordSummary> findByTypeSince(int type, long since) {
        // mStartTime > ? is strict, so a record starting exactly at since is left out. Example:
        // since=1000 skips a row with mStartTime 1000 but returns one with 1001.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE type=? AND mStartTime > ? ORDER BY mStartTime DESC)", 2);
        _statement.bindLong(1, (long) type);
        _statement.bindLong(2, since);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList<MotionRecordSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MotionRecordSummary _item = new MotionRecordSummary();
                _item.type = _cursor.getInt(0);
                _item.startTime = _cursor.getLong(1);
                _item.durationInSecond = _cursor.getInt(2);
                _item.totalDistance = _cursor.getInt(3);
                _item.calories = _cursor.getInt(4);
                _item.stepCount = _cursor.getInt(5);
                _item.endTime = _cursor.getLong(6);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final ArrayList<MotionRecordSummary> findBetween(long start, long end) {
        // A record qualifies when its start or its end falls inside the inclusive window. Example:
        // start=100, end=200 matches 150..300 and 50..150 but not 50..300, which spans the whole
        // window with neither endpoint inside.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity WHERE ((mStartTime BETWEEN ? AND ?) or (mEndTime BETWEEN ? AND ?) ) ORDER BY mStartTime DESC)", 4);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        // Parameters 3 and 4 repeat start and end for the mEndTime test, so both pairs must stay
        // in sync.
        _statement.bindLong(3, start);
        _statement.bindLong(4, end);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            ArrayList<MotionRecordSummary> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MotionRecordSummary _item = new MotionRecordSummary();
                _item.type = _cursor.getInt(0);
                _item.startTime = _cursor.getLong(1);
                _item.durationInSecond = _cursor.getInt(2);
                _item.totalDistance = _cursor.getInt(3);
                _item.calories = _cursor.getInt(4);
                _item.stepCount = _cursor.getInt(5);
                _item.endTime = _cursor.getLong(6);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final MotionRecordSummary getSummary() {
        MotionRecordSummary _result;
        // LIMIT 1 in the inner query keeps only the record with the latest mStartTime.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `type`, `mStartTime`, `mDurationInSecond`, `mTotalDistance`, `mCalories`, `mStepCount`, `mEndTime` FROM (SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc limit 1  )", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                _result = new MotionRecordSummary();
                _result.type = _cursor.getInt(0);
                _result.startTime = _cursor.getLong(1);
                _result.durationInSecond = _cursor.getInt(2);
                _result.totalDistance = _cursor.getInt(3);
                _result.calories = _cursor.getInt(4);
                _result.stepCount = _cursor.getInt(5);
                _result.endTime = _cursor.getLong(6);
            } else {
                // An empty table has no first row, so the method returns null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeAll() {
        // Builds a Room Flow that runs MotionRecordLatestCallable outside a transaction and runs
        // it again whenever MotionRecordEntity is invalidated. The acquired query is handed to the
        // callable, which then owns its release.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"MotionRecordEntity"}, new MotionRecordLatestCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM MotionRecordEntity ORDER BY mStartTime desc limit 1", 0)));
    }

    @Override
    public final MotionRecordEntity findByStartTime(long startTime) {
        MotionRecordEntity _result;
        // Both sides drop the sub-second part before comparing, so any record in the same whole
        // second matches. Example: startTime 1234567 becomes 1234000, which matches a stored
        // 1234999 but not 1235000. The same value fills both placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM MotionRecordEntity WHERE (mStartTime-mStartTime % 1000) =(? -? % 1000)", 2);
        _statement.bindLong(1, startTime);
        _statement.bindLong(2, startTime);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name, so the order of SELECT * does not matter, and a missing
            // column throws instead of reading the wrong one.
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfMStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mStartTime");
            int _cursorIndexOfMDurationInSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "mDurationInSecond");
            int _cursorIndexOfMTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "mTotalDistance");
            int _cursorIndexOfMGpsTrackers = CursorUtil.getColumnIndexOrThrow(_cursor, "mGpsTrackers");
            int _cursorIndexOfMTrackerFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mTrackerFilePath");
            int _cursorIndexOfMRemoteTrackerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mRemoteTrackerUrl");
            int _cursorIndexOfMRemotePerRecordsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mRemotePerRecordsUrl");
            int _cursorIndexOfMCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "mCalories");
            int _cursorIndexOfMStepCount = CursorUtil.getColumnIndexOrThrow(_cursor, "mStepCount");
            int _cursorIndexOfMEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "mEndTime");
            int _cursorIndexOfOneKmRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "oneKmRecords");
            int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            // Only the first matching row is read; when several records share the second, which
            // one comes first is not fixed because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                // type goes to the constructor and every other column is applied through setters;
                // NULL text columns stay null.
                MotionRecordEntity _result2 = new MotionRecordEntity(_cursor.getInt(_cursorIndexOfType));
                _result2.setMStartTime(_cursor.getLong(_cursorIndexOfMStartTime));
                _result2.setMDurationInSecond(_cursor.getInt(_cursorIndexOfMDurationInSecond));
                _result2.setMTotalDistance(_cursor.getInt(_cursorIndexOfMTotalDistance));
                // The tracker and per-kilometre columns hold text that the two converter fields
                // decode; a NULL column reaches the converter as null.
                _result2.setMGpsTrackers(this.trackerConverter.stringToObject(_cursor.isNull(_cursorIndexOfMGpsTrackers) ? null : _cursor.getString(_cursorIndexOfMGpsTrackers)));
                _result2.setMTrackerFilePath(_cursor.isNull(_cursorIndexOfMTrackerFilePath) ? null : _cursor.getString(_cursorIndexOfMTrackerFilePath));
                _result2.setMRemoteTrackerUrl(_cursor.isNull(_cursorIndexOfMRemoteTrackerUrl) ? null : _cursor.getString(_cursorIndexOfMRemoteTrackerUrl));
                _result2.setMRemotePerRecordsUrl(_cursor.isNull(_cursorIndexOfMRemotePerRecordsUrl) ? null : _cursor.getString(_cursorIndexOfMRemotePerRecordsUrl));
                _result2.setMCalories(_cursor.getInt(_cursorIndexOfMCalories));
                _result2.setMStepCount(_cursor.getInt(_cursorIndexOfMStepCount));
                _result2.setMEndTime(_cursor.getLong(_cursorIndexOfMEndTime));
                _result2.setOneKmRecords(this.oneKmRecordConverter.stringToObject(_cursor.isNull(_cursorIndexOfOneKmRecords) ? null : _cursor.getString(_cursorIndexOfOneKmRecords)));
                _result2.setOpenId(_cursor.isNull(_cursorIndexOfOpenId) ? null : _cursor.getString(_cursorIndexOfOpenId));
                _result = _result2;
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
    public final int countBetween(long start, long end) {
        // Counts rows with a non-NULL type whose start or end lies in the inclusive window, using
        // the same test as findBetween.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(type) FROM MotionRecordEntity WHERE ((mStartTime BETWEEN ? AND ?) or (mEndTime BETWEEN ? AND ?)) ", 4);
        _statement.bindLong(1, start);
        _statement.bindLong(2, end);
        _statement.bindLong(3, start);
        _statement.bindLong(4, end);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        // Starts at 0, so a missing first row yields a count of 0.
        int i = 0;
        try {
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public final void insert(MotionRecordEntity entity) {
        // Whatever BaseDao's insertOrUpdate writes through this database commits only if it returns
        // without throwing. Unlike the other methods, this one makes no
        // assertNotSuspendingTransaction call.
        this.database.beginTransaction();
        try {
            super.insertOrUpdate(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
