package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.entity.MotionRecordEntity;

import java.util.concurrent.Callable;

import p1.a_2;
import p1.b_2;

/**
 * Maps the first row of its query to a MotionRecordEntity, or returns null when there are no rows.
 * observeAll builds it with the query for the single latest record.
 */
public final class MotionRecordLatestCallable implements Callable<MotionRecordEntity> {
    public final RoomSQLiteQuery statement;
    public final MotionRecordDao2 dao;

    public MotionRecordLatestCallable(MotionRecordDao2 dao, RoomSQLiteQuery statement) {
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
        // The cursor is closed in finally even if mapping throws. The query is not released here.
        Cursor _cursor = b_2.b(this.dao.database, this.statement);
        try {
            // Columns are looked up by name, so the mapping does not depend on the column order of
            // SELECT *.
            int _cursorIndexOfType = a_2.a(_cursor, "type");
            int _cursorIndexOfMStartTime = a_2.a(_cursor, "mStartTime");
            int _cursorIndexOfMDurationInSecond = a_2.a(_cursor, "mDurationInSecond");
            int _cursorIndexOfMTotalDistance = a_2.a(_cursor, "mTotalDistance");
            int _cursorIndexOfMGpsTrackers = a_2.a(_cursor, "mGpsTrackers");
            int _cursorIndexOfMTrackerFilePath = a_2.a(_cursor, "mTrackerFilePath");
            int _cursorIndexOfMRemoteTrackerUrl = a_2.a(_cursor, "mRemoteTrackerUrl");
            int _cursorIndexOfMRemotePerRecordsUrl = a_2.a(_cursor, "mRemotePerRecordsUrl");
            int _cursorIndexOfMCalories = a_2.a(_cursor, "mCalories");
            int _cursorIndexOfMStepCount = a_2.a(_cursor, "mStepCount");
            int _cursorIndexOfMEndTime = a_2.a(_cursor, "mEndTime");
            int _cursorIndexOfOneKmRecords = a_2.a(_cursor, "oneKmRecords");
            int _cursorIndexOfOpenId = a_2.a(_cursor, "openId");
            MotionRecordEntity _result = null;
            // Only the first row is read. Any further rows are ignored.
            if (_cursor.moveToFirst()) {
                // type goes to the constructor and every other field is set afterwards. Each
                // nullable text column is checked with isNull, so a SQL NULL reaches its setter as
                // null.
                MotionRecordEntity _result2 = new MotionRecordEntity(_cursor.getInt(_cursorIndexOfType));
                _result2.setMStartTime(_cursor.getLong(_cursorIndexOfMStartTime));
                _result2.setMDurationInSecond(_cursor.getInt(_cursorIndexOfMDurationInSecond));
                _result2.setMTotalDistance(_cursor.getInt(_cursorIndexOfMTotalDistance));
                // Tracker points and one-km records are stored as strings. The DAO's converters
                // turn them back into objects and receive null for a NULL column.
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
            _cursor.close();
        }
    }
}
