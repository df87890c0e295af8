/*
 * Binds PhonePressureEntity fields into Room's insert statement for that table. Parameter indexes
 * 1 to 6 follow the column list in createQuery, and only deviceName and openId can be NULL.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhonePressureEntity;

public final class PhonePressureInsertAdapter extends EntityInsertionAdapter {
    public PhonePressureInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        PhonePressureEntity phonePressureEntity = (PhonePressureEntity) obj;
        statement.bindLong(1, phonePressureEntity.getTime());
        statement.bindLong(2, phonePressureEntity.getValue());
        // SQLite has no boolean type, so complete is stored as 1 for true and 0 for false.
        statement.bindLong(3, phonePressureEntity.getComplete() ? 1L : 0L);
        // A null deviceName binds SQL NULL rather than failing.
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
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR REPLACE means an insert that conflicts with an existing row's key or unique column
        // first deletes that row, so re-inserting the same record overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `PhonePressureEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }
}
