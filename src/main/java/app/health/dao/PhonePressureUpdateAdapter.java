/*
 * Rewrites every column of a PhonePressureEntity on the row with the same time. Indexes 1 to 6
 * follow the SET list order, and index 7 repeats time as the WHERE key.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhonePressureEntity;

public final class PhonePressureUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PhonePressureUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        PhonePressureEntity phonePressureEntity = (PhonePressureEntity) obj;
        statement.bindLong(1, phonePressureEntity.getTime());
        statement.bindLong(2, phonePressureEntity.getValue());
        // As with inserts, complete is stored as 1 or 0.
        statement.bindLong(3, phonePressureEntity.getComplete() ? 1L : 0L);
        if (phonePressureEntity.getDeviceName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, phonePressureEntity.getDeviceName());
        }
        statement.bindLong(5, phonePressureEntity.getTagType());
        if (phonePressureEntity.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, phonePressureEntity.getOpenId());
        }
        // The entity's own time is the lookup key, so the SET of time at index 1 writes back the
        // value it was found by; this statement cannot move a row to a new time.
        statement.bindLong(7, phonePressureEntity.getTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT fails the statement on a constraint violation and undoes only its own changes.
        return "UPDATE OR ABORT `PhonePressureEntity` SET `time` = ?,`value` = ?,`complete` = ?,`deviceName` = ?,`tagType` = ?,`openId` = ? WHERE `time` = ?";
    }
}
