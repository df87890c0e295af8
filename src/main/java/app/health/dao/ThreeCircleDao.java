package app.health.dao;

import com.transsion.common.db.entity.ThreeCircleEntity;

import androidx.room.I_2;
import androidx.room.U_2;
import androidx.room.f_2;
import ij.q_2;
import ij.r_2;

/**
 * Abstract DAO. insert delegates to BaseDao.Defaults.insertOrUpdate, and the queries are only
 * declared.
 */
@f_2
public abstract class ThreeCircleDao implements BaseDao<ThreeCircleEntity> {
    @U_2
    public void insert(@q_2 ThreeCircleEntity threeCircleEntity) {
        BaseDao.Defaults.insertOrUpdate(this, threeCircleEntity);
    }

    // Untyped entry point that forwards to the typed overload
    public void insert(Object obj) {
        // Any argument that is not a ThreeCircleEntity fails here with ClassCastException.
        insert((ThreeCircleEntity) obj);
    }

    @I_2
    public abstract void deleteAll();
    @I_2
    @r_2
    public abstract ThreeCircleEntity getByStartDate(long startDate);
}
