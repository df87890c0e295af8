/*
 * Deletes MotionRecordEntity rows that match the entity's mStartTime, which is the only value bind
 * supplies. Every row sharing that exact start time is removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.MotionRecordEntity;

public final class MotionRecordDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((MotionRecordEntity) obj).getMStartTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `MotionRecordEntity` WHERE `mStartTime` = ?";
    }

    public MotionRecordDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
