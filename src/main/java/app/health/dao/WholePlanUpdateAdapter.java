/*
 * Room update adapter that rewrites all ten columns of a WholePlanEntity row, located by its
 * mStartTime. It serialises the list fields through the owning DAO's converters.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WholePlanEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WholePlanUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final WholePlanDao_Impl dao;

    public WholePlanUpdateAdapter(WholePlanDao_Impl dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        WholePlanEntity value = (WholePlanEntity) o;
        stmt.bindLong(1, value.getMStartTime());
        stmt.bindLong(2, value.getMEndTime());
        // mPlanDayList goes through dailyPlanConverter and mExerciseDay through intListConverter,
        // and a null result is stored as SQL NULL.
        String _tmp = this.dao.dailyPlanConverter.objectToString(value.getMPlanDayList());
        if (_tmp == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, (long) value.getMTimeGoal());
        // mWeightGoal is widened to double for bindDouble.
        stmt.bindDouble(5, (double) value.getMWeightGoal());
        String _tmp_1 = this.dao.intListConverter.objectToString(value.getMExerciseDay());
        if (_tmp_1 == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, _tmp_1);
        }
        stmt.bindLong(7, value.getMGoalType());
        // mIsRemind is stored as 1 or 0.
        stmt.bindLong(8, value.getMIsRemind() ? 1 : 0);
        stmt.bindLong(9, value.getMRemindTime());
        if (value.getOpenId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getOpenId());
        }
        // Parameter 11 is the WHERE key and repeats mStartTime from parameter 1, so this update
        // cannot change a plan's start time.
        stmt.bindLong(11, (long) value.getMStartTime());
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint violation aborts the statement instead of replacing or
        // skipping the row.
        return "UPDATE OR ABORT `WholePlanEntity` SET `mStartTime` = ?,`mEndTime` = ?,`mPlanDayList` = ?,`mTimeGoal` = ?,`mWeightGoal` = ?,`mExerciseDay` = ?,`mGoalType` = ?,`mIsRemind` = ?,`mRemindTime` = ?,`openId` = ? WHERE `mStartTime` = ?";
    }
}
