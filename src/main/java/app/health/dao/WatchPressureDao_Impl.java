/*
 * Implements watch-pressure data access against a HealthDataBase_Impl. Each write runs in a
 * transaction that commits only after the adapter or shared statement succeeds. Each read takes a
 * pooled query, maps cursor rows to WatchPressureEntity objects, and closes the cursor and
 * releases the query in finally. The pressureList column is stored as text and turned back into a
 * list by the IntListConvert field. The insert and update adapters are given this dao, so they can
 * reach that field too.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.IntListConvert;
import com.transsion.common.db.entity.WatchPressureEntity;

import java.util.ArrayList;

public final class WatchPressureDao_Impl extends WatchPressureDao {
    public final HealthDataBase_Impl database;

    public final WatchPressureInsertAdapter insertionAdapter;

    public final WatchPressureUpdateAdapter deletionAdapter;

    public final MultiQueryStatement deleteAllStatement;

    /**
     * Initialised in its declaration, which runs before the constructor body creates the adapters
     * that receive this dao.
     */
    public final IntListConvert intListConverter = new IntListConvert();

    public WatchPressureDao_Impl(HealthDataBase_Impl __db) {
        this.database = __db;
        // The adapters get this dao as well as the database, so they can use members of this
        // object while binding.
        this.insertionAdapter = new WatchPressureInsertAdapter(this, __db);
        new WatchPressureDeleteAdapter(__db);
        this.deletionAdapter = new WatchPressureUpdateAdapter(this, __db);
        // The second argument is passed through as given. deleteAll executes whatever statement
        // MultiQueryStatement builds for it.
        this.deleteAllStatement = new MultiQueryStatement(__db, 0);
    }

    @Override
    public void update(WatchPressureEntity obj) {
        WatchPressureEntity watchPressureEntity = (WatchPressureEntity) obj;
        // Fails before the transaction opens if a suspending Room transaction is in progress.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The number of rows handle touched is ignored. Only success or an exception matters
            // here.
            this.deletionAdapter.handle(watchPressureEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(WatchPressureEntity obj) {
        WatchPressureEntity watchPressureEntity = (WatchPressureEntity) obj;
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The id is kept until finally has ended the transaction, so the returned value refers
            // to a committed row.
            long id = this.insertionAdapter.insertAndReturnId(watchPressureEntity);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // A single local reference both acquires and releases the statement. The release happens
        // after endTransaction, even when execution throws.
        MultiQueryStatement multiQueryStatementAcquire = this.deleteAllStatement;
        SupportSQLiteStatement sqlStatementAcquire = multiQueryStatementAcquire.acquire();
        this.database.beginTransaction();
        try {
            sqlStatementAcquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            multiQueryStatementAcquire.release(sqlStatementAcquire);
        }
    }

    @Override
    public ArrayList getAll() {
        // No arguments, so the query is acquired with zero slots and returns every row in the
        // table.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from WatchPressureEntity", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int cursorIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
            int cursorIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pressureList");
            int cursorIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "complete");
            int cursorIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "intervalTime");
            int cursorIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            int cursorIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "did");
            // Sized to the row count. An empty table yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // complete is stored as an integer, and any non-zero value reads as true. A NULL
                // pressureList reaches the converter as null, and NULL openId or did stay null.
                arrayList.add(new WatchPressureEntity(cursorQuery.getLong(cursorIndexOfOrThrow), this.intListConverter.stringToObject(cursorQuery.isNull(cursorIndexOfOrThrow2) ? null : cursorQuery.getString(cursorIndexOfOrThrow2)), cursorQuery.getInt(cursorIndexOfOrThrow3) != 0, cursorQuery.getInt(cursorIndexOfOrThrow4), cursorQuery.isNull(cursorIndexOfOrThrow5) ? null : cursorQuery.getString(cursorIndexOfOrThrow5), cursorQuery.isNull(cursorIndexOfOrThrow6) ? null : cursorQuery.getString(cursorIndexOfOrThrow6)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public WatchPressureEntity getByDate(long date) {
        // Exact match on date. Only the first row is mapped, and null is returned when none match.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from WatchPressureEntity where date=?", 1);
        roomSQLiteQueryAcquire.bindLong(1, date);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int cursorIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
            int cursorIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pressureList");
            int cursorIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "complete");
            int cursorIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "intervalTime");
            int cursorIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            int cursorIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "did");
            WatchPressureEntity watchPressureEntity = null;
            if (cursorQuery.moveToFirst()) {
                watchPressureEntity = new WatchPressureEntity(cursorQuery.getLong(cursorIndexOfOrThrow), this.intListConverter.stringToObject(cursorQuery.isNull(cursorIndexOfOrThrow2) ? null : cursorQuery.getString(cursorIndexOfOrThrow2)), cursorQuery.getInt(cursorIndexOfOrThrow3) != 0, cursorQuery.getInt(cursorIndexOfOrThrow4), cursorQuery.isNull(cursorIndexOfOrThrow5) ? null : cursorQuery.getString(cursorIndexOfOrThrow5), cursorQuery.isNull(cursorIndexOfOrThrow6) ? null : cursorQuery.getString(cursorIndexOfOrThrow6));
            }
            return watchPressureEntity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public WatchPressureEntity getByTime(long date) {
        // Returns the newest row dated at or before the given value. With rows dated 100, 200 and
        // 300, date 250 returns the 200 row, 300 returns the 300 row, and 50 returns null.
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("select * from WatchPressureEntity where date <= ? order by date desc limit 1", 1);
        roomSQLiteQueryAcquire.bindLong(1, date);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int cursorIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "date");
            int cursorIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "pressureList");
            int cursorIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "complete");
            int cursorIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "intervalTime");
            int cursorIndexOfOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            int cursorIndexOfOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "did");
            WatchPressureEntity watchPressureEntity = null;
            if (cursorQuery.moveToFirst()) {
                // Mapped the same way as in getAll. The ORDER BY and LIMIT have already reduced
                // the result to at most one row.
                watchPressureEntity = new WatchPressureEntity(cursorQuery.getLong(cursorIndexOfOrThrow), this.intListConverter.stringToObject(cursorQuery.isNull(cursorIndexOfOrThrow2) ? null : cursorQuery.getString(cursorIndexOfOrThrow2)), cursorQuery.getInt(cursorIndexOfOrThrow3) != 0, cursorQuery.getInt(cursorIndexOfOrThrow4), cursorQuery.isNull(cursorIndexOfOrThrow5) ? null : cursorQuery.getString(cursorIndexOfOrThrow5), cursorQuery.isNull(cursorIndexOfOrThrow6) ? null : cursorQuery.getString(cursorIndexOfOrThrow6));
            }
            return watchPressureEntity;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public void insert(WatchPressureEntity watchPressureEntity) {
        // Runs insertOrUpdate inside one transaction, so all of its writes commit or roll back
        // together.
        this.database.beginTransaction();
        try {
            super.insertOrUpdate(watchPressureEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
