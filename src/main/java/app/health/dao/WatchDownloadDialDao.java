/*
 * Room DAO for WatchDownloadDialEntity that adds nothing to what BaseDao declares.
 */
package app.health.dao;

import androidx.room.Dao;

import com.transsion.common.db.entity.WatchDownloadDialEntity;

@Dao
public abstract class WatchDownloadDialDao implements BaseDao<WatchDownloadDialEntity> {
}
