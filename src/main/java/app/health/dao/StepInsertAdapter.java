/*
 * Builds and binds the INSERT OR REPLACE statement for one StepEntity, so a row conflicting on a
 * key is overwritten. The placeholders follow column order: time, step, openId, stepSource.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.StepEntity;

public final class StepInsertAdapter extends androidx.room.EntityInsertionAdapter<StepEntity> {
    public StepInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `StepEntity` (`time`,`step`,`openId`,`stepSource`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StepEntity stepEntity) {
        statement.bindLong(1, stepEntity.getTime());
        statement.bindLong(2, stepEntity.getStep());
        // openId is the only nullable field, and a null is written as SQL NULL.
        if (stepEntity.getOpenId() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stepEntity.getOpenId());
        }
        statement.bindLong(4, stepEntity.getStepSource());
    }
}
