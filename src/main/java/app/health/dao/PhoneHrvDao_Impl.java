/*
 * Implements PhoneHrvDao against the generated health database. Update and insert go through
 * adapters built once in the constructor, deleteAll runs a shared parameterless statement, and
 * findLatest maps the newest row by time back into a PhoneHrvEntity. Every write follows the same
 * order: check that no suspending transaction is open, begin, execute, mark successful, then end
 * in finally. Because the finally block ends the transaction, an exception thrown before the
 * success mark leaves the work rolled back.
 */
package app.health.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.PhoneHrvEntity;

/**
 * Holds one insert adapter, one update adapter and one delete-all statement, all bound to the same
 * database instance.
 */
public final class PhoneHrvDao_Impl extends PhoneHrvDao {
    public final HealthDataBase_Impl database;

    public final PhoneHrvInsertAdapter insertAdapter;

    public final PhoneHrvUpdateAdapter updateAdapter;

    public final PhoneHrvDeleteAllStatement deleteAllStatement;

    public PhoneHrvDao_Impl(HealthDataBase_Impl healthDataBase_Impl) {
        this.database = healthDataBase_Impl;
        this.insertAdapter = new PhoneHrvInsertAdapter(healthDataBase_Impl);
        new PhoneHrvDeletionAdapter(healthDataBase_Impl);
        this.updateAdapter = new PhoneHrvUpdateAdapter(healthDataBase_Impl);
        this.deleteAllStatement = new PhoneHrvDeleteAllStatement(healthDataBase_Impl);
    }

    @Override // app.health.dao.PhoneHrvDao
    public final void update(PhoneHrvEntity obj) {
        PhoneHrvEntity phoneHrvEntity = (PhoneHrvEntity) obj;
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        // Room throws here if a suspending transaction is open on this thread, since this blocking
        // call would otherwise run outside it.
        healthDataBase_Impl.assertNotSuspendingTransaction();
        healthDataBase_Impl.beginTransaction();
        try {
            // handle binds the entity into the update adapter's statement and executes it; the
            // count of affected rows is discarded here.
            this.updateAdapter.handle(phoneHrvEntity);
            healthDataBase_Impl.setTransactionSuccessful();
        } finally {
            healthDataBase_Impl.endTransaction();
        }
    }

    @Override // app.health.dao.PhoneHrvDao
    public final long insertAndReturnId(PhoneHrvEntity obj) {
        PhoneHrvEntity phoneHrvEntity = (PhoneHrvEntity) obj;
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        healthDataBase_Impl.beginTransaction();
        try {
            // Returns the row id SQLite reports for the inserted row; the value leaves the method
            // only after the transaction is marked successful.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(phoneHrvEntity);
            healthDataBase_Impl.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            healthDataBase_Impl.endTransaction();
        }
    }

    @Override // app.health.dao.PhoneHrvDao
    public final void deleteAll() {
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        // The compiled statement is acquired before the transaction starts and released in finally
        // after the transaction ends, so the next caller can reuse it.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        healthDataBase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            healthDataBase_Impl.setTransactionSuccessful();
        } finally {
            healthDataBase_Impl.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override // app.health.dao.PhoneHrvDao
    public final PhoneHrvEntity findLatest() {
        // The query is acquired with 0 arguments because the SQL has no placeholders; LIMIT 1
        // keeps only the row with the largest time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from PhoneHrvEntity order by time desc limit 1 ", 0);
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(healthDataBase_Impl, query, false, null);
        try {
            // Column indexes are looked up by name, so the mapping survives column reordering but
            // throws if a column is missing.
            int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int valueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int completeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "complete");
            int deviceNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceName");
            int tagTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tagType");
            int openIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "openId");
            PhoneHrvEntity phoneHrvEntity = null;
            // On an empty table moveToFirst returns false and the method returns null.
            if (cursor.moveToFirst()) {
                // complete is stored as an integer and any nonzero value reads as true; deviceName
                // and openId stay null when the column is NULL.
                phoneHrvEntity = new PhoneHrvEntity(cursor.getLong(timeIndex), cursor.getInt(valueIndex), cursor.getInt(completeIndex) != 0, cursor.isNull(deviceNameIndex) ? null : cursor.getString(deviceNameIndex), cursor.getInt(tagTypeIndex), cursor.isNull(openIdIndex) ? null : cursor.getString(openIdIndex));
            }
            return phoneHrvEntity;
        } finally {
            cursor.close();
            // The cursor is closed first and the pooled query is released last, even when reading
            // a column throws.
            query.release();
        }
    }
}
