/*
 * Declares Room access for HeartBloodTagEntity: the BaseDao operations plus a query that deletes
 * every row.
 */
package app.health.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.transsion.common.db.entity.HeartBloodTagEntity;

@Dao
public abstract class HeartBloodTagDao implements BaseDao<HeartBloodTagEntity> {
  @Query("DELETE FROM HeartBloodTagEntity")
  public abstract void deleteAll();
}
