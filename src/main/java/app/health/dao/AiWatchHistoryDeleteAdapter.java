package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

/**
 * Deletes by id alone. The passed entity must carry the id of the stored row, or nothing is
 * removed.
 */
public final class AiWatchHistoryDeleteAdapter extends androidx.room.p_2<AiWatchHistoryEntity> {
    public AiWatchHistoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `AiWatchHistoryEntity` WHERE `id` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        statement.u0(1, aiWatchHistoryEntity.getId());
    }
}
