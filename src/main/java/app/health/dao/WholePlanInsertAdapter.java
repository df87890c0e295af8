/*
 * Inserts a WholePlanEntity, replacing any row it conflicts with, by binding its ten fields in the
 * query's column order. The adapter keeps the DAO implementation to use its dailyPlanConverter and
 * intListConverter. These turn the plan day list and the exercise day list into strings.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WholePlanEntity;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WholePlanInsertAdapter extends EntityInsertionAdapter<WholePlanEntity> {
  public final WholePlanDao_Impl __WholePlanDao_impl ;
  public WholePlanInsertAdapter(WholePlanDao_Impl dao,HealthDataBase_Impl database) {
    super(database);
    this.__WholePlanDao_impl = dao;
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes any row that violates a uniqueness constraint and inserts the new one, so
    // inserting a plan again with the same key overwrites it instead of failing.
    return "INSERT OR REPLACE INTO `WholePlanEntity` (`mStartTime`,`mEndTime`,`mPlanDayList`,`mTimeGoal`,`mWeightGoal`,`mExerciseDay`,`mGoalType`,`mIsRemind`,`mRemindTime`,`openId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, WholePlanEntity value) {
    stmt.bindLong(1, value.getMStartTime());
    stmt.bindLong(2, value.getMEndTime());
    final String _tmp;
    _tmp = __WholePlanDao_impl.dailyPlanConverter.objectToString(value.getMPlanDayList());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    stmt.bindLong(4, value.getMTimeGoal());
    // mWeightGoal is bound as a double, and the remind flag is later bound as 1 or 0.
    stmt.bindDouble(5, value.getMWeightGoal());
    final String _tmp_1;
    List<Integer> _tmpList = value.getMExerciseDay();
    _tmp_1 = __WholePlanDao_impl.intListConverter.objectToString(_tmpList);
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, _tmp_1);
    }
    stmt.bindLong(7, value.getMGoalType());
    final int _tmp_2;
    _tmp_2 = value.getMIsRemind() ? 1 : 0;
    stmt.bindLong(8, _tmp_2);
    stmt.bindLong(9, value.getMRemindTime());
    if (value.getOpenId() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getOpenId());
    }
  }

}
