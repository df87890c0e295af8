/*
 * Binds ThreeCircleEntity fields to an INSERT OR REPLACE statement for Room. The list-valued
 * steps, calories and durations fields become strings through the converter held on the owning
 * ThreeCircleDao_Impl, so that dao's converter must exist before bind runs. The three goals and
 * the complete flag are bound as plain numbers.
 */
package app.health.dao;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.ThreeCircleEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

final public class ThreeCircleInsertionAdapter extends EntityInsertionAdapter {
    public final ThreeCircleDao_Impl dao;

    public ThreeCircleInsertionAdapter(ThreeCircleDao_Impl threeCircleDao, HealthDataBase_Impl healthDataBase_Impl) {
        super(healthDataBase_Impl);
        this.dao = threeCircleDao;
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        ThreeCircleEntity threeCircleEntity = (ThreeCircleEntity) obj;

        sqlStatement.bindLong(1, threeCircleEntity.getStartDate());

        // A null string from the converter is bound as SQL NULL, so bindString is never given
        // null.
        String steps = dao.threeCircleConverter.objectToString(threeCircleEntity.getSteps());
        if (steps == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, steps);
        }



        // Calories follow the same convert-then-bind rule and go to placeholder 3.
        String strObjectToString = dao.threeCircleConverter.objectToString(threeCircleEntity.getCalories());
        if (strObjectToString == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, strObjectToString);
        }



        // Durations go to placeholder 4, again as NULL when the converter returns null.
        String durations = dao.threeCircleConverter.objectToString(threeCircleEntity.getDurations());
        if (durations == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, durations);
        }


        sqlStatement.bindLong(5, threeCircleEntity.getStepGoal());

        sqlStatement.bindLong(6, threeCircleEntity.getCaloriesGoal());

        sqlStatement.bindLong(7, threeCircleEntity.getDurationsGoal());


        // complete is stored as 1 for true and 0 for false.
        sqlStatement.bindLong(8, threeCircleEntity.getComplete() ? 1L : 0L);



        // openId is the last placeholder, so returning right after binding NULL skips no other
        // binding.
        if (threeCircleEntity.getOpenId() == null) {
            sqlStatement.bindNull(9);
            return;
        }
        sqlStatement.bindString(9, threeCircleEntity.getOpenId());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The placeholder order here must match the bind indices above, from startDate at 1 to
        // openId at 9. A conflicting row is replaced instead of rejected.
        return "INSERT OR REPLACE INTO `ThreeCircleEntity` (`startDate`,`steps`,`calories`,`durations`,`stepGoal`,`caloriesGoal`,`durationsGoal`,`complete`,`openId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
