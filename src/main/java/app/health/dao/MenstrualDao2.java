package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;

import com.transsion.common.db.entity.MenstrualEntity;

/**
 * Declares only deleteAll beyond what BaseDao provides.
 */
@Dao
public abstract class MenstrualDao2 implements BaseDao<MenstrualEntity> {

    @I_2
    public abstract void deleteAll();
}
