package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.DataEntity;

/**
 * Writes one DataEntity holding per-data-kind flags. The Phone*UpdateQuery classes later change
 * single flags on rows picked by month.
 */
public final class DataInsertAdapter extends androidx.room.q_2 {
    public DataInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        DataEntity dataEntity = (DataEntity) obj;
        if (dataEntity.getMonth() == null) {
            statement.F0(1);
        } else {
            statement.h0(1, dataEntity.getMonth());
        }
        // Boolean flags become 1 or 0. For example, hasWeight true is stored as 1.
        statement.u0(2, dataEntity.getHasWeight() ? 1L : 0L);
        statement.u0(3, dataEntity.getHasPhoneStep() ? 1L : 0L);
        statement.u0(4, dataEntity.getHasPhoneSport() ? 1L : 0L);
        // hasPhoneSportFlag is passed through as a number rather than mapped to 1 or 0, so it can
        // hold other values.
        statement.u0(5, dataEntity.getHasPhoneSportFlag());
        statement.u0(6, dataEntity.getHasWatchStep() ? 1L : 0L);
        statement.u0(7, dataEntity.getHasWatchHeartRate() ? 1L : 0L);
        statement.u0(8, dataEntity.getHasWatchSleep() ? 1L : 0L);
        statement.u0(9, dataEntity.getHasWatchNapSleep() ? 1L : 0L);
        statement.u0(10, dataEntity.getHasWatchSport() ? 1L : 0L);
        statement.u0(11, dataEntity.getHasExtraSport() ? 1L : 0L);
        statement.u0(12, dataEntity.getHasWatchBloodOxygen() ? 1L : 0L);
        statement.u0(13, dataEntity.getHasWatchTemperature() ? 1L : 0L);
        statement.u0(14, dataEntity.getHasPhoneBloodOxygen() ? 1L : 0L);
        statement.u0(15, dataEntity.getHasPhoneHeartRate() ? 1L : 0L);
        statement.u0(16, dataEntity.getHasWatchPressure() ? 1L : 0L);
        statement.u0(17, dataEntity.getHasWatchHRV() ? 1L : 0L);
        statement.u0(18, dataEntity.getHasPhoneHrv() ? 1L : 0L);
        statement.u0(19, dataEntity.getHasPhonePressure() ? 1L : 0L);
        if (dataEntity.getOpenId() == null) {
            statement.F0(20);
        } else {
            statement.h0(20, dataEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // On a uniqueness conflict, SQLite replaces the old row. Otherwise a new row is added.
        return "INSERT OR REPLACE INTO `DataEntity` (`month`,`hasWeight`,`hasPhoneStep`,`hasPhoneSport`,`hasPhoneSportFlag`,`hasWatchStep`,`hasWatchHeartRate`,`hasWatchSleep`,`hasWatchNapSleep`,`hasWatchSport`,`hasExtraSport`,`hasWatchBloodOxygen`,`hasWatchTemperature`,`hasPhoneBloodOxygen`,`hasPhoneHeartRate`,`hasWatchPressure`,`hasWatchHRV`,`hasPhoneHrv`,`hasPhonePressure`,`openId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
