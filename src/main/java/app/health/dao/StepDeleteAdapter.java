package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.StepEntity;

/**
 * Matches on time only; the other fields of the passed StepEntity play no part in the delete.
 */
public final class StepDeleteAdapter extends androidx.room.p_2<StepEntity> {
    public StepDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `StepEntity` WHERE `time` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, StepEntity stepEntity) {
        statement.u0(1, stepEntity.getTime());
    }
}
