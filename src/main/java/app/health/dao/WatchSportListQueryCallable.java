package app.health.dao;

import android.database.Cursor;

import com.transsion.common.db.entity.SportOneKmRecord;
import com.transsion.common.db.entity.SportPath;
import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps at most one WatchSportListEntity from a caller-bound query. This class owns the statement's
 * release.
 */
public final class WatchSportListQueryCallable implements Callable {
    public final WatchSportListDao_Impl dao;
    public final androidx.room.Q_2 statement;

    public WatchSportListQueryCallable(WatchSportListDao_Impl watchSportListDao_Impl, androidx.room.Q_2 query) {
        this.dao = watchSportListDao_Impl;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        WatchSportListEntity watchSportListEntity;
        // A fresh cursor is opened on each call and closed in finally. The statement stays open,
        // so the same callable can run again.
        Cursor cursor = p1.b_2.b(this.dao.database, this.statement);
        try {
            int startTimeIndex = p1.a_2.a(cursor, "startTime");
            int endTimeIndex = p1.a_2.a(cursor, "endTime");
            int validTimeIndex = p1.a_2.a(cursor, "validTime");
            int typeIndex = p1.a_2.a(cursor, "type");
            int stepsIndex = p1.a_2.a(cursor, "steps");
            int distanceIndex = p1.a_2.a(cursor, "distance");
            int caloriesIndex = p1.a_2.a(cursor, "calories");
            int heartRateListIndex = p1.a_2.a(cursor, "heartRateList");
            int macIndex = p1.a_2.a(cursor, "mac");
            int deviceNameIndex = p1.a_2.a(cursor, "deviceName");
            int gapIndex = p1.a_2.a(cursor, "gap");
            int openIdIndex = p1.a_2.a(cursor, "openId");
            int didIndex = p1.a_2.a(cursor, "did");
            int oneKmRecordsIndex = p1.a_2.a(cursor, "oneKmRecords");
            int sportPathIndex = p1.a_2.a(cursor, "sportPath");
            int maxPaceIndex = p1.a_2.a(cursor, "maxPace");
            int averagePaceIndex = p1.a_2.a(cursor, "averagePace");
            // Only the first row is mapped, and no rows yields null.
            if (cursor.moveToFirst()) {
                // Primitive columns are read without NULL checks. The two paces are the only
                // numeric fields that keep a NULL.
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                int validTime = cursor.getInt(validTimeIndex);
                int type = cursor.getInt(typeIndex);
                int steps = cursor.getInt(stepsIndex);
                int distance = cursor.getInt(distanceIndex);
                int calories = cursor.getInt(caloriesIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                // Text columns go through the DAO's converters, the same instances the update
                // adapter writes with.
                List<Integer> heartRateList = this.dao.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                String deviceName = cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex);
                int gap = cursor.getInt(gapIndex);
                String openId = cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex);
                String did = cursor.isNull(didIndex) ? null : cursor.getString(didIndex);
                String oneKmRecordsJson = cursor.isNull(oneKmRecordsIndex) ? null : cursor.getString(oneKmRecordsIndex);
                List<SportOneKmRecord> oneKmRecords = this.dao.oneKmRecordConverter.stringToObject(oneKmRecordsJson);
                String sportPathJson = cursor.isNull(sportPathIndex) ? null : cursor.getString(sportPathIndex);
                SportPath sportPath = this.dao.sportPathConverter.toSportPath(sportPathJson);
                Integer maxPace = cursor.isNull(maxPaceIndex) ? null : Integer.valueOf(cursor.getInt(maxPaceIndex));
                Integer averagePace = cursor.isNull(averagePaceIndex) ? null : Integer.valueOf(cursor.getInt(averagePaceIndex));
                // Arguments must follow the constructor's order. Swapping two int fields would
                // still compile.
                watchSportListEntity = new WatchSportListEntity(startTime, endTime, validTime, type, steps, distance, calories, heartRateList, mac, deviceName, gap, openId, did, oneKmRecords, sportPath, maxPace, averagePace);
            } else {
                watchSportListEntity = null;
            }
            return watchSportListEntity;
        } finally {
            cursor.close();
        }
    }

    /**
     * Release happens only here, on finalization, never at the end of call.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
