/*
 * Maps rows of the WatchHeartRateListEntity table to and from entities through Room. Writes hand
 * the entity, or a shared prepared delete statement, to the database inside a transaction that is
 * marked successful only after the step returns. Reads bind parameters to a pooled
 * RoomSQLiteQuery, walk the cursor, look each column up by name and build the entity field by
 * field, decoding the heartRateList text with intListConverter. Every method except insertOrUpdate
 * first calls assertNotSuspendingTransaction, and every query or acquired statement is given back
 * in finally. insertOrUpdate runs the superclass logic inside one outer transaction.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.IntListConvert;
import com.transsion.common.db.entity.WatchHeartRateListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes here run in transactions, while single reads query directly without one.
 */
public final class WatchHeartRateListDao_Impl extends WatchHeartRateListDao {

    /**
     * The one database handle behind every transaction and query here; the adapters and statements
     * built in the constructor are bound to it too.
     */
    public final HealthDataBase_Impl database;

    /**
     * Shared by insertAndReturnId and insertAll, so single and batch inserts bind rows the same
     * way.
     */
    public final WatchHeartRateInsertAdapter insertAdapter;

    public final WatchHeartRateUpdateAdapter updateAdapter;

    /**
     * A pooled statement: each call acquires it, executes it and releases it, so it must not be
     * held across calls.
     */
    public final DeleteAllWatchHeartRateStatement deleteAllWatchHeartRateStatement;

    /**
     * Acquired and released per call like the delete-all statement, but it takes one bound
     * parameter, the time to delete.
     */
    public final DeleteStatement deleteStatement;

    /**
     * Field initializers run before the constructor body, so this converter already exists when
     * the adapters are handed this.
     */
    public final IntListConvert intListConverter = new IntListConvert();

    public WatchHeartRateListDao_Impl(HealthDataBase_Impl database) {
        this.database = database;
        // The adapters receive this DAO as well as the database, so they can reach its members
        // when binding.
        insertAdapter = new WatchHeartRateInsertAdapter(this, database);
        new WatchHeartRateDeleteAdapter(database);
        updateAdapter = new WatchHeartRateUpdateAdapter(this, database);
        deleteAllWatchHeartRateStatement = new DeleteAllWatchHeartRateStatement(database);
        // Variant 0 makes this statement delete rows by time.
        deleteStatement = new DeleteStatement(database, 0);
    }

    @Override
    public long insertAndReturnId(WatchHeartRateListEntity obj) {
        WatchHeartRateListEntity data = (WatchHeartRateListEntity) obj;
        // Room's check that this blocking call is not made inside a suspending transaction; it
        // throws before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        // If an exception skips setTransactionSuccessful, endTransaction rolls the insert back.
        this.database.beginTransaction();
        try {
            // The adapter returns the new row's id, which is passed on unchanged.
            long rowId = this.insertAdapter.insertAndReturnId(data);
            this.database.setTransactionSuccessful();
            // The return value is computed before finally runs, so endTransaction commits before
            // the caller receives the id.
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(WatchHeartRateListEntity obj) {
        WatchHeartRateListEntity data = (WatchHeartRateListEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected row count is not kept, so the caller cannot tell whether any row
            // matched the entity.
            this.updateAdapter.handle(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is released in finally, after endTransaction, so the next caller
        // can reuse it.
        SupportSQLiteStatement acquire = this.deleteAllWatchHeartRateStatement.acquire();
        // The transaction begins only after the statement is acquired, so a failed acquire leaves
        // no open transaction to end.
        this.database.beginTransaction();
        try {
            // The number of deleted rows is ignored; an empty table simply deletes nothing.
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllWatchHeartRateStatement.release(acquire);
        }
    }

    /**
     * Removes every row whose time equals the given value; when nothing matches, nothing changes.
     */
    @Override
    public void deleteByStartTime(long time) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // Parameters are 1-based, so the time fills the statement's only placeholder.
        acquire.bindLong(1, time);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    /**
     * The whole batch goes in one transaction, so one failure rolls back every row. Ids come back
     * in input order.
     */
    public List<Long> insertAll(List<? extends WatchHeartRateListEntity> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One adapter call writes the whole list; an empty list opens and commits a
            // transaction with no inserts.
            List<Long> insertAndReturnIdsList = this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public WatchHeartRateListEntity findByStartTime(long startTime) {
        // Matches time exactly and returns null when no row has it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHeartRateListEntity where time=?", 1);
        query.bindLong(1, startTime);
        this.database.assertNotSuspendingTransaction();
        // There is no transaction around this read, but the cursor and query are still freed in
        // finally.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are looked up by name, so the table's column order does not matter, but a
            // missing column throws instead of reading the wrong field.
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int heartRateListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = CursorUtil.getColumnIndexOrThrow(cursor, "did");
            WatchHeartRateListEntity data = null;
            // moveToFirst is false on an empty cursor, leaving data null; if several rows share
            // the time, only the first is mapped.
            if (cursor.moveToFirst()) {
                long entityTime = cursor.getLong(timeIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                // A NULL column reaches the converter as null, and the converter decides what that
                // becomes.
                List<Integer> heartRateList = this.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                // A stored 0 reads as false and any other value as true.
                boolean complete = true;
                if (cursor.getInt(completeIndex) == 0) {
                    complete = false;
                }
                // The arguments go in the order time, list, mac, complete, interval, openId, did;
                // interval is read without a null check.
                WatchHeartRateListEntity result = new WatchHeartRateListEntity(entityTime, heartRateList, mac, complete, cursor.getInt(intervalIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex), cursor.isNull(didIndex) ? null : cursor.getString(didIndex));
                data = result;
            }
            return data;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public WatchHeartRateListEntity findByEndTime(long startTime) {
        // Finds the newest row at or before the bound time, or null if none exists.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHeartRateListEntity where time <= ? order by time DESC limit 1", 1);
        // The parameter is bound as an upper bound: with rows at 100 and 200, a value of 150
        // returns the 100 row and 50 returns null.
        query.bindLong(1, startTime);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int heartRateListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = CursorUtil.getColumnIndexOrThrow(cursor, "did");
            WatchHeartRateListEntity data = null;
            // The query's limit 1 leaves at most one row, so moveToFirst alone decides between a
            // result and null.
            if (cursor.moveToFirst()) {
                long entityTime = cursor.getLong(timeIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                List<Integer> heartRateList = this.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                boolean complete = true;
                if (cursor.getInt(completeIndex) == 0) {
                    complete = false;
                }
                WatchHeartRateListEntity result = new WatchHeartRateListEntity(entityTime, heartRateList, mac, complete, cursor.getInt(intervalIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex), cursor.isNull(didIndex) ? null : cursor.getString(didIndex));
                data = result;
            }
            return data;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public WatchHeartRateListEntity findBetween(long start, long end) {
        // Both bounds are inclusive. Only the first matching row is returned, and with no ORDER
        // BY, SQLite decides which row comes first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM WatchHeartRateListEntity WHERE time BETWEEN ? AND ?", 2);
        // If start is greater than end, BETWEEN matches nothing and the method returns null; start
        // 100 and end 200 include rows at exactly 100 and 200.
        query.bindLong(1, start);
        query.bindLong(2, end);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int heartRateListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = CursorUtil.getColumnIndexOrThrow(cursor, "did");
            WatchHeartRateListEntity data = null;
            if (cursor.moveToFirst()) {
                long entityTime = cursor.getLong(timeIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                List<Integer> heartRateList = this.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                boolean complete = true;
                if (cursor.getInt(completeIndex) == 0) {
                    complete = false;
                }
                WatchHeartRateListEntity result = new WatchHeartRateListEntity(entityTime, heartRateList, mac, complete, cursor.getInt(intervalIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex), cursor.isNull(didIndex) ? null : cursor.getString(didIndex));
                data = result;
            }
            return data;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public Boolean existsByTimeAndOpenId(long time, String mac) {
        // Only the complete column is selected, and rows are matched on mac and time; no openId
        // column is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select complete from WatchHeartRateListEntity where mac=? and time=?", 2);
        // A null mac binds NULL, and in SQL mac=NULL matches no row, so the result is then null.
        if (mac == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, mac);
        }
        // The time fills the second placeholder, after mac, following the order of the WHERE
        // clause.
        query.bindLong(2, time);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // There are three outcomes: null when there is no row or complete is NULL, otherwise
            // true or false.
            Boolean bool = null;
            if (cursor.moveToFirst()) {
                // The query selects a single column, so it is read at index 0, and a NULL is kept
                // as null, not turned into false.
                Integer completeValue = cursor.isNull(0) ? null : cursor.getInt(0);
                if (completeValue != null) {
                    boolean complete = true;
                    // A stored 0 gives false, and any other integer gives true.
                    if (completeValue.intValue() == 0) {
                        complete = false;
                    }
                    bool = Boolean.valueOf(complete);
                }
            }
            return bool;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public ArrayList findAllAfter(long time) {
        // Returns incomplete rows, with complete bound to 0, whose time is strictly before the
        // given time, newest first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from WatchHeartRateListEntity where time < ? and complete = ? order by time DESC", 2);
        query.bindLong(1, time);
        // Binding 0 picks only rows stored as incomplete; complete rows never appear in this list.
        query.bindLong(2, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int heartRateListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "heartRateList");
            int macIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mac");
            int completeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int intervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
            int openIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            int didIndex = CursorUtil.getColumnIndexOrThrow(cursor, "did");
            // The list is sized from the row count, so an empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row once and
            // stops when they run out.
            while (cursor.moveToNext()) {
                long entityTime = cursor.getLong(timeIndex);
                String heartRateListJson = cursor.isNull(heartRateListIndex) ? null : cursor.getString(heartRateListIndex);
                List<Integer> heartRateList = this.intListConverter.stringToObject(heartRateListJson);
                String mac = cursor.isNull(macIndex) ? null : cursor.getString(macIndex);
                boolean complete = true;
                if (cursor.getInt(completeIndex) == 0) {
                    complete = false;
                }
                WatchHeartRateListEntity data = new WatchHeartRateListEntity(entityTime, heartRateList, mac, complete, cursor.getInt(intervalIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex), cursor.isNull(didIndex) ? null : cursor.getString(didIndex));
                // Rows are added in cursor order, so the list keeps the query's newest-first
                // ordering.
                arrayList.add(data);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public void insertOrUpdate(WatchHeartRateListEntity data) {
        // Whatever insertOrUpdate writes joins this outer transaction, so it commits or rolls back
        // as one.
        this.database.beginTransaction();
        try {
            // Unlike the other methods, no assertNotSuspendingTransaction call comes before
            // beginTransaction here.
            super.insertOrUpdate(data);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
