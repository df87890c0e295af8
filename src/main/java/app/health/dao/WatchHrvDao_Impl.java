/*
 * Implements WatchHrvDao against the generated health database. Writes use adapters and a clear
 * statement built once in the constructor. Reads map each WatchHrvEntity row back into an entity,
 * turning the stored hrvList text into a list of integers through the shared converter. Each
 * blocking call first checks that no suspending transaction is open. Writes run inside a
 * transaction that is ended in finally, so a failure before the success mark rolls back.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.IntListConvert;
import com.transsion.common.db.entity.WatchHrvEntity;

import java.util.ArrayList;
import java.util.List;

public final class WatchHrvDao_Impl extends WatchHrvDao {
    /**
     * Built with queryType 0, so it always runs the WatchHrvEntity delete.
     */
    public final ClearStatement clearStatement;

    /**
     * Shared with the insert and update adapters through their dao reference, so stored hrvList
     * text and the list read back go through one converter.
     */
    public final IntListConvert converter = new IntListConvert();
    public final HealthDataBase_Impl database;

    public final WatchHrvInsertAdapter insertAdapter;

    public final WatchHrvUpdateAdapter updateAdapter;

    /**
     * The converter field is initialized before this body runs, so the adapters can reach it as
     * soon as they are created.
     */
    public WatchHrvDao_Impl(HealthDataBase_Impl healthDataBase_Impl) {
        this.database = healthDataBase_Impl;
        // The insert and update adapters take this DAO, not only the database, so their bind
        // methods can read the converter.
        this.insertAdapter = new WatchHrvInsertAdapter(this, healthDataBase_Impl);
        new WatchHrvDeletionAdapter(healthDataBase_Impl);
        this.updateAdapter = new WatchHrvUpdateAdapter(this, healthDataBase_Impl);
        this.clearStatement = new ClearStatement(healthDataBase_Impl, 0);
    }

    @Override // app.health.dao.WatchHrvDao
    public final void update(WatchHrvEntity obj) {
        WatchHrvEntity watchHrvEntity = (WatchHrvEntity) obj;
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        healthDataBase_Impl.beginTransaction();
        try {
            this.updateAdapter.handle(watchHrvEntity);
            healthDataBase_Impl.setTransactionSuccessful();
        } finally {
            healthDataBase_Impl.endTransaction();
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final long insertAndReturnId(WatchHrvEntity obj) {
        WatchHrvEntity watchHrvEntity = (WatchHrvEntity) obj;
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        healthDataBase_Impl.beginTransaction();
        try {
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(watchHrvEntity);
            healthDataBase_Impl.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            healthDataBase_Impl.endTransaction();
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final void deleteAll() {
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        ClearStatement clearStatement = this.clearStatement;
        // The statement is acquired before the transaction and released in finally after it ends,
        // so the compiled statement is returned even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = clearStatement.acquire();
        healthDataBase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            healthDataBase_Impl.setTransactionSuccessful();
        } finally {
            healthDataBase_Impl.endTransaction();
            clearStatement.release(acquire);
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final ArrayList getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHrvEntity", 0);
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(healthDataBase_Impl, query, false, null);
        try {
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int hrvListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvList");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intervalTime");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            // Sized from the cursor's row count so the list does not grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once.
            while (cursor.moveToNext()) {
                long date = cursor.getLong(dateIndex);
                String hrvListString = cursor.isNull(hrvListIndex) ? null : cursor.getString(hrvListIndex);
                // A NULL hrvList column reaches the converter as null; what comes back in that
                // case depends on stringToObject.
                List<Integer> hrvList = this.converter.stringToObject(hrvListString);
                boolean complete = cursor.getInt(completeIndex) != 0;
                int intervalTime = cursor.getInt(intervalTimeIndex);
                String openId = cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex);
                String did = cursor.isNull(didIndex) ? null : cursor.getString(didIndex);
                arrayList.add(new WatchHrvEntity(date, hrvList, complete, intervalTime, openId, did));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final WatchHrvEntity getByDate(long date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHrvEntity where date=?", 1);
        // The date is bound at index 1 to match the single placeholder declared in acquire.
        query.bindLong(1, date);
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(healthDataBase_Impl, query, false, null);
        try {
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int hrvListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvList");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intervalTime");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            WatchHrvEntity watchHrvEntity = null;
            // Only the first matching row is mapped; any further rows with the same date are
            // ignored.
            if (cursor.moveToFirst()) {
                long rowDate = cursor.getLong(dateIndex);
                String hrvListString = cursor.isNull(hrvListIndex) ? null : cursor.getString(hrvListIndex);
                List<Integer> hrvList = this.converter.stringToObject(hrvListString);
                boolean complete = cursor.getInt(completeIndex) != 0;
                int intervalTime = cursor.getInt(intervalTimeIndex);
                String openId = cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex);
                String did = cursor.isNull(didIndex) ? null : cursor.getString(didIndex);
                watchHrvEntity = new WatchHrvEntity(rowDate, hrvList, complete, intervalTime, openId, did);
            }
            return watchHrvEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final WatchHrvEntity getLatestByDate(long date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHrvEntity where date <= ? order by date desc limit 1", 1);
        query.bindLong(1, date);
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(healthDataBase_Impl, query, false, null);
        try {
            int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int hrvListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hrvList");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "intervalTime");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            WatchHrvEntity watchHrvEntity = null;
            if (cursor.moveToFirst()) {
                long rowDate = cursor.getLong(dateIndex);
                String hrvListString = cursor.isNull(hrvListIndex) ? null : cursor.getString(hrvListIndex);
                List<Integer> hrvList = this.converter.stringToObject(hrvListString);
                boolean complete = cursor.getInt(completeIndex) != 0;
                int intervalTime = cursor.getInt(intervalTimeIndex);
                String openId = cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex);
                String did = cursor.isNull(didIndex) ? null : cursor.getString(didIndex);
                watchHrvEntity = new WatchHrvEntity(rowDate, hrvList, complete, intervalTime, openId, did);
            }
            return watchHrvEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // app.health.dao.WatchHrvDao
    public final void upsert(WatchHrvEntity watchHrvEntity) {
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.beginTransaction();
        try {
            // Any exception escaping here skips setTransactionSuccessful, so endTransaction rolls
            // the work back.
            super.insertOrUpdate(watchHrvEntity);
            healthDataBase_Impl.setTransactionSuccessful();
        } finally {
            healthDataBase_Impl.endTransaction();
        }
    }
}
