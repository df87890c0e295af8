/*
 * Runs writes on the AiWatchHistoryEntity table against one Room database, each write inside its
 * own transaction. The constructor builds the insert and update adapters and the shared delete-all
 * statement once, and the methods reuse them. Each write method first asserts it is not inside a
 * suspending transaction. It then begins a transaction, performs the write, marks it successful
 * and ends it in a finally block, so a thrown exception leaves nothing committed.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.AiWatchHistoryEntity;

public final class AiWatchHistoryDaoImpl extends AiWatchHistoryDao {
    public final HealthDataBase_Impl __db;
    public final AiWatchHistoryInsertAdapter __insertAdapterOfAiWatchHistoryEntity;
    public final AiWatchHistoryUpdateAdapter __updateAdapterOfAiWatchHistoryEntity;
    public final AiWatchHistoryDeleteAllStatement __preparedStmtOfDeleteAll;

    public AiWatchHistoryDaoImpl(HealthDataBase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfAiWatchHistoryEntity = new AiWatchHistoryInsertAdapter(__db);
        // The delete adapter is built but not kept.
        new AiWatchHistoryDeleteAdapter(__db);
        this.__updateAdapterOfAiWatchHistoryEntity = new AiWatchHistoryUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new AiWatchHistoryDeleteAllStatement(__db);
    }

    @Override
    public void update(final AiWatchHistoryEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the update adapter's UPDATE OR ABORT matched on the entity's id; if no
            // row has that id, no row changes and no error is raised.
            this.__updateAdapterOfAiWatchHistoryEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertAndReturnId(final AiWatchHistoryEntity entity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The insert adapter uses INSERT OR REPLACE, so a row conflicting on a key is
            // replaced; the value returned is the row id SQLite reports for the written row.
            final long k = this.__insertAdapterOfAiWatchHistoryEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return k;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in the finally after
        // endTransaction, so the shared statement is handed back even when the delete throws.
        final androidx.sqlite.db.SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }
}
