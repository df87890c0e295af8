package app.health.dao;

import androidx.room.Dao;

import com.transsion.common.db.entity.HeartBloodTagEntity;

/**
 * Room supplies the implementation. Inserts and updates come from BaseDao.
 */
@Dao
public abstract class HeartBloodTagDao implements BaseDao<HeartBloodTagEntity> {
  @androidx.room.I_2
  public abstract void deleteAll();
}
