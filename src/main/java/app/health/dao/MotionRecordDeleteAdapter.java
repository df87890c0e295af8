package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.MotionRecordEntity;

public final class MotionRecordDeleteAdapter extends androidx.room.p_2 {
    @Override
    public final void bind(r1.f_2 statement, Object obj) {
        // Only mStartTime is used. Every row with that start time is deleted, not just one.
        statement.u0(1, ((MotionRecordEntity) obj).getMStartTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `MotionRecordEntity` WHERE `mStartTime` = ?";
    }

    public MotionRecordDeleteAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
