package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

/**
 * Updates the row whose startTime matches. UPDATE OR ABORT stops on a constraint conflict instead
 * of replacing rows.
 */
public final class ExtraSportUpdateAdapter extends androidx.room.p_2<ExtraSportEntity> {
    public ExtraSportUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `ExtraSportEntity` SET `type` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`calories` = ?,`openId` = ? WHERE `startTime` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, ExtraSportEntity extraSportEntity) {
        statement.u0(1, extraSportEntity.getType());
        statement.u0(2, extraSportEntity.getStartTime());
        statement.u0(3, extraSportEntity.getEndTime());
        statement.u0(4, extraSportEntity.getDuration());
        statement.u0(5, extraSportEntity.getCalories());
        if (extraSportEntity.getOpenId() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, extraSportEntity.getOpenId());
        }
        // Placeholder 7 is the WHERE startTime. Placeholder 2 sets the same value, so the matched
        // row keeps its startTime.
        statement.u0(7, extraSportEntity.getStartTime());
    }
}
