package app.health.dao;

import androidx.room.Dao;
import androidx.room.I_2;

import com.transsion.common.db.entity.PhoneHrvEntity;

import org.jetbrains.annotations.Nullable;

@Dao
public abstract class PhoneHrvDao implements BaseDao<PhoneHrvEntity> {
    /**
     * Marked nullable, so callers must handle a missing row.
     */
    @I_2
    @Nullable
    public abstract PhoneHrvEntity findLatest();
    
    @I_2
    public abstract void deleteAll();
}
