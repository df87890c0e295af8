/*
 * Writes every column of a DeviceHistoryEntity back to the row whose mac matches. Room compiles
 * createQuery, then calls bind for each entity passed to the adapter's handle methods. Parameter
 * indexes 1 to 7 follow the SET list order and index 8 is the WHERE key. Each nullable field binds
 * SQL NULL rather than failing when it is null.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.DeviceHistoryEntity;

public final class DeviceHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DeviceHistoryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // The cast assumes callers hand only DeviceHistoryEntity objects to this adapter; anything
        // else throws ClassCastException before any value is bound.
        DeviceHistoryEntity deviceHistoryEntity = (DeviceHistoryEntity) obj;
        if (deviceHistoryEntity.getMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceHistoryEntity.getMac());
        }
        if (deviceHistoryEntity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, deviceHistoryEntity.getName());
        }
        if (deviceHistoryEntity.getAlias() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, deviceHistoryEntity.getAlias());
        }
        if (deviceHistoryEntity.getPid() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, deviceHistoryEntity.getPid());
        }
        // connectedTime and disconnectedTime are checked for null before bindLong, so an unset
        // time is stored as NULL instead of throwing when it is unboxed.
        if (deviceHistoryEntity.getConnectedTime() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, deviceHistoryEntity.getConnectedTime());
        }
        if (deviceHistoryEntity.getDisconnectedTime() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, deviceHistoryEntity.getDisconnectedTime());
        }
        if (deviceHistoryEntity.getOpenId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, deviceHistoryEntity.getOpenId());
        }
        // The same mac fills both the SET value and the WHERE key, so this statement can never
        // change a row's mac. A null mac matches no row, and nothing is updated.
        if (deviceHistoryEntity.getMac() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, deviceHistoryEntity.getMac());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes, leaving
        // the surrounding transaction to the caller.
        return "UPDATE OR ABORT `DeviceHistoryEntity` SET `mac` = ?,`name` = ?,`alias` = ?,`pid` = ?,`connectedTime` = ?,`disconnectedTime` = ?,`openId` = ? WHERE `mac` = ?";
    }
}
