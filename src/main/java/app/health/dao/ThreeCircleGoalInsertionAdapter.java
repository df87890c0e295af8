/*
 * Inserts a ThreeCircleGoalEntity as one INSERT OR REPLACE row. The four numeric fields are bound
 * as integers and openId as text or SQL NULL, in the column order of the statement.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ThreeCircleGoalEntity;

public final class ThreeCircleGoalInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        ThreeCircleGoalEntity threeCircleGoalEntity = (ThreeCircleGoalEntity) obj;
        // Slot order must match the column list in createQuery. A row that clashes on a unique key
        // is replaced rather than rejected.
        statement.bindLong(1, threeCircleGoalEntity.getNowDay());
        statement.bindLong(2, threeCircleGoalEntity.getStepNumberOfCompliance());
        statement.bindLong(3, threeCircleGoalEntity.getCaloriesGoal());
        statement.bindLong(4, threeCircleGoalEntity.getSportDurationGoal());
        if (threeCircleGoalEntity.getOpenId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, threeCircleGoalEntity.getOpenId());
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
