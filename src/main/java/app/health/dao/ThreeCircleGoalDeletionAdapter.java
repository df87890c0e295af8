package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ThreeCircleGoalEntity;

/**
 * Deletes the goal row for one nowDay. The remaining fields of the passed entity are not read.
 */
public final class ThreeCircleGoalDeletionAdapter extends androidx.room.p_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        statement.u0(1, ((ThreeCircleGoalEntity) obj).getNowDay());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ThreeCircleGoalEntity` WHERE `nowDay` = ?";
    }

    public ThreeCircleGoalDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
