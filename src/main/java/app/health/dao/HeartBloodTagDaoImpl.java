/*
 * Writes HeartBloodTagEntity rows through one HealthDataBase_Impl, using adapter and
 * shared-statement objects built in the constructor. Each public method first checks that it is
 * not inside a suspending transaction, then opens a transaction, runs one statement and marks
 * success before endTransaction, so a failure rolls the change back. deleteAll also borrows a
 * pooled statement that it hands back after the transaction ends.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.HeartBloodTagEntity;

public final class HeartBloodTagDaoImpl extends HeartBloodTagDao {
    public final HealthDataBase_Impl database;
    public final HeartBloodTagDeleteAllStatement deleteAllStatement;
    public final HeartBloodTagInsertAdapter insertAndReturnIdAdapter;
    /**
     * Holds the HeartBloodTagUpdater, which update() runs; no other method here uses it.
     */
    public final HeartBloodTagUpdater insertionAdapter;

    public HeartBloodTagDaoImpl(HealthDataBase_Impl healthDataBase_Impl) {
        this.database = healthDataBase_Impl;
        this.insertAndReturnIdAdapter = new HeartBloodTagInsertAdapter(healthDataBase_Impl);
        new HeartBloodTagDeleter(healthDataBase_Impl);
        this.insertionAdapter = new HeartBloodTagUpdater(healthDataBase_Impl);
        new HeartBloodTagDeleteByTypeStatement(healthDataBase_Impl);
        this.deleteAllStatement = new HeartBloodTagDeleteAllStatement(healthDataBase_Impl);
    }

    @Override
    public final void update(HeartBloodTagEntity obj) {
        HeartBloodTagEntity heartBloodTagEntity = (HeartBloodTagEntity) obj;
        this.database.assertNotSuspendingTransaction();
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.beginTransaction();
        try {
            this.insertionAdapter.handle(heartBloodTagEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // after endTransaction, so it goes back to the SharedSQLiteStatement even when the delete
        // throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // executeUpdateDelete returns the count of deleted rows, which this method discards.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public final long insertAndReturnId(HeartBloodTagEntity obj) {
        long insertAndReturnId;
        HeartBloodTagEntity heartBloodTagEntity = (HeartBloodTagEntity) obj;
        this.database.assertNotSuspendingTransaction();
        HealthDataBase_Impl healthDataBase_Impl = this.database;
        healthDataBase_Impl.beginTransaction();
        try {
            // The id from the adapter is returned only after the transaction is marked successful;
            // it is still returned before endTransaction commits.
            insertAndReturnId = this.insertAndReturnIdAdapter.insertAndReturnId(heartBloodTagEntity);
            this.database.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.database.endTransaction();
        }
    }
}
