/*
 * Implements step-count data access on top of a HealthDataBase_Impl. Writes go through Room
 * insertion and update adapters or pooled shared statements, and reads build StepEntity objects
 * from cursors. Every write runs inside a transaction that is marked successful only after the
 * statement finishes, so an exception rolls it back in endTransaction. Shared statements are
 * acquired before the transaction and released after it ends. One-off read queries come from
 * Room's query pool and are released together with their cursor. Most methods first assert that no
 * suspending transaction is active.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.StepEntity;

import java.util.ArrayList;
import java.util.List;

public final class StepDao_Impl extends StepDao {

    public final HealthDataBase_Impl database;

    /**
     * Takes two bound values, a start time and an end time, and is used by deleteBetween.
     */
    public final StepDeleteRangeStatement deleteByTimeStatement;

    public final StepDeleteAllStatement deleteAllStatement;

    /**
     * Takes one bound time value and is used by deleteByTime.
     */
    public final StepDeleteFromTimeStatement deleteByTimeRangeStatement;

    public final StepInsertAdapter insertionAdapter;

    /**
     * Holds a StepUpdateAdapter, which update uses to write changed entities.
     */
    public final StepUpdateAdapter deletionAdapter;

    @Override
    public void update(StepEntity obj) {
        StepEntity stepEntity = (StepEntity) obj;
        // Fails before any work starts if a suspending Room transaction is in progress.
        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        try {
            // handle returns the number of affected rows, but that count is dropped here. The
            // change is kept only because setTransactionSuccessful follows.
            deletionAdapter.handle(stepEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(StepEntity obj) {
        StepEntity stepEntity = (StepEntity) obj;
        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        try {
            // The id is captured inside the try, and the finally block ends the transaction before
            // the caller receives it, so the row is committed by then.
            long id = insertionAdapter.insertAndReturnId(stepEntity);
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();

        // Acquired before beginTransaction and released after endTransaction in finally, so the
        // pooled statement goes back even when execution throws.
        SupportSQLiteStatement sqlStatement1 = deleteAllStatement.acquire();

        database.beginTransaction();

        try {
            sqlStatement1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(sqlStatement1);
        }
    }

    @Override
    public void deleteByTime(long time) {
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement sqlStatement1 = deleteByTimeRangeStatement.acquire();

        // One value goes to placeholder 1. Which rows that time selects is set by
        // StepDeleteFromTimeStatement's SQL.
        sqlStatement1.bindLong(1, time);

        database.beginTransaction();

        try {
            sqlStatement1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTimeRangeStatement.release(sqlStatement1);
        }
    }

    @Override
    public void deleteBetween(long startTime, long endTime) {
        database.assertNotSuspendingTransaction();

        SupportSQLiteStatement sqlStatement1 = deleteByTimeStatement.acquire();

        // Placeholder order must match StepDeleteRangeStatement's SQL, with startTime first and
        // endTime second.
        sqlStatement1.bindLong(1, startTime);
        sqlStatement1.bindLong(2, endTime);

        database.beginTransaction();

        try {
            sqlStatement1.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteByTimeStatement.release(sqlStatement1);
        }
    }

    @Override
    public StepEntity getByTime(long time) {
        // Pooled query with one argument slot. It must be released in finally to return to the
        // pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from StepEntity where time = ?", 1);
        query.bindLong(1, time);

        database.assertNotSuspendingTransaction();

        StepEntity stepEntity = null;
        // false tells DBUtil not to copy the cursor into memory, and null means there is no
        // cancellation signal.
        Cursor cursorQuery = DBUtil.query(database, query, false, null);
        try {
            int columnIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "step");
            int columnIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            int columnIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stepSource");
            // Only the first matching row is used. When no row has that time, null is returned.
            if (cursorQuery.moveToFirst()) {
                // A NULL openId is passed to the constructor as null. time, step and stepSource
                // are read as numbers.
                stepEntity = new StepEntity(cursorQuery.getLong(columnIndexOfOrThrow),
                        cursorQuery.getInt(columnIndexOfOrThrow2),
                        cursorQuery.isNull(columnIndexOfOrThrow3) ? null : cursorQuery.getString(columnIndexOfOrThrow3),
                        cursorQuery.getInt(columnIndexOfOrThrow4));
            }
            return stepEntity;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    @Override
    public ArrayList getBetween(long startTime, long endTime) {
        // BETWEEN includes both ends. With startTime 100 and endTime 200, rows at 100, 150 and 200
        // all match, while a startTime larger than endTime matches nothing.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from StepEntity where time between ? and ?", 2);
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);

        database.assertNotSuspendingTransaction();

        Cursor cursorQuery = DBUtil.query(database, query, false, null);
        try {
            int columnIndexOfOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "time");
            int columnIndexOfOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "step");
            int columnIndexOfOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "openId");
            int columnIndexOfOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "stepSource");
            // Sized to the row count up front. An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());

            while (cursorQuery.moveToNext()) {
                arrayList.add(new StepEntity(cursorQuery.getLong(columnIndexOfOrThrow),
                        cursorQuery.getInt(columnIndexOfOrThrow2),
                        cursorQuery.isNull(columnIndexOfOrThrow3) ? null : cursorQuery.getString(columnIndexOfOrThrow3),
                        cursorQuery.getInt(columnIndexOfOrThrow4)));
            }

            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }

    public StepDao_Impl(HealthDataBase_Impl healthDataBase_Impl) {
        this.database = healthDataBase_Impl;

        this.insertionAdapter = new StepInsertAdapter(healthDataBase_Impl);
        new StepDeleteAdapter(healthDataBase_Impl);
        this.deletionAdapter = new StepUpdateAdapter(healthDataBase_Impl);
        this.deleteByTimeStatement = new StepDeleteRangeStatement(healthDataBase_Impl);
        this.deleteByTimeRangeStatement = new StepDeleteFromTimeStatement(healthDataBase_Impl);
        this.deleteAllStatement = new StepDeleteAllStatement(healthDataBase_Impl);
    }

    @Override
    public void insert(StepEntity stepEntity) {
        // Runs insertOrUpdate inside one transaction, so every write it makes commits or rolls
        // back together.
        database.beginTransaction();

        try {
            super.insertOrUpdate(stepEntity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final List<Long> insertAndReturnIds(List<? extends StepEntity> list) {
        database.assertNotSuspendingTransaction();

        database.beginTransaction();

        try {
            // Ids come back in list order from a single transaction, so an exception while
            // inserting any entity rolls back the whole batch.
            List<Long> listInsertAndReturnIdsList = insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return listInsertAndReturnIdsList;
        } finally {
            database.endTransaction();
        }
    }
}
