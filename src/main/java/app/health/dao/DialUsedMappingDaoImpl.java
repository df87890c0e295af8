/*
 * Writes DialUsedMappingEntity rows for one Room database: an update, an insert that returns a row
 * id, and a delete keyed by a string argument. The constructor builds the adapters and the shared
 * delete statement once, and the methods reuse them. Each method asserts it is not in a suspending
 * transaction, wraps the write in a transaction and ends it in finally, so a failure leaves
 * nothing committed.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.DialUsedMappingEntity;

public final class DialUsedMappingDaoImpl extends DialUsedMappingDao {
    public final HealthDataBase_Impl __db;
    public final DialUsedMappingInsertAdapter __insertAdapterOfDialUsedMappingEntity;
    public final DialUsedMappingUpdateAdapter __updateAdapterOfDialUsedMappingEntity;
    public final DialUsedMappingDeleteByMacStatement __preparedStmtOfDeleteByMac;

    public DialUsedMappingDaoImpl(HealthDataBase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfDialUsedMappingEntity = new DialUsedMappingInsertAdapter(__db);
        // The delete adapter is built but not kept.
        new DialUsedMappingDeleteAdapter(__db);
        this.__updateAdapterOfDialUsedMappingEntity = new DialUsedMappingUpdateAdapter(__db);
        this.__preparedStmtOfDeleteByMac = new DialUsedMappingDeleteByMacStatement(__db);
    }

    @Override
    public void update(final DialUsedMappingEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the count of changed rows, which this method drops.
            this.__updateAdapterOfDialUsedMappingEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final DialUsedMappingEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the row id the insert adapter reports for the written row.
            final long k = this.__insertAdapterOfDialUsedMappingEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return k;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteByMac(final String s) {
        this.__db.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.__preparedStmtOfDeleteByMac.acquire();
        // A null argument is bound as SQL NULL; placeholder 1 is set before the transaction
        // begins.
        if (s == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, s);
        }
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // Releasing after endTransaction returns the shared statement for reuse whether or not
            // the delete threw.
            this.__preparedStmtOfDeleteByMac.release(statement);
        }
    }
}
