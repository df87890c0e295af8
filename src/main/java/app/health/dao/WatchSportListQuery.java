/*
 * Runs a prepared query against the WatchSportListDao_Impl database when called and maps the first
 * row, if any, into a WatchSportListEntity. Plain columns are read directly, while the heart-rate
 * list, one-km records and sport path are stored as text and rebuilt through converters held by
 * the DAO. The cursor is closed after each call but the statement is kept until finalize, so the
 * callable can run again. It returns null when the query yields no row.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.entity.SportOneKmRecord;
import com.transsion.common.db.entity.SportPath;
import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class WatchSportListQuery implements Callable<WatchSportListEntity> {
    /**
     * Supplies the database and the three converters used while mapping.
     */
    public final WatchSportListDao_Impl dao;

    /**
     * Arrives already bound; this class only runs it and later releases it.
     */
    public final RoomSQLiteQuery _statement;

    public WatchSportListQuery(WatchSportListDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this._statement = statement;
    }

    @Override
    public WatchSportListEntity call() throws Exception {
        // false: the cursor is not copied; null: no cancellation signal, so the query runs to
        // completion.
        final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
        try {
            // Each index is found by column name, and a missing column throws instead of reading
            // the wrong data.
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfValidTime = CursorUtil.getColumnIndexOrThrow(_cursor, "validTime");
            final int _cursorIndexOfMType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            final int _cursorIndexOfHeartRateList = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateList");
            final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            final int _cursorIndexOfGap = CursorUtil.getColumnIndexOrThrow(_cursor, "gap");
            final int _cursorIndexOfOpenId = CursorUtil.getColumnIndexOrThrow(_cursor, "openId");
            final int _cursorIndexOfDid = CursorUtil.getColumnIndexOrThrow(_cursor, "did");
            final int _cursorIndexOfOneKmRecords = CursorUtil.getColumnIndexOrThrow(_cursor, "oneKmRecords");
            final int _cursorIndexOfSportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "sportPath");
            final int _cursorIndexOfMaxPace = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPace");
            final int _cursorIndexOfAveragePace = CursorUtil.getColumnIndexOrThrow(_cursor, "averagePace");
            final WatchSportListEntity _result;
            // Only the first row is mapped and any further rows are ignored; an empty result gives
            // null.
            if (_cursor.moveToFirst()) {
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpValidTime;
                _tmpValidTime = _cursor.getInt(_cursorIndexOfValidTime);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfMType);
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpDistance;
                _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                final int _tmpCalories;
                _tmpCalories = _cursor.getInt(_cursorIndexOfCalories);
                final String _tmp;
                // heartRateList is read as text, with NULL kept as null, and then turned into a
                // list by the DAO's int-list converter.
                if (_cursor.isNull(_cursorIndexOfHeartRateList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfHeartRateList);
                }
                final List<Integer> _tmpHeartRateList;
                _tmpHeartRateList = dao.intListConverter.stringToObject(_tmp);
                final String _tmpMac;
                if (_cursor.isNull(_cursorIndexOfMac)) {
                    _tmpMac = null;
                }
                else {
                    _tmpMac = _cursor.getString(_cursorIndexOfMac);
                }
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                }
                else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                // gap is an int column read without a null check.
                final int _tmpGap;
                _tmpGap = _cursor.getInt(_cursorIndexOfGap);
                final String _tmpOpenId;
                if (_cursor.isNull(_cursorIndexOfOpenId)) {
                    _tmpOpenId = null;
                }
                else {
                    _tmpOpenId = _cursor.getString(_cursorIndexOfOpenId);
                }
                final String _tmpDid;
                if (_cursor.isNull(_cursorIndexOfDid)) {
                    _tmpDid = null;
                }
                else {
                    _tmpDid = _cursor.getString(_cursorIndexOfDid);
                }
                final String _tmp_1;
                // oneKmRecords is text, rebuilt into SportOneKmRecord objects by
                // oneKmRecordConverter.
                if (_cursor.isNull(_cursorIndexOfOneKmRecords)) {
                    _tmp_1 = null;
                }
                else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfOneKmRecords);
                }
                final List<SportOneKmRecord> _tmpOneKmRecords;
                _tmpOneKmRecords = dao.oneKmRecordConverter.stringToObject(_tmp_1);
                final String _tmp_2;
                // sportPath text becomes a SportPath through sportPathConverter.
                if (_cursor.isNull(_cursorIndexOfSportPath)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfSportPath);
                }
                final SportPath _tmpSportPath;
                _tmpSportPath = dao.sportPathConverter.toSportPath(_tmp_2);
                final Integer _tmpMaxPace;
                // maxPace is boxed as Integer so a NULL column stays null instead of turning into
                // a number.
                if (_cursor.isNull(_cursorIndexOfMaxPace)) {
                    _tmpMaxPace = null;
                }
                else {
                    _tmpMaxPace = _cursor.getInt(_cursorIndexOfMaxPace);
                }

                final Integer _tmpAveragePace;
                // As with maxPace, a NULL averagePace stays null.
                if (_cursor.isNull(_cursorIndexOfAveragePace)) {
                    _tmpAveragePace = null;
                } else {
                    _tmpAveragePace = _cursor.getInt(_cursorIndexOfAveragePace);
                }

                // Argument order must match the WatchSportListEntity constructor: times, counts,
                // heart rates, device fields, records, path and then paces.
                _result = new WatchSportListEntity(_tmpStartTime,_tmpEndTime,_tmpValidTime,_tmpType,_tmpSteps,_tmpDistance,_tmpCalories,_tmpHeartRateList,_tmpMac,_tmpDeviceName,_tmpGap,_tmpOpenId,_tmpDid,_tmpOneKmRecords,_tmpSportPath,_tmpMaxPace,_tmpAveragePace);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the statement stays usable so the same callable can
            // be called again.
            _cursor.close();
        }
    }

    // The query is released only when this callable is collected.
    @Override
    public void finalize() {
        // Returns the query object to Room's pool, after which call must not run.
        _statement.release();
    }
}
