package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.SportOneKmRecord;
import com.transsion.common.db.entity.SportPath;
import com.transsion.common.db.entity.WatchSportListEntity;

import java.util.List;

/**
 * Full-row update keyed on startTime. UPDATE OR ABORT makes a constraint conflict fail the
 * statement rather than replace a row.
 */
public final class WatchSportListUpdateAdapter extends androidx.room.p_2 {
    public final WatchSportListDao_Impl dao;

    public WatchSportListUpdateAdapter(WatchSportListDao_Impl watchSportListDao_Impl, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = watchSportListDao_Impl;
    }

    /**
     * Indexes 1 to 17 follow the SET list in createQuery and 18 fills the WHERE clause. A new
     * column shifts the key index too.
     */
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        WatchSportListEntity watchSportListEntity = (WatchSportListEntity) obj;
        // startTime is set to the same value it is matched on, so this update can never move a
        // record to a different startTime.
        statement.u0(1, watchSportListEntity.getStartTime());
        statement.u0(2, watchSportListEntity.getEndTime());
        statement.u0(3, watchSportListEntity.getValidTime());
        statement.u0(4, watchSportListEntity.getType());
        statement.u0(5, watchSportListEntity.getSteps());
        statement.u0(6, watchSportListEntity.getDistance());
        statement.u0(7, watchSportListEntity.getCalories());
        // These converters belong to the owning DAO and are the same ones the query callable reads
        // with, so both sides agree on the stored text.
        String heartRateListJson = this.dao.intListConverter.objectToString(watchSportListEntity.getHeartRateList());
        if (heartRateListJson == null) {
            statement.F0(8);
        } else {
            statement.h0(8, heartRateListJson);
        }
        if (watchSportListEntity.getMac() == null) {
            statement.F0(9);
        } else {
            statement.h0(9, watchSportListEntity.getMac());
        }
        if (watchSportListEntity.getDeviceName() == null) {
            statement.F0(10);
        } else {
            statement.h0(10, watchSportListEntity.getDeviceName());
        }
        statement.u0(11, watchSportListEntity.getGap());
        if (watchSportListEntity.getOpenId() == null) {
            statement.F0(12);
        } else {
            statement.h0(12, watchSportListEntity.getOpenId());
        }
        if (watchSportListEntity.getDid() == null) {
            statement.F0(13);
        } else {
            statement.h0(13, watchSportListEntity.getDid());
        }
        List<SportOneKmRecord> oneKmRecords = watchSportListEntity.getOneKmRecords();
        String oneKmRecordsJson = this.dao.oneKmRecordConverter.objectToString(oneKmRecords);
        if (oneKmRecordsJson == null) {
            statement.F0(14);
        } else {
            statement.h0(14, oneKmRecordsJson);
        }
        SportPath sportPath = watchSportListEntity.getSportPath();
        String sportPathJson = this.dao.sportPathConverter.fromSportPath(sportPath);
        if (sportPathJson == null) {
            statement.F0(15);
        } else {
            statement.h0(15, sportPathJson);
        }
        // The paces are boxed and may be null. intValue is called only on the non-null branch,
        // because unboxing null would throw.
        if (watchSportListEntity.getMaxPace() == null) {
            statement.F0(16);
        } else {
            statement.u0(16, watchSportListEntity.getMaxPace().intValue());
        }
        if (watchSportListEntity.getAveragePace() == null) {
            statement.F0(17);
        } else {
            statement.u0(17, watchSportListEntity.getAveragePace().intValue());
        }
        // key for the WHERE clause
        statement.u0(18, watchSportListEntity.getStartTime());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WatchSportListEntity` SET `startTime` = ?,`endTime` = ?,`validTime` = ?,`type` = ?,`steps` = ?,`distance` = ?,`calories` = ?,`heartRateList` = ?,`mac` = ?,`deviceName` = ?,`gap` = ?,`openId` = ?,`did` = ?,`oneKmRecords` = ?,`sportPath` = ?,`maxPace` = ?,`averagePace` = ? WHERE `startTime` = ?";
    }
}
