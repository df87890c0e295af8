/*
 * Inserts a PhoneHeartRateEntity as one INSERT OR REPLACE row, binding its six fields in the
 * column order of the statement. A row that clashes on a unique key is replaced rather than
 * rejected.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.PhoneHeartRateEntity;

public final class PhoneHeartRateInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        PhoneHeartRateEntity phoneHeartRateEntity = (PhoneHeartRateEntity) obj;
        statement.bindLong(1, phoneHeartRateEntity.getTime());
        statement.bindLong(2, phoneHeartRateEntity.getValue());
        // SQLite has no boolean type, so complete is stored as 1 for true and 0 for false.
        statement.bindLong(3, phoneHeartRateEntity.getComplete() ? 1 : 0);
        if (phoneHeartRateEntity.getDeviceName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, phoneHeartRateEntity.getDeviceName());
        }
        // tagType is bound as an integer and cannot be null here; deviceName and openId, by
        // contrast, fall back to SQL NULL.
        statement.bindLong(5, phoneHeartRateEntity.getTagType());
        if (phoneHeartRateEntity.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, phoneHeartRateEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PhoneHeartRateEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }

    public PhoneHeartRateInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
