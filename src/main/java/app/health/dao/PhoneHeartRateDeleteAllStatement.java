/*
 * A shared statement with no WHERE clause, so each execution removes every PhoneHeartRateEntity
 * row; PhoneHeartRateDaoImpl.deleteAll runs it inside a transaction.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhoneHeartRateDeleteAllStatement extends SharedSQLiteStatement {
    public PhoneHeartRateDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM PhoneHeartRateEntity";
    }
}
