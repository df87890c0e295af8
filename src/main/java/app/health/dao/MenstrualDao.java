/*
 * Room DAO for MenstrualEntity that adds one bulk delete to the operations inherited from BaseDao.
 */
package app.health.dao;

import androidx.room.Query;
import androidx.room.Dao;

import com.transsion.common.db.entity.MenstrualEntity;

@Dao
public abstract class MenstrualDao implements BaseDao<MenstrualEntity> {

    @Query("DELETE FROM MenstrualEntity")
    public abstract void deleteAll();
}
