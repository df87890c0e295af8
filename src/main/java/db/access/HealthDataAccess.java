/*
 * Static accessors that fetch the motion-record and watch-sport DAOs from the HealthDataBase
 * singleton; each call goes through getInstance() rather than keeping a DAO.
 */
package db.access;

import app.health.dao.MotionRecordDao;
import app.health.dao.WatchSportDao;

import com.transsion.common.db.HealthDataBase;

import androidx.annotation.NonNull;

public final class HealthDataAccess {
    @NonNull
    public static final MotionRecordDao getHealthDao() {
        return HealthDataBase.Companion.getInstance().getMotionRecordDao();
    }


    @NonNull
    public static final WatchSportDao getExtraDao() {
        return HealthDataBase.Companion.getInstance().getWatchSportDao();
    }
}
