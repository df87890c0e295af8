package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchPressureEntity;

/**
 * Updates the row whose date matches. pressureList passes through the DAO's intListConverter
 * before binding.
 */
public final class WatchPressureUpdateAdapter extends androidx.room.p_2<WatchPressureEntity> {
    public final WatchPressureDaoImpl __converters;

    public WatchPressureUpdateAdapter(WatchPressureDaoImpl watchPressureDao, HealthDataBase_Impl database) {
        super(database);
        this.__converters = watchPressureDao;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WatchPressureEntity` SET `date` = ?,`pressureList` = ?,`complete` = ?,`intervalTime` = ?,`openId` = ?,`did` = ? WHERE `date` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, WatchPressureEntity watchPressureEntity) {
        statement.u0(1, watchPressureEntity.getDate());
        // Uses the same conversion as the insert adapter, so both paths store pressureList in one
        // format.
        String stringFromList = this.__converters.intListConverter.objectToString(watchPressureEntity.getPressureList());
        if (stringFromList == null) {
            statement.F0(2);
        } else {
            statement.h0(2, stringFromList);
        }
        statement.u0(3, (long) (watchPressureEntity.getComplete() ? 1 : 0));
        statement.u0(4, watchPressureEntity.getIntervalTime());
        if (watchPressureEntity.getOpenId() == null) {
            statement.F0(5);
        } else {
            statement.h0(5, watchPressureEntity.getOpenId());
        }
        if (watchPressureEntity.getDid() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, watchPressureEntity.getDid());
        }
        // Placeholder 7 is the WHERE date. It equals placeholder 1, so the row keeps its date.
        statement.u0(7, watchPressureEntity.getDate());
    }
}
