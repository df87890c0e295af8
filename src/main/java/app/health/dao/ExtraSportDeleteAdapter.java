/*
 * Builds the DELETE that removes ExtraSportEntity rows whose startTime equals the entity's
 * startTime; only startTime is bound, so every row with that start time is removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

public final class ExtraSportDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ExtraSportEntity> {
    public ExtraSportDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ExtraSportEntity` WHERE `startTime` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ExtraSportEntity extraSportEntity) {
        statement.bindLong(1, extraSportEntity.getStartTime());
    }
}
