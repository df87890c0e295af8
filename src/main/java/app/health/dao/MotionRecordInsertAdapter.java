/*
 * Inserts or replaces one MotionRecordEntity per bind, writing thirteen columns in the order
 * createQuery lists them. Scalar fields are bound directly. The GPS tracker list and the
 * per-kilometre records are first turned into strings by converters held on the owning
 * MotionRecordDao_Impl, which is why the adapter keeps a reference to that DAO.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.MotionRecordEntity;
import com.transsion.common.db.entity.OneKmRecord;

import java.util.List;

public final class MotionRecordInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Supplies trackerConverter and oneKmRecordConverter, which bind dereferences on every call,
     * so both must be set before any insert runs.
     */
    public final MotionRecordDao_Impl dao;

    public MotionRecordInsertAdapter(MotionRecordDao_Impl motionRecordDao2, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = motionRecordDao2;
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        MotionRecordEntity motionRecordEntity = (MotionRecordEntity) obj;
        statement.bindLong(1, motionRecordEntity.getType());
        statement.bindLong(2, motionRecordEntity.getMStartTime());
        statement.bindLong(3, motionRecordEntity.getMDurationInSecond());
        statement.bindLong(4, motionRecordEntity.getMTotalDistance());
        // A null result from the converter is stored as SQL NULL, like the nullable string fields
        // that follow.
        String objectToString = this.dao.trackerConverter.objectToString(motionRecordEntity.getMGpsTrackers());
        if (objectToString == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, objectToString);
        }
        if (motionRecordEntity.getMTrackerFilePath() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, motionRecordEntity.getMTrackerFilePath());
        }
        if (motionRecordEntity.getMRemoteTrackerUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, motionRecordEntity.getMRemoteTrackerUrl());
        }
        if (motionRecordEntity.getMRemotePerRecordsUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, motionRecordEntity.getMRemotePerRecordsUrl());
        }
        statement.bindLong(9, motionRecordEntity.getMCalories());
        statement.bindLong(10, motionRecordEntity.getMStepCount());
        statement.bindLong(11, motionRecordEntity.getMEndTime());
        // oneKmRecords goes through its own converter into column 12, between mEndTime and openId,
        // to match the column list.
        List<OneKmRecord> oneKmRecords = motionRecordEntity.getOneKmRecords();
        String objectToString2 = this.dao.oneKmRecordConverter.objectToString(oneKmRecords);
        if (objectToString2 == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, objectToString2);
        }
        if (motionRecordEntity.getOpenId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, motionRecordEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row whose key conflicts with the new one is overwritten instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `MotionRecordEntity` (`type`,`mStartTime`,`mDurationInSecond`,`mTotalDistance`,`mGpsTrackers`,`mTrackerFilePath`,`mRemoteTrackerUrl`,`mRemotePerRecordsUrl`,`mCalories`,`mStepCount`,`mEndTime`,`oneKmRecords`,`openId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
