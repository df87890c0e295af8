/*
 * Writes PhoneBloodOxygenEntity rows with INSERT OR REPLACE. Each field is bound to one of six
 * placeholders in the column order listed in createQuery.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

final public class PhoneBloodOxygenInsertionAdapter extends EntityInsertionAdapter {
    public PhoneBloodOxygenInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        PhoneBloodOxygenEntity phoneBloodOxygenEntity = (PhoneBloodOxygenEntity) obj;

        sqlStatement.bindLong(1, phoneBloodOxygenEntity.getTime());

        sqlStatement.bindLong(2, phoneBloodOxygenEntity.getValue());

        // SQLite has no boolean type, so complete is stored as 1 or 0.
        sqlStatement.bindLong(3, phoneBloodOxygenEntity.getComplete() ? 1L : 0L);

        // deviceName and openId may be null and are then bound as SQL NULL, because bindString is
        // never given a null value.
        if (phoneBloodOxygenEntity.getDeviceName() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, phoneBloodOxygenEntity.getDeviceName());
        }

        sqlStatement.bindLong(5, phoneBloodOxygenEntity.getTagType());

        if (phoneBloodOxygenEntity.getOpenId() == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, phoneBloodOxygenEntity.getOpenId());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // A row that conflicts on a unique key replaces the existing one instead of failing, so
        // saving a reading with the same key twice overwrites it.
        return "INSERT OR REPLACE INTO `PhoneBloodOxygenEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }
}
