/*
 * Builds and binds the UPDATE OR ABORT statement that rewrites all six columns of ExtraSportEntity
 * rows matched by startTime. Placeholders 1 to 6 take the new values in column order.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

public final class ExtraSportUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter<ExtraSportEntity> {
    public ExtraSportUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `ExtraSportEntity` SET `type` = ?,`startTime` = ?,`endTime` = ?,`duration` = ?,`calories` = ?,`openId` = ? WHERE `startTime` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, ExtraSportEntity extraSportEntity) {
        statement.bindLong(1, extraSportEntity.getType());
        statement.bindLong(2, extraSportEntity.getStartTime());
        statement.bindLong(3, extraSportEntity.getEndTime());
        statement.bindLong(4, extraSportEntity.getDuration());
        statement.bindLong(5, extraSportEntity.getCalories());
        if (extraSportEntity.getOpenId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, extraSportEntity.getOpenId());
        }
        // Placeholder 7 feeds the WHERE clause with the same startTime bound to placeholder 2, so
        // this update never changes startTime, and a row with no matching startTime is left alone.
        statement.bindLong(7, extraSportEntity.getStartTime());
    }
}
