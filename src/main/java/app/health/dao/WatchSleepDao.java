/*
 * Implements the watch sleep DAO on Room. The constructor builds the converter, the adapters and
 * the clear statement once, and they are shared by all calls. Writes run in their own
 * transactions. The queries read WatchSleepListEntity rows, turn the sleepList text column into a
 * List of SleepBean through sleepConverter, and map the remaining columns one by one. exists reads
 * only the complete column and returns it as a three-state Boolean. Every query method closes its
 * cursor and releases its RoomSQLiteQuery in finally.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.SleepBean;
import com.transsion.common.db.entity.SleepBeanListConvert;
import com.transsion.common.db.entity.WatchSleepListEntity;

import java.util.ArrayList;
import java.util.List;

public final class WatchSleepDao extends WatchSleepListDao {
    public final HealthDataBase_Impl database;

    /**
     * Converts the stored sleepList text to a List of SleepBean on read; the adapters reach it
     * through the DAO passed to them.
     */
    public final SleepBeanListConvert sleepConverter;

    public final WatchSleepListInsertionAdapter insertionAdapter;

    /**
     * An update adapter, used by update() despite the field name.
     */
    public final WatchSleepListUpdateAdapter deletionAdapter2;

    /**
     * Single shared prepared DELETE statement; acquire and release must be paired.
     */
    public final WatchSleepListClearStatement clearStatement;

    public WatchSleepDao(HealthDataBase_Impl database) {
        // Assigned before this DAO is passed to the adapters, so the field is already set whenever
        // they read it.
        this.sleepConverter = new SleepBeanListConvert();
        this.database = database;
        
        this.insertionAdapter = new WatchSleepListInsertionAdapter(this, database);
        // the deletion adapter is created but not kept
        new WatchSleepListDeletionAdapter(database);

        this.deletionAdapter2 = new WatchSleepListUpdateAdapter(this, database);

        this.clearStatement = new WatchSleepListClearStatement(database, 0);
    }

    @Override
    public void update(WatchSleepListEntity watchSleepListEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The update commits only when handle returns normally.
            this.deletionAdapter2.handle(watchSleepListEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    
    @Override
    public long insertAndReturnId(WatchSleepListEntity watchSleepListEntity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // The -1 default is never returned: if the insert throws, the exception propagates out of
        // the method.
        long id = -1L;
        try {
            id = this.insertionAdapter.insertAndReturnId(watchSleepListEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return id;
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before beginTransaction and released after endTransaction in finally.
        SupportSQLiteStatement statement = this.clearStatement.acquire();
        this.database.beginTransaction();

        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(statement);
        }
    }

    @Override
    public Boolean exists(long time, String mac) {
        // Two placeholders: mac first, then time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT complete FROM WatchSleepListEntity WHERE mac=? AND time=?", 2);
        // A null mac binds SQL NULL, and mac=NULL matches no row in SQLite, so such a call returns
        // null.
        if (mac == null)
            query.bindNull(1);
        else
            query.bindString(1, mac);

        query.bindLong(2, time);
        this.database.assertNotSuspendingTransaction();
        boolean completed = false;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

        try {
            Integer completeValue;
            // Only the first matching row is read; for a duplicate mac and time pair the other
            // rows are ignored.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    completeValue = null;
                } else {
                    completeValue = cursor.getInt(0);
                }

                Boolean result;
                // null means either that no row exists or that its complete column is NULL;
                // callers cannot tell these two cases apart.
                if (completeValue == null) {
                    result = null;
                } else {
                    // Nonzero becomes TRUE and zero becomes FALSE, e.g. a stored 1 returns
                    // Boolean.TRUE.
                    completed = true;
                    if (completeValue.intValue() == 0) {
                        completed = false;
                    }
                    result = Boolean.valueOf(completed);
                }
                // Returning inside try still runs the finally block, so the cursor is closed and
                // the query released.
                return result;
            } else {
                return null;
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public WatchSleepListEntity getByTime(long time) {
        // Rows whose sleepList text is exactly '[]' are excluded; rows with a NULL sleepList are
        // excluded too, because NULL != '[]' is not true in SQL.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM WatchSleepListEntity WHERE time=? AND sleepList!='[]'", 1);
        sql.bindLong(1, time);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, sql, false, null);

        WatchSleepListEntity bean;
        try {
            // Column positions are looked up by name once per query and reused for the row.
            int time1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int sleepList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sleepList");
            int mac = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int complete = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int openId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int did = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");

            // Only the first matching row is mapped; null when none qualifies.
            if (cursor.moveToFirst()) {
                long time2;
                String objectList;
                String macStr;
                String openId2;
                String did2;

                time2 = cursor.getLong(time1);

                if (cursor.isNull(sleepList)) {
                    objectList = null;
                } else {
                    objectList = cursor.getString(sleepList);
                }

                // A NULL sleepList column reaches the converter as null.
                List<SleepBean> list = this.sleepConverter.stringToObject(objectList);
                if (cursor.isNull(mac)) {
                    macStr = null;
                } else {
                    macStr = cursor.getString(mac);
                }

                boolean complete2;
                if (cursor.getInt(complete) == 0) {
                    complete2 = false;
                } else {
                    complete2 = true;
                }

                if (cursor.isNull(openId)) {
                    openId2 = null;
                } else {
                    openId2 = cursor.getString(openId);
                }

                if (cursor.isNull(did)) {
                    did2 = null;
                } else {
                    did2 = cursor.getString(did);
                }

                bean = new WatchSleepListEntity(time2, list, macStr, complete2, openId2, did2);
            } else {
                bean = null;
            }
            // Returned from inside try; finally still closes the cursor and releases the query.
            return bean;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    @Override
    public WatchSleepListEntity getLatestBefore(long time) {
        // Picks the latest non-empty row at or before time, inclusive; e.g. rows at 100, 200 and
        // 300 with time 250 give the 200 row.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM WatchSleepListEntity WHERE time <= ? AND sleepList!='[]' ORDER BY time DESC LIMIT 1", 1);
        sql.bindLong(1, time);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, sql, false, null);

        WatchSleepListEntity bean;
        try {
            int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int sleepListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sleepList");
            int macIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");

            if (cursor.moveToFirst()) {
                long time2;
                String objectList;
                String macStr;
                String openId2;
                String did2;

                time2 = cursor.getLong(timeIndex);

                if (cursor.isNull(sleepListIndex)) {
                    objectList = null;
                } else {
                    objectList = cursor.getString(sleepListIndex);
                }

                List<SleepBean> list = this.sleepConverter.stringToObject(objectList);
                if (cursor.isNull(macIndex)) {
                    macStr = null;
                } else {
                    macStr = cursor.getString(macIndex);
                }

                boolean complete2;
                if (cursor.getInt(completeIndex) == 0) {
                    complete2 = false;
                } else {
                    complete2 = true;
                }

                if (cursor.isNull(openIdIndex)) {
                    openId2 = null;
                } else {
                    openId2 = cursor.getString(openIdIndex);
                }

                if (cursor.isNull(didIndex)) {
                    did2 = null;
                } else {
                    did2 = cursor.getString(didIndex);
                }

                bean = new WatchSleepListEntity(time2, list, macStr, complete2, openId2, did2);
            } else {
                bean = null;
            }
            return bean;
        } finally {
            cursor.close();
            sql.release();
        }
    }

    @Override
    public ArrayList<WatchSleepListEntity> getAll(long beforeTime) {
        // Rows strictly before beforeTime with complete equal to 0, newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WatchSleepListEntity WHERE time < ? AND complete = ? ORDER BY time DESC", 2);
        query.bindLong(1, beforeTime);
        // complete is bound as the integer 0, matching how the flag is stored.
        query.bindLong(2, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

        try {
            int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int sleepListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sleepList");
            int macIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            // Sized from the row count; an empty result yields an empty list, never null.
            ArrayList<WatchSleepListEntity> result = new ArrayList<>(cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits every row.
            while (cursor.moveToNext()) {
                long time = cursor.getLong(timeIndex);
                // Stays null unless the did column holds a value.
                String did = null;
                String sleepListStr;
                if (cursor.isNull(sleepListIndex)) {
                    sleepListStr = null;
                } else {
                    sleepListStr = cursor.getString(sleepListIndex);
                }

                List<SleepBean> sleepList = this.sleepConverter.stringToObject(sleepListStr);
                String mac;
                if (cursor.isNull(macIndex)) {
                    mac = null;
                } else {
                    mac = cursor.getString(macIndex);
                }

                boolean complete;
                if (cursor.getInt(completeIndex) != 0) {
                    complete = true;
                } else {
                    complete = false;
                }

                String openId;
                if (cursor.isNull(openIdIndex)) {
                    openId = null;
                } else {
                    openId = cursor.getString(openIdIndex);
                }

                if (!cursor.isNull(didIndex)) {
                    did = cursor.getString(didIndex);
                }

                // A new entity is built for each row, keeping the query's descending time order.
                WatchSleepListEntity entity = new WatchSleepListEntity(time, sleepList, mac, complete, openId, did);
                result.add(entity);
            }

            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public WatchSleepListEntity getByTimeRange(long startTimestampDayBegin, long endTimestamp) {
        // BETWEEN includes both ends; with no ORDER BY, which row is first when several match is
        // not defined.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WatchSleepListEntity WHERE time BETWEEN ? AND ?", 2);
        query.bindLong(1, startTimestampDayBegin);
        query.bindLong(2, endTimestamp);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);

        WatchSleepListEntity bean;
        try {
            int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int sleepListIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sleepList");
            int macIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "did");
            // Only the first row is mapped; null when nothing falls in the range.
            if (cursor.moveToFirst()) {
                long time = cursor.getLong(timeIndex);
                String sleepListStr;
                if (cursor.isNull(sleepListIndex)) {
                    sleepListStr = null;
                } else {
                    sleepListStr = cursor.getString(sleepListIndex);
                }

                List<SleepBean> sleepList = this.sleepConverter.stringToObject(sleepListStr);
                String mac;
                if (cursor.isNull(macIndex)) {
                    mac = null;
                } else {
                    mac = cursor.getString(macIndex);
                }

                boolean complete;
                if (cursor.getInt(completeIndex) != 0) {
                    complete = true;
                } else {
                    complete = false;
                }

                String openId;
                if (cursor.isNull(openIdIndex)) {
                    openId = null;
                } else {
                    openId = cursor.getString(openIdIndex);
                }

                String did;
                if (cursor.isNull(didIndex)) {
                    did = null;
                } else {
                    did = cursor.getString(didIndex);
                }

                bean = new WatchSleepListEntity(time, sleepList, mac, complete, openId, did);
            } else {
                bean = null;
            }
        } finally {
            cursor.close();
            query.release();
        }

        // bean is set on both branches inside try, so it is always assigned here.
        return bean;
    }

    // runs the BaseDao default implementation inside a transaction
    @Override
    public void insert(final WatchSleepListEntity bean) {
        database.beginTransaction();

        try {
            // Commits only if insertOrUpdate returns normally; otherwise its writes are rolled
            // back.
            super.insertOrUpdate(bean);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
