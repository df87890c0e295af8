/*
 * Builds the DELETE that removes StepEntity rows by time, binding only the entity's time, so every
 * row with that exact time is removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.StepEntity;

public final class StepDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<StepEntity> {
    public StepDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `StepEntity` WHERE `time` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StepEntity stepEntity) {
        statement.bindLong(1, stepEntity.getTime());
    }
}
