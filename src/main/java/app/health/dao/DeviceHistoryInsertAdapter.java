/*
 * Binds a DeviceHistoryEntity into an INSERT OR REPLACE statement over seven columns, so an insert
 * that conflicts with an existing row replaces that row.
 */
package app.health.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.DeviceHistoryEntity;

public final class DeviceHistoryInsertAdapter extends EntityInsertionAdapter<DeviceHistoryEntity> {
    public DeviceHistoryInsertAdapter(RoomDatabase db) {
        super(db);
    }

    /**
     * Placeholder numbers follow the column list in createQuery: mac 1, name 2, alias 3, pid 4,
     * connectedTime 5, disconnectedTime 6 and openId 7. A null field is bound as SQL NULL rather
     * than skipped, so no index shifts.
     */
    @Override
    public void bind(SupportSQLiteStatement statement, DeviceHistoryEntity entity) {
        if (entity.getMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getMac());
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getAlias() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAlias());
        }
        if (entity.getPid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPid());
        }
        // Both time fields are boxed, so a null one stores NULL instead of 0; under getAll's
        // descending order SQLite places such rows after every dated one.
        if (entity.getConnectedTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getConnectedTime());
        }
        if (entity.getDisconnectedTime() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getDisconnectedTime());
        }
        if (entity.getOpenId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getOpenId());
        }
    }

    /**
     * With OR REPLACE, the conflicting row is deleted and the new one written in full, so a column
     * bound as NULL here overwrites the earlier value.
     */
    @NonNull
    public String createQuery() {
        return "INSERT OR REPLACE INTO `DeviceHistoryEntity` (`mac`,`name`,`alias`,`pid`,`connectedTime`,`disconnectedTime`,`openId`) VALUES (?,?,?,?,?,?,?)";
    }
}
