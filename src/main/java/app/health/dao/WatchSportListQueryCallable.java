/*
 * Runs a prepared query on the DAO's database each time it is called and turns the first result
 * row into a WatchSportListEntity, or returns null when there is no row. The query and the DAO
 * come from the constructor. The DAO also supplies the database and three converters, which
 * rebuild the heart-rate list, the per-kilometre records and the sport path from text columns.
 * Each call closes its cursor, but the query is released only in finalize, so the same callable
 * can be called more than once.
 */
package app.health.dao;

import android.database.Cursor;

import com.transsion.common.db.entity.SportOneKmRecord;
import com.transsion.common.db.entity.SportPath;
import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.List;
import java.util.concurrent.Callable;

public final class WatchSportListQueryCallable implements Callable {
    public final WatchSportListDao_Impl dao;
    /**
     * Must already have its arguments bound; call() only runs it and never rebinds.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public WatchSportListQueryCallable(WatchSportListDao_Impl watchSportListDao_Impl, androidx.room.RoomSQLiteQuery query) {
        this.dao = watchSportListDao_Impl;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        WatchSportListEntity watchSportListEntity;
        // No transaction is opened here. The false and null arguments ask DBUtil not to copy the
        // cursor and give it no cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are resolved by column name, so the mapping does not depend on column order;
            // any missing column throws before a row is read.
            int startTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int validTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "validTime");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int stepsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "steps");
            int distanceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "distance");
            int caloriesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "calories");
            int heartRateListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
            int macIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int deviceNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int gapIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "gap");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            int oneKmRecordsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "oneKmRecords");
            int sportPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sportPath");
            int maxPaceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "maxPace");
            int averagePaceIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "averagePace");
            // Only the first row is used, even if the query returns several.
            if (cursor.moveToFirst()) {
                // These numeric columns are read directly, with no isNull check.
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                int validTime = cursor.getInt(validTimeIndex);
                int type = cursor.getInt(typeIndex);
                int steps = cursor.getInt(stepsIndex);
                int distance = cursor.getInt(distanceIndex);
                int calories = cursor.getInt(caloriesIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                // A NULL column reaches the converter as null, and the converter decides what list
                // that becomes.
                List<Integer> heartRateList = this.dao.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                String deviceName = cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex);
                int gap = cursor.getInt(gapIndex);
                String openId = cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex);
                String did = cursor.isNull(didIndex) ? null : cursor.getString(didIndex);
                String oneKmRecordsJson = cursor.isNull(oneKmRecordsIndex) ? null : cursor.getString(oneKmRecordsIndex);
                List<SportOneKmRecord> oneKmRecords = this.dao.oneKmRecordConverter.stringToObject(oneKmRecordsJson);
                String sportPathJson = cursor.isNull(sportPathIndex) ? null : cursor.getString(sportPathIndex);
                // The sport path uses a separate converter method, toSportPath, on the same kind
                // of nullable text.
                SportPath sportPath = this.dao.sportPathConverter.toSportPath(sportPathJson);
                // maxPace and averagePace are the only numeric fields checked for NULL. A NULL
                // maxPace column therefore yields a null Integer rather than a number.
                Integer maxPace = cursor.isNull(maxPaceIndex) ? null : Integer.valueOf(cursor.getInt(maxPaceIndex));
                Integer averagePace = cursor.isNull(averagePaceIndex) ? null : Integer.valueOf(cursor.getInt(averagePaceIndex));
                // Argument order must match the WatchSportListEntity constructor: seventeen
                // values, from startTime through averagePace.
                watchSportListEntity = new WatchSportListEntity(startTime, endTime, validTime, type, steps, distance, calories, heartRateList, mac, deviceName, gap, openId, did, oneKmRecords, sportPath, maxPace, averagePace);
            } else {
                watchSportListEntity = null;
            }
            return watchSportListEntity;
        } finally {
            // Only the cursor is closed here; the query stays acquired, so a later call can run it
            // again.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query only when the garbage collector finalizes this callable.
        this.statement.release();
    }
}
