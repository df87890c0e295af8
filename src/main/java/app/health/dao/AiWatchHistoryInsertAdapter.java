package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

/**
 * Writes AiWatchHistoryEntity rows. On a unique-key clash, INSERT OR REPLACE drops the stored row
 * and inserts this one.
 */
public final class AiWatchHistoryInsertAdapter extends androidx.room.q_2<AiWatchHistoryEntity> {
    public AiWatchHistoryInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `AiWatchHistoryEntity` (`id`,`taskId`,`imgUrl`,`path`,`isRead`,`pid`,`dialStoreId`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(r1.f_2 statement, AiWatchHistoryEntity aiWatchHistoryEntity) {
        // Indices 1 to 7 follow the column list in createQuery. A new column needs both a
        // placeholder there and a bind here.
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
        // isRead is stored as an integer: true becomes 1, false becomes 0.
        statement.u0(5, (long) (aiWatchHistoryEntity.isRead() ? 1 : 0));
        if (aiWatchHistoryEntity.getPid() == null) {
            statement.F0(6);
        } else {
            statement.h0(6, aiWatchHistoryEntity.getPid());
        }
        statement.u0(7, aiWatchHistoryEntity.getDialStoreId());
    }
}
