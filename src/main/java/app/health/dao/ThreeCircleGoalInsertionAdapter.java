package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ThreeCircleGoalEntity;

/**
 * Inserts a daily goal row. OR REPLACE overwrites a conflicting row instead of failing the insert.
 */
public final class ThreeCircleGoalInsertionAdapter extends androidx.room.q_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        // Indexes 1 to 5 follow the column order in createQuery. openId is the only value checked
        // for null.
        ThreeCircleGoalEntity threeCircleGoalEntity = (ThreeCircleGoalEntity) obj;
        statement.u0(1, threeCircleGoalEntity.getNowDay());
        statement.u0(2, threeCircleGoalEntity.getStepNumberOfCompliance());
        statement.u0(3, threeCircleGoalEntity.getCaloriesGoal());
        statement.u0(4, threeCircleGoalEntity.getSportDurationGoal());
        if (threeCircleGoalEntity.getOpenId() == null) {
            statement.F0(5);
        } else {
            statement.h0(5, threeCircleGoalEntity.getOpenId());
        }
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ThreeCircleGoalEntity` (`nowDay`,`stepNumberOfCompliance`,`caloriesGoal`,`sportDurationGoal`,`openId`) VALUES (?,?,?,?,?)";
    }

    public ThreeCircleGoalInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
