package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

/**
 * Updates the row whose id matches. UPDATE OR ABORT stops on a constraint conflict rather than
 * replacing rows.
 */
public final class AiWatchHistoryUpdateAdapter extends androidx.room.p_2<AiWatchHistoryEntity> {
    public AiWatchHistoryUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `AiWatchHistoryEntity` SET `id` = ?,`taskId` = ?,`imgUrl` = ?,`path` = ?,`isRead` = ?,`pid` = ?,`dialStoreId` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(r1.f_2 statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        statement.u0(1, aiWatchHistoryEntity.getId());
        statement.u0(2, aiWatchHistoryEntity.getTaskId());
        if (aiWatchHistoryEntity.getImgUrl() == null) {
            statement.F0(3);
        } else {
            statement.h0(3, aiWatchHistoryEntity.getImgUrl());
        }
        if (aiWatchHistoryEntity.getPath() == null) {
            statement.F0(4);
        } else {
            statement.h0(4, aiWatchHistoryEntity.getPath());
        }
        // isRead is stored as 1 or 0.
        statement.u0(5, (long) (aiWatchHistoryEntity.isRead() ? 1 : 0));
        if (aiWatchHistoryEntity.getPid() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, aiWatchHistoryEntity.getPid());
        }
        statement.u0(7, aiWatchHistoryEntity.getDialStoreId());
        // Placeholder 8 is the WHERE id. It equals placeholder 1, so the row keeps its id.
        statement.u0(8, aiWatchHistoryEntity.getId());
    }
}
