package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ExtraSportEntity;

/**
 * Deletes by startTime alone; every row with that startTime matches.
 */
public final class ExtraSportDeleteAdapter extends androidx.room.p_2<ExtraSportEntity> {
    public ExtraSportDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ExtraSportEntity` WHERE `startTime` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, ExtraSportEntity extraSportEntity) {
        statement.u0(1, extraSportEntity.getStartTime());
    }
}
