package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WholePlanEntity;

import r1.f_2;

/**
 * Updates the WholePlanEntity row matched by mStartTime. Under UPDATE OR ABORT, a constraint clash
 * fails the statement instead of replacing a row.
 */
public final class WholePlanUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final WholePlanDao2 dao;

    public WholePlanUpdateAdapter(WholePlanDao2 dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(f_2 stmt, Object o) {
        WholePlanEntity value = (WholePlanEntity) o;
        // Parameters 1 to 10 follow the SET list and 11 is the WHERE key, so mStartTime is bound
        // twice.
        stmt.u0(1, value.getMStartTime());
        stmt.u0(2, value.getMEndTime());
        // The plan days and exercise days are stored as strings built by the DAO's converters.
        String _tmp = this.dao.dailyPlanConverter.objectToString(value.getMPlanDayList());
        if (_tmp == null) {
            stmt.F0(3);
        } else {
            stmt.h0(3, _tmp);
        }
        stmt.u0(4, (long) value.getMTimeGoal());
        stmt.r(5, (double) value.getMWeightGoal());
        String _tmp_1 = this.dao.intListConverter.objectToString(value.getMExerciseDay());
        if (_tmp_1 == null) {
            stmt.F0(6);
        } else {
            stmt.h0(6, _tmp_1);
        }
        stmt.u0(7, value.getMGoalType());
        // mIsRemind is stored as 1 or 0.
        stmt.u0(8, value.getMIsRemind() ? 1 : 0);
        stmt.u0(9, value.getMRemindTime());
        if (value.getOpenId() == null) {
            stmt.F0(10);
        } else {
            stmt.h0(10, value.getOpenId());
        }
        stmt.u0(11, (long) value.getMStartTime());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WholePlanEntity` SET `mStartTime` = ?,`mEndTime` = ?,`mPlanDayList` = ?,`mTimeGoal` = ?,`mWeightGoal` = ?,`mExerciseDay` = ?,`mGoalType` = ?,`mIsRemind` = ?,`mRemindTime` = ?,`openId` = ? WHERE `mStartTime` = ?";
    }
}
