/*
 * Implements the blood-oxygen DAO on Room. The adapters and the clear statement are built once in
 * the constructor against the given database and reused by every call. Each write runs through one
 * of them inside its own transaction, which commits only if setTransactionSuccessful is reached.
 * getLatest runs a raw query and maps at most one row into an entity. Every method first calls
 * assertNotSuspendingTransaction, so each one fails fast when called from inside a suspending Room
 * transaction.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

public final class BloodOxygenDao extends PhoneBloodOxygenDao {
    public final HealthDataBase_Impl database;

    public final PhoneBloodOxygenInsertionAdapter insertionAdapter;
    /**
     * Holds an update adapter despite its name, and update() runs this adapter.
     */
    public final PhoneBloodOxygenUpdateAdapter deletionAdapter2;

    /**
     * A single shared prepared DELETE statement; each acquire must be paired with a release, or
     * the statement stays checked out.
     */
    public final PhoneBloodOxygenClearStatement clearStatement;

    public BloodOxygenDao(HealthDataBase_Impl  database) {
        this.database = database;
        this.insertionAdapter = new PhoneBloodOxygenInsertionAdapter(database);
        // the deletion adapter is created but not kept
        new PhoneBloodOxygenDeletionAdapter(database);
        this.deletionAdapter2 = new PhoneBloodOxygenUpdateAdapter(database);
        this.clearStatement = new PhoneBloodOxygenClearStatement(database);
    }

    @Override
    public void update(PhoneBloodOxygenEntity entity) {
        // Checked before beginTransaction, so a misuse throws before any transaction is opened.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            this.deletionAdapter2.handle(entity);
            // If handle throws, this line is skipped, and endTransaction rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }


    @Override
    public long insertAndReturnId(PhoneBloodOxygenEntity entity) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long insertedId;

        try {
            // The adapter returns the new row id; if it throws, the exception leaves the method
            // and nothing is committed.
            insertedId = this.insertionAdapter.insertAndReturnId(entity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

        return insertedId;
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement goes back to the pool even when the delete fails.
        SupportSQLiteStatement clearStm = this.clearStatement.acquire();
        this.database.beginTransaction();

        try {
            clearStm.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearStatement.release(clearStm);
        }

    }

    @Override
    public PhoneBloodOxygenEntity getLatest() {
        // The query has no bind arguments, hence 0; ordering by time descending with limit 1
        // selects the row with the largest time, e.g. rows at 100 and 250 give the 250 row.
        RoomSQLiteQuery sql1 = RoomSQLiteQuery.acquire("select * from PhoneBloodOxygenEntity order by time desc limit 1 ", 0);
        this.database.assertNotSuspendingTransaction();

        PhoneBloodOxygenEntity res;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database, sql1, false, null);

        try {
            // Each lookup throws if the column is absent from the select * result, so a schema
            // mismatch surfaces here rather than as wrong data.
            int timeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int completeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int deviceNameColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int tagTypeColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagType");
            int openIdColumnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");

            // An empty table leaves the cursor with no first row, and the method returns null.
            if (cursor.moveToFirst()) {
                long time = cursor.getLong(timeColumnIndex);
                int value = cursor.getInt(valueColumnIndex);
                // SQLite stores the flag as an integer; any nonzero value reads as true.
                boolean complete = cursor.getInt(completeColumnIndex) != 0;

                String deviceName;
                if (cursor.isNull(deviceNameColumnIndex)) {
                    deviceName = null;
                } else {
                    deviceName = cursor.getString(deviceNameColumnIndex);
                }

                int tagType = cursor.getInt(tagTypeColumnIndex);

                String openId;
                if (cursor.isNull(openIdColumnIndex)) {
                    openId = null;
                } else {
                    openId = cursor.getString(openIdColumnIndex);
                }

                res = new PhoneBloodOxygenEntity(time, value, complete, deviceName, tagType, openId);
            } else {
                res = null;
            }

        } finally {
            // The cursor is closed before the query is released back to Room's pool; both happen
            // even when mapping throws.
            cursor.close();
            sql1.release();
        }

        return res;
    }

}
