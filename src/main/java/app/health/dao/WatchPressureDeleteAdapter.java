package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchPressureEntity;

/**
 * Deletes by date only; the remaining fields of the passed entity are ignored.
 */
public final class WatchPressureDeleteAdapter extends androidx.room.p_2<WatchPressureEntity> {
    public WatchPressureDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WatchPressureEntity` WHERE `date` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, WatchPressureEntity watchPressureEntity) {
        statement.u0(1, watchPressureEntity.getDate());
    }
}
