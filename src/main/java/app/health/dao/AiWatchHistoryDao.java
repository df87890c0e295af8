/*
 * Room DAO for the AiWatchHistoryEntity table: the shared BaseDao operations plus one query that
 * deletes every row.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.AiWatchHistoryEntity;

@Dao
public abstract class AiWatchHistoryDao implements BaseDao<AiWatchHistoryEntity> {
    @Query("DELETE FROM AiWatchHistoryEntity")
    public abstract void deleteAll();
}
