/*
 * Builds and binds the INSERT OR REPLACE statement for one WatchPressureEntity, overwriting a row
 * that conflicts on a key. The pressure list has no direct binding. bind turns it into a string
 * through the intListConverter of the DAO passed to the constructor, then binds that string like
 * the other text columns.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchPressureEntity;

public final class WatchPressureInsertAdapter extends androidx.room.EntityInsertionAdapter<WatchPressureEntity> {
    /**
     * Held only to reach the DAO's intListConverter; bind dereferences it, so it must be non-null
     * before bind runs.
     */
    public final WatchPressureDao_Impl __converters;

    public WatchPressureInsertAdapter(WatchPressureDao_Impl watchPressureDao, HealthDataBase_Impl database) {
        super(database);
        this.__converters = watchPressureDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WatchPressureEntity` (`date`,`pressureList`,`complete`,`intervalTime`,`openId`,`did`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, WatchPressureEntity watchPressureEntity) {
        statement.bindLong(1, watchPressureEntity.getDate());
        String stringFromList = this.__converters.intListConverter.objectToString(watchPressureEntity.getPressureList());
        // A null result from the converter is stored as SQL NULL, the same way as a null openId or
        // did.
        if (stringFromList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stringFromList);
        }
        // complete is stored as 1 for true and 0 for false.
        statement.bindLong(3, (long) (watchPressureEntity.getComplete() ? 1 : 0));
        statement.bindLong(4, watchPressureEntity.getIntervalTime());
        if (watchPressureEntity.getOpenId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, watchPressureEntity.getOpenId());
        }
        if (watchPressureEntity.getDid() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, watchPressureEntity.getDid());
        }
    }
}
