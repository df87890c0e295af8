/*
 * Inserts or replaces one WatchConfigEntity per bind. It writes the mac, the call and notification
 * switches, the serialized app list and the do-not-disturb schedule into fifteen placeholders. The
 * app list is turned into a string by __notificationAppConvert on the owning WatchConfigDaoImpl,
 * so the adapter holds that DAO.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchConfigEntity;

public final class WatchConfigInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Supplies the converter that bind uses on every call for the appList column.
     */
    public final WatchConfigDaoImpl daoImpl;

    public WatchConfigInsertAdapter(WatchConfigDaoImpl watchConfigDaoImpl, HealthDataBase_Impl healthDataBase_Impl) {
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
        // Each boolean switch becomes 1 or 0; for example, reject=false binds 0 at index 3.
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
        // The hour and minute parts of the schedule are bound as separate integer columns, at
        // indices 10 through 13.
        statement.bindLong(10, watchConfigEntity.getZenFromTimeHour());
        statement.bindLong(11, watchConfigEntity.getZenFromTimeMinute());
        statement.bindLong(12, watchConfigEntity.getZenToTimeHour());
        statement.bindLong(13, watchConfigEntity.getZenToTimeMinute());
        // zenDisableTime and closeTimingDisableTime are bound as plain numbers at indices 14 and
        // 15, the last two columns.
        statement.bindLong(14, watchConfigEntity.getZenDisableTime());
        statement.bindLong(15, watchConfigEntity.getCloseTimingDisableTime());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WatchConfigEntity` (`mac`,`callIn`,`reject`,`appListEnable`,`appList`,`zenMode`,`mirrorZen`,`zenImmediately`,`zenTiming`,`zenFromTimeHour`,`zenFromTimeMinute`,`zenToTimeHour`,`zenToTimeMinute`,`zenDisableTime`,`closeTimingDisableTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
