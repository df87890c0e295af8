/*
 * Builds and binds the UPDATE OR ABORT statement that rewrites every StepEntity column for rows
 * matched by time. Placeholders 1 to 4 carry the new values in column order.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.StepEntity;

public final class StepUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<StepEntity> {
    public StepUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `StepEntity` SET `time` = ?,`step` = ?,`openId` = ?,`stepSource` = ? WHERE `time` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StepEntity stepEntity) {
        statement.bindLong(1, stepEntity.getTime());
        statement.bindLong(2, stepEntity.getStep());
        if (stepEntity.getOpenId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stepEntity.getOpenId());
        }
        statement.bindLong(4, stepEntity.getStepSource());
        // The WHERE placeholder takes the same time bound to placeholder 1, so this statement
        // never moves a row to a different time.
        statement.bindLong(5, stepEntity.getTime());
    }
}
