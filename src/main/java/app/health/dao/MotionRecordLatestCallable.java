/*
 * Callable that a Room Flow runs to load the newest MotionRecordEntity. It rebuilds the full
 * entity from one cursor row using the owning DAO's database and converters. The RoomSQLiteQuery
 * is created once by MotionRecordDao_Impl.observeAll and reused on every run. call therefore
 * closes its cursor each time but leaves the query open for later runs.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.entity.MotionRecordEntity;

import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MotionRecordLatestCallable implements Callable<MotionRecordEntity> {
    /**
     * Reused across calls, so it must not be released inside call, because the Flow invokes call
     * again after each table change.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database to query and the two converters used to decode text columns.
     */
    public final MotionRecordDao_Impl dao;

    public MotionRecordLatestCallable(MotionRecordDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    // The query is released only once this callable is no longer referenced.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final MotionRecordEntity call() throws Exception {
        // There is no transaction and no assertNotSuspendingTransaction here; the query runs
        // directly on the DAO's database.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indices are resolved by column name on every run, so the order of SELECT * columns
            // does not matter, and a missing column throws.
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
            // Stays null when the table is empty, so the Flow receives null instead of an error.
            MotionRecordEntity _result = null;
            if (_cursor.moveToFirst()) {
                // Only the first row is read; the query observeAll passes orders by mStartTime
                // desc with limit 1, so it is the latest start.
                MotionRecordEntity _result2 = new MotionRecordEntity(_cursor.getInt(_cursorIndexOfType));
                _result2.setMStartTime(_cursor.getLong(_cursorIndexOfMStartTime));
                _result2.setMDurationInSecond(_cursor.getInt(_cursorIndexOfMDurationInSecond));
                _result2.setMTotalDistance(_cursor.getInt(_cursorIndexOfMTotalDistance));
                // The GPS tracker and one-km columns hold text that the DAO's converters decode,
                // with NULL passed on as null.
                _result2.setMGpsTrackers(this.dao.trackerConverter.stringToObject(_cursor.isNull(_cursorIndexOfMGpsTrackers) ? null : _cursor.getString(_cursorIndexOfMGpsTrackers)));
                _result2.setMTrackerFilePath(_cursor.isNull(_cursorIndexOfMTrackerFilePath) ? null : _cursor.getString(_cursorIndexOfMTrackerFilePath));
                _result2.setMRemoteTrackerUrl(_cursor.isNull(_cursorIndexOfMRemoteTrackerUrl) ? null : _cursor.getString(_cursorIndexOfMRemoteTrackerUrl));
                _result2.setMRemotePerRecordsUrl(_cursor.isNull(_cursorIndexOfMRemotePerRecordsUrl) ? null : _cursor.getString(_cursorIndexOfMRemotePerRecordsUrl));
                _result2.setMCalories(_cursor.getInt(_cursorIndexOfMCalories));
                _result2.setMStepCount(_cursor.getInt(_cursorIndexOfMStepCount));
                _result2.setMEndTime(_cursor.getLong(_cursorIndexOfMEndTime));
                _result2.setOneKmRecords(this.dao.oneKmRecordConverter.stringToObject(_cursor.isNull(_cursorIndexOfOneKmRecords) ? null : _cursor.getString(_cursorIndexOfOneKmRecords)));
                _result2.setOpenId(_cursor.isNull(_cursorIndexOfOpenId) ? null : _cursor.getString(_cursorIndexOfOpenId));
                _result = _result2;
            }
            return _result;
        } finally {
            // The cursor is closed after each run, even when reading throws, while the statement
            // stays alive.
            _cursor.close();
        }
    }
}
