/*
 * Prepares a reusable update that sets hasPhoneHeartRate for one month. Callers bind the new value
 * at index 1 and the month at index 2.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PhoneHeartRateUpdateQuery extends SharedSQLiteStatement {
    public PhoneHeartRateUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "update DataEntity set hasPhoneHeartRate=? where month = ?";
    }
}
