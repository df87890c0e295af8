/*
 * Updates ThreeCircleGoalEntity rows selected by nowDay. It binds the five columns for SET, then
 * nowDay again as the sixth value, for WHERE.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ThreeCircleGoalEntity;

public final class ThreeCircleGoalUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        ThreeCircleGoalEntity threeCircleGoalEntity = (ThreeCircleGoalEntity) obj;
        // Slot 1 writes the same nowDay that slot 6 matches, so the key never changes through this
        // adapter.
        statement.bindLong(1, threeCircleGoalEntity.getNowDay());
        statement.bindLong(2, threeCircleGoalEntity.getStepNumberOfCompliance());
        statement.bindLong(3, threeCircleGoalEntity.getCaloriesGoal());
        statement.bindLong(4, threeCircleGoalEntity.getSportDurationGoal());
        if (threeCircleGoalEntity.getOpenId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, threeCircleGoalEntity.getOpenId());
        }
        // key for the WHERE clause
        statement.bindLong(6, threeCircleGoalEntity.getNowDay());
    }

    @Override
    public final String createQuery() {
        // A nowDay with no matching row updates nothing and raises no error; OR ABORT only affects
        // constraint violations.
        return "UPDATE OR ABORT `ThreeCircleGoalEntity` SET `nowDay` = ?,`stepNumberOfCompliance` = ?,`caloriesGoal` = ?,`sportDurationGoal` = ?,`openId` = ? WHERE `nowDay` = ?";
    }

    public ThreeCircleGoalUpdateAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
