/*
 * Room data access for menstrual entries, all through the shared health database. Update, insert
 * (returning the new row id) and delete-all each run in a transaction of their own. Each one
 * checks the calling context, begins the transaction, marks it successful only once the work has
 * finished, and ends it in finally, so a throwing statement rolls back.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.MenstrualEntity;

public final class MenstrualDao_Impl extends MenstrualDao {

    public final HealthDataBase_Impl database;

    public final MenstrualInsertAdapter insertAdapter;

    public final MenstrualUpdateAdapter updateAdapter;

    public final MenstrualDeleteAllQuery deleteAllQuery;

    public MenstrualDao_Impl(HealthDataBase_Impl menstrualDataBase) {
        this.database = menstrualDataBase;
        this.insertAdapter = new MenstrualInsertAdapter(menstrualDataBase);
        new MenstrualDeleteAdapter(menstrualDataBase);
        this.updateAdapter = new MenstrualUpdateAdapter(menstrualDataBase);
        this.deleteAllQuery = new MenstrualDeleteAllQuery(menstrualDataBase);
    }

    @Override
    public final void update(MenstrualEntity obj) {
        MenstrualEntity menstrual = (MenstrualEntity) obj;
        RoomDatabase roomDatabase = this.database;
        // Room's guard against a call made from inside a coroutine transaction on this thread; the
        // blocking work below must not run there.
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(menstrual);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final long insertAndReturnId(MenstrualEntity obj) {
        MenstrualEntity menstrual = (MenstrualEntity) obj;
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The id is returned from inside try, so finally still ends the transaction,
            // committing it before the caller receives the row id.
            long insertAndReturnId = this.insertAdapter.insertAndReturnId(menstrual);
            roomDatabase.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        MenstrualDeleteAllQuery menstrualDeleteAllQuery = this.deleteAllQuery;
        // The statement is taken from the shared query before the transaction and released in
        // finally after endTransaction, so it is handed back even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = menstrualDeleteAllQuery.acquire();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            menstrualDeleteAllQuery.release(acquire);
        }
    }
}
