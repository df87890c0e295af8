package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.DeviceHistoryEntity;

/**
 * Binds a DeviceHistoryEntity to an UPDATE keyed on mac. Placeholders 1 to 7 follow the SET column
 * order, and 8 is the WHERE mac.
 */
public final class DeviceHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public DeviceHistoryUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(r1.f_2 statement, Object obj) {
        DeviceHistoryEntity deviceHistoryEntity = (DeviceHistoryEntity) obj;
        if (deviceHistoryEntity.getMac() == null) {
            statement.F0(1);
        } else {
            statement.h0(1, deviceHistoryEntity.getMac());
        }
        if (deviceHistoryEntity.getName() == null) {
            statement.F0(2);
        } else {
            statement.h0(2, deviceHistoryEntity.getName());
        }
        if (deviceHistoryEntity.getAlias() == null) {
            statement.F0(3);
        } else {
            statement.h0(3, deviceHistoryEntity.getAlias());
        }
        if (deviceHistoryEntity.getPid() == null) {
            statement.F0(4);
        } else {
            statement.h0(4, deviceHistoryEntity.getPid());
        }
        // connectedTime and disconnectedTime are nullable. A null value becomes SQL NULL instead
        // of failing on unboxing.
        if (deviceHistoryEntity.getConnectedTime() == null) {
            statement.F0(5);
        } else {
            statement.u0(5, deviceHistoryEntity.getConnectedTime());
        }
        if (deviceHistoryEntity.getDisconnectedTime() == null) {
            statement.F0(6);
        } else {
            statement.u0(6, deviceHistoryEntity.getDisconnectedTime());
        }
        if (deviceHistoryEntity.getOpenId() == null) {
            statement.F0(7);
        } else {
            statement.h0(7, deviceHistoryEntity.getOpenId());
        }
        // mac is bound again for the WHERE clause, so mac itself never changes. A null mac matches
        // no row, because mac = NULL is never true.
        if (deviceHistoryEntity.getMac() == null) {
            statement.F0(8);
        } else {
            statement.h0(8, deviceHistoryEntity.getMac());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE OR ABORT `DeviceHistoryEntity` SET `mac` = ?,`name` = ?,`alias` = ?,`pid` = ?,`connectedTime` = ?,`disconnectedTime` = ?,`openId` = ? WHERE `mac` = ?";
    }
}
