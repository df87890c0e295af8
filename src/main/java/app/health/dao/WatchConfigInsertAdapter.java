package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchConfigEntity;

/**
 * Binds one WatchConfigEntity into the fifteen-column insert below. Bind positions must follow the
 * column order in createQuery, with mac at 1 and closeTimingDisableTime at 15.
 */
public final class WatchConfigInsertAdapter extends androidx.room.q_2 {
    public final WatchConfigDaoImpl daoImpl;

    public WatchConfigInsertAdapter(WatchConfigDaoImpl watchConfigDaoImpl, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.daoImpl = watchConfigDaoImpl;
    }

    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        WatchConfigEntity watchConfigEntity = (WatchConfigEntity) obj;
        // A null mac takes its own branch, so the string call is never reached with null.
        if (watchConfigEntity.getMac() == null) {
            statement.F0(1);
        } else {
            statement.h0(1, watchConfigEntity.getMac());
        }
        // Flags are stored as 1 or 0. For example, callIn true becomes 1.
        statement.u0(2, watchConfigEntity.getCallIn() ? 1L : 0L);
        statement.u0(3, watchConfigEntity.getReject() ? 1L : 0L);
        statement.u0(4, watchConfigEntity.getAppListEnable() ? 1L : 0L);
        // The dao's converter turns appList into a single string. A null result takes the separate
        // branch.
        String objectToString = this.daoImpl.__converter.objectToString(watchConfigEntity.getAppList());
        if (objectToString == null) {
            statement.F0(5);
        } else {
            statement.h0(5, objectToString);
        }
        statement.u0(6, watchConfigEntity.getZenMode() ? 1L : 0L);
        statement.u0(7, watchConfigEntity.getMirrorZen() ? 1L : 0L);
        statement.u0(8, watchConfigEntity.getZenImmediately() ? 1L : 0L);
        statement.u0(9, watchConfigEntity.getZenTiming() ? 1L : 0L);
        statement.u0(10, watchConfigEntity.getZenFromTimeHour());
        statement.u0(11, watchConfigEntity.getZenFromTimeMinute());
        statement.u0(12, watchConfigEntity.getZenToTimeHour());
        statement.u0(13, watchConfigEntity.getZenToTimeMinute());
        statement.u0(14, watchConfigEntity.getZenDisableTime());
        statement.u0(15, watchConfigEntity.getCloseTimingDisableTime());
    }

    @Override
    public final String createQuery() {
        // On a uniqueness conflict, SQLite deletes the old row and inserts this one.
        return "INSERT OR REPLACE INTO `WatchConfigEntity` (`mac`,`callIn`,`reject`,`appListEnable`,`appList`,`zenMode`,`mirrorZen`,`zenImmediately`,`zenTiming`,`zenFromTimeHour`,`zenFromTimeMinute`,`zenToTimeHour`,`zenToTimeMinute`,`zenDisableTime`,`closeTimingDisableTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
