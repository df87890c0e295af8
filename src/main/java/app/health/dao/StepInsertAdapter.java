package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.StepEntity;

/**
 * Writes StepEntity rows. With INSERT OR REPLACE, a row that clashes with an existing unique key
 * replaces that row instead of failing.
 */
public final class StepInsertAdapter extends androidx.room.q_2<StepEntity> {
    public StepInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `StepEntity` (`time`,`step`,`openId`,`stepSource`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(r1.f_2 statement, StepEntity stepEntity) {
        // Indices 1 to 4 must follow the column list in createQuery: time, step, openId,
        // stepSource.
        statement.u0(1, stepEntity.getTime());
        statement.u0(2, stepEntity.getStep());
        if (stepEntity.getOpenId() == null) {
            statement.F0(3);
        } else {
            statement.h0(3, stepEntity.getOpenId());
        }
        statement.u0(4, stepEntity.getStepSource());
    }
}
