/*
 * Updates the MotionRecordEntity row whose mStartTime equals the entity's start time, overwriting
 * all thirteen columns listed in the query. The adapter holds the DAO implementation only to reach
 * its trackerConverter and oneKmRecordConverter. These turn the mGpsTrackers value and the
 * oneKmRecords list into strings before binding.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.MotionRecordEntity;
import com.transsion.common.db.entity.OneKmRecord;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MotionRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<MotionRecordEntity> {
  public final MotionRecordDao_Impl __MotionRecordDao_impl ;
  public MotionRecordUpdateAdapter(MotionRecordDao_Impl dao,HealthDataBase_Impl database) {
    super(database);
    this.__MotionRecordDao_impl = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `MotionRecordEntity` SET `type` = ?,`mStartTime` = ?,`mDurationInSecond` = ?,`mTotalDistance` = ?,`mGpsTrackers` = ?,`mTrackerFilePath` = ?,`mRemoteTrackerUrl` = ?,`mRemotePerRecordsUrl` = ?,`mCalories` = ?,`mStepCount` = ?,`mEndTime` = ?,`oneKmRecords` = ?,`openId` = ? WHERE `mStartTime` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, MotionRecordEntity value) {
    stmt.bindLong(1, value.getType());
    // mStartTime is written at position 2 and used again as the WHERE key at position 14, so the
    // matched row keeps the same start time.
    stmt.bindLong(2, value.getMStartTime());
    stmt.bindLong(3, value.getMDurationInSecond());
    stmt.bindLong(4, value.getMTotalDistance());
    final String _tmp;
    // When a converter returns null, the column gets NULL instead of a string.
    _tmp = __MotionRecordDao_impl.trackerConverter.objectToString(value.getMGpsTrackers());
    if (_tmp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, _tmp);
    }
    // The three path and URL strings are nullable and become NULL when absent.
    if (value.getMTrackerFilePath() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getMTrackerFilePath());
    }
    if (value.getMRemoteTrackerUrl() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getMRemoteTrackerUrl());
    }
    if (value.getMRemotePerRecordsUrl() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getMRemotePerRecordsUrl());
    }
    // Calories, step count and end time are bound as integers.
    stmt.bindLong(9, value.getMCalories());
    stmt.bindLong(10, value.getMStepCount());
    stmt.bindLong(11, value.getMEndTime());
    final String _tmp_1;
    List<OneKmRecord> _tmpList = value.getOneKmRecords();
    _tmp_1 = __MotionRecordDao_impl.oneKmRecordConverter.objectToString(_tmpList);
    if (_tmp_1 == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, _tmp_1);
    }
    if (value.getOpenId() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getOpenId());
    }
    stmt.bindLong(14, value.getMStartTime());
  }

}
