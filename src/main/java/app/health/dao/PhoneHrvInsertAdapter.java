/*
 * Binds one PhoneHrvEntity's fields to the six positional parameters of an insert-or-replace
 * statement, so Room can write these entities and overwrite any row that conflicts on a unique
 * key.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneHrvEntity;

public final class PhoneHrvInsertAdapter extends EntityInsertionAdapter {
    public PhoneHrvInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The entity arrives untyped, so any object that is not a PhoneHrvEntity throws
        // ClassCastException here.
        PhoneHrvEntity entity = (PhoneHrvEntity) obj;
        statement.bindLong(1, entity.getTime());
        statement.bindLong(2, entity.getValue());
        // SQLite has no boolean type, so complete is stored as 1 for true and 0 for false.
        statement.bindLong(3, entity.getComplete() ? 1 : 0);
        // A null text field binds SQL NULL rather than calling bindString.
        if (entity.getDeviceName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getDeviceName());
        }
        statement.bindLong(5, entity.getTagType());
        if (entity.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // Column order here must match bind indexes 1 to 6 above.
        return "INSERT OR REPLACE INTO `PhoneHrvEntity` (`time`,`value`,`complete`,`deviceName`,`tagType`,`openId`) VALUES (?,?,?,?,?,?)";
    }
}
