/*
 * Writes one DataEntity row per call. Room's EntityInsertionAdapter gets the SQL from createQuery,
 * then calls bind for each entity. bind copies the entity's month, eighteen availability values
 * and openId into the twenty numbered placeholders. The statement uses INSERT OR REPLACE, so
 * saving an entity whose key matches an existing row overwrites that row instead of failing.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.DataEntity;

public final class DataInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public DataInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        // Any object other than a DataEntity passed in here throws ClassCastException.
        DataEntity dataEntity = (DataEntity) obj;
        // A null month is bound as SQL NULL explicitly, because bindString rejects null.
        if (dataEntity.getMonth() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, dataEntity.getMonth());
        }
        // Booleans are stored as 1 or 0 in integer columns; for example, a true hasWeight binds 1
        // at index 2.
        statement.bindLong(2, dataEntity.getHasWeight() ? 1L : 0L);
        statement.bindLong(3, dataEntity.getHasPhoneStep() ? 1L : 0L);
        statement.bindLong(4, dataEntity.getHasPhoneSport() ? 1L : 0L);
        // Unlike the values around it, this getter's result is bound directly as a number, with no
        // 1/0 mapping.
        statement.bindLong(5, dataEntity.getHasPhoneSportFlag());
        statement.bindLong(6, dataEntity.getHasWatchStep() ? 1L : 0L);
        statement.bindLong(7, dataEntity.getHasWatchHeartRate() ? 1L : 0L);
        statement.bindLong(8, dataEntity.getHasWatchSleep() ? 1L : 0L);
        statement.bindLong(9, dataEntity.getHasWatchNapSleep() ? 1L : 0L);
        statement.bindLong(10, dataEntity.getHasWatchSport() ? 1L : 0L);
        statement.bindLong(11, dataEntity.getHasExtraSport() ? 1L : 0L);
        statement.bindLong(12, dataEntity.getHasWatchBloodOxygen() ? 1L : 0L);
        statement.bindLong(13, dataEntity.getHasWatchTemperature() ? 1L : 0L);
        statement.bindLong(14, dataEntity.getHasPhoneBloodOxygen() ? 1L : 0L);
        statement.bindLong(15, dataEntity.getHasPhoneHeartRate() ? 1L : 0L);
        statement.bindLong(16, dataEntity.getHasWatchPressure() ? 1L : 0L);
        statement.bindLong(17, dataEntity.getHasWatchHRV() ? 1L : 0L);
        statement.bindLong(18, dataEntity.getHasPhoneHrv() ? 1L : 0L);
        statement.bindLong(19, dataEntity.getHasPhonePressure() ? 1L : 0L);
        // openId follows the same null rule as month, at the last index, 20.
        if (dataEntity.getOpenId() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, dataEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // The column order here fixes the placeholder indices used in bind: index 1 is month and
        // index 20 is openId. Adding a column means shifting both lists together.
        return "INSERT OR REPLACE INTO `DataEntity` (`month`,`hasWeight`,`hasPhoneStep`,`hasPhoneSport`,`hasPhoneSportFlag`,`hasWatchStep`,`hasWatchHeartRate`,`hasWatchSleep`,`hasWatchNapSleep`,`hasWatchSport`,`hasExtraSport`,`hasWatchBloodOxygen`,`hasWatchTemperature`,`hasPhoneBloodOxygen`,`hasPhoneHeartRate`,`hasWatchPressure`,`hasWatchHRV`,`hasPhoneHrv`,`hasPhonePressure`,`openId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
