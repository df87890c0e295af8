package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.MotionRecordEntity;
import com.transsion.common.db.entity.OneKmRecord;

import java.util.List;

/**
 * Binds a MotionRecordEntity into the thirteen-column insert. type comes first and mStartTime
 * second, matching the column list in createQuery.
 */
public final class MotionRecordInsertAdapter extends androidx.room.q_2 {
    public final MotionRecordDao2 dao;

    public MotionRecordInsertAdapter(MotionRecordDao2 motionRecordDao2, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = motionRecordDao2;
    }

    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        MotionRecordEntity motionRecordEntity = (MotionRecordEntity) obj;
        statement.u0(1, motionRecordEntity.getType());
        statement.u0(2, motionRecordEntity.getMStartTime());
        statement.u0(3, motionRecordEntity.getMDurationInSecond());
        statement.u0(4, motionRecordEntity.getMTotalDistance());
        // GPS trackers and one-kilometre records are each flattened to a single string by a
        // converter held on the dao. A null result takes the separate branch.
        String objectToString = this.dao._gpsTrackerConverter.objectToString(motionRecordEntity.getMGpsTrackers());
        if (objectToString == null) {
            statement.F0(5);
        } else {
            statement.h0(5, objectToString);
        }
        // The file path and both remote URLs are optional, and each null takes its own branch.
        if (motionRecordEntity.getMTrackerFilePath() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, motionRecordEntity.getMTrackerFilePath());
        }
        if (motionRecordEntity.getMRemoteTrackerUrl() == null) {
            statement.F0(7);
        } else {
            statement.h0(7, motionRecordEntity.getMRemoteTrackerUrl());
        }
        if (motionRecordEntity.getMRemotePerRecordsUrl() == null) {
            statement.F0(8);
        } else {
            statement.h0(8, motionRecordEntity.getMRemotePerRecordsUrl());
        }
        statement.u0(9, motionRecordEntity.getMCalories());
        statement.u0(10, motionRecordEntity.getMStepCount());
        statement.u0(11, motionRecordEntity.getMEndTime());
        List<OneKmRecord> oneKmRecords = motionRecordEntity.getOneKmRecords();
        String objectToString2 = this.dao._oneKmConverter.objectToString(oneKmRecords);
        if (objectToString2 == null) {
            statement.F0(12);
        } else {
            statement.h0(12, objectToString2);
        }
        if (motionRecordEntity.getOpenId() == null) {
            statement.F0(13);
        } else {
            statement.h0(13, motionRecordEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // On a uniqueness conflict, SQLite deletes the old row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `MotionRecordEntity` (`type`,`mStartTime`,`mDurationInSecond`,`mTotalDistance`,`mGpsTrackers`,`mTrackerFilePath`,`mRemoteTrackerUrl`,`mRemotePerRecordsUrl`,`mCalories`,`mStepCount`,`mEndTime`,`oneKmRecords`,`openId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
