/*
 * Builds and binds the UPDATE OR ABORT statement that rewrites all six WatchPressureEntity columns
 * for rows matched by date. The pressure list is turned into a string through the intListConverter
 * of the DAO given to the constructor. Null values are bound as SQL NULL.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchPressureEntity;

public final class WatchPressureUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<WatchPressureEntity> {
    /**
     * Kept only so bind can reach the DAO's intListConverter.
     */
    public final WatchPressureDao_Impl __converters;

    public WatchPressureUpdateAdapter(WatchPressureDao_Impl watchPressureDao, HealthDataBase_Impl database) {
        super(database);
        this.__converters = watchPressureDao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WatchPressureEntity` SET `date` = ?,`pressureList` = ?,`complete` = ?,`intervalTime` = ?,`openId` = ?,`did` = ? WHERE `date` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, WatchPressureEntity watchPressureEntity) {
        statement.bindLong(1, watchPressureEntity.getDate());
        String stringFromList = this.__converters.intListConverter.objectToString(watchPressureEntity.getPressureList());
        if (stringFromList == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, stringFromList);
        }
        // complete is encoded as 1 or 0, the same encoding the insert adapter uses.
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
        // Placeholder 7 feeds the WHERE clause with the date bound to placeholder 1, so the update
        // keeps the row's date; if no row has that date, nothing changes and no error is raised.
        statement.bindLong(7, watchPressureEntity.getDate());
    }
}
