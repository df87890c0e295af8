package app.health.dao;

import com.transsion.common.db.entity.ThreeCircleEntity;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract DAO. insert delegates to BaseDao's insertOrUpdate, and the queries are only
 * declared.
 */
@Dao
public abstract class ThreeCircleDao implements BaseDao<ThreeCircleEntity> {
    @Insert
    public void insert(@NonNull ThreeCircleEntity threeCircleEntity) {
        BaseDao.super.insertOrUpdate(threeCircleEntity);
    }

    // Untyped entry point that forwards to the typed overload
    public void insert(Object obj) {
        // Any argument that is not a ThreeCircleEntity fails here with ClassCastException.
        insert((ThreeCircleEntity) obj);
    }

    @Query("DELETE FROM ThreeCircleEntity")
    public abstract void deleteAll();
    @Query("SELECT * FROM ThreeCircleEntity WHERE startDate = :startDate")
    @Nullable
    public abstract ThreeCircleEntity getByStartDate(long startDate);
}
