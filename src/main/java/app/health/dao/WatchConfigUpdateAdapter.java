/*
 * Updates an existing WatchConfigEntity row from an entity. bind writes all fifteen columns in SET
 * order, then binds the mac again as the WHERE key, so the updated row is the one whose stored mac
 * equals the entity's mac. The appList column is serialized through the owning
 * WatchConfigDaoImpl's converter, as in the insert adapter.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchConfigEntity;

public final class WatchConfigUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * Supplies __notificationAppConvert, which bind uses for the appList column.
     */
    public final WatchConfigDaoImpl daoImpl;

    public WatchConfigUpdateAdapter(WatchConfigDaoImpl watchConfigDaoImpl, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.daoImpl = watchConfigDaoImpl;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WatchConfigEntity watchConfigEntity = (WatchConfigEntity) obj;
        if (watchConfigEntity.getMac() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, watchConfigEntity.getMac());
        }
        statement.bindLong(2, watchConfigEntity.getCallIn() ? 1L : 0L);
        statement.bindLong(3, watchConfigEntity.getReject() ? 1L : 0L);
        statement.bindLong(4, watchConfigEntity.getAppListEnable() ? 1L : 0L);
        String objectToString = this.daoImpl.__notificationAppConvert.objectToString(watchConfigEntity.getAppList());
        if (objectToString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, objectToString);
        }
        statement.bindLong(6, watchConfigEntity.getZenMode() ? 1L : 0L);
        statement.bindLong(7, watchConfigEntity.getMirrorZen() ? 1L : 0L);
        statement.bindLong(8, watchConfigEntity.getZenImmediately() ? 1L : 0L);
        statement.bindLong(9, watchConfigEntity.getZenTiming() ? 1L : 0L);
        statement.bindLong(10, watchConfigEntity.getZenFromTimeHour());
        statement.bindLong(11, watchConfigEntity.getZenFromTimeMinute());
        statement.bindLong(12, watchConfigEntity.getZenToTimeHour());
        statement.bindLong(13, watchConfigEntity.getZenToTimeMinute());
        statement.bindLong(14, watchConfigEntity.getZenDisableTime());
        statement.bindLong(15, watchConfigEntity.getCloseTimingDisableTime());
        // Index 16 is the WHERE key. Binding the same mac as index 1 keeps the key unchanged. A
        // null mac makes the condition mac = NULL, which matches no row, so nothing is updated.
        if (watchConfigEntity.getMac() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, watchConfigEntity.getMac());
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops this statement on a constraint violation and undoes its changes, instead
        // of replacing rows.
        return "UPDATE OR ABORT `WatchConfigEntity` SET `mac` = ?,`callIn` = ?,`reject` = ?,`appListEnable` = ?,`appList` = ?,`zenMode` = ?,`mirrorZen` = ?,`zenImmediately` = ?,`zenTiming` = ?,`zenFromTimeHour` = ?,`zenFromTimeMinute` = ?,`zenToTimeHour` = ?,`zenToTimeMinute` = ?,`zenDisableTime` = ?,`closeTimingDisableTime` = ? WHERE `mac` = ?";
    }
}
