package app.health.dao;

import com.transsion.common.db.entity.DataEntity;

import androidx.room.Dao;

/**
 * Abstract DAO for DataEntity. Every lookup and update is keyed by one String key, except
 * deleteAll. The flag lookups return a boxed Boolean, so unboxing a null result would throw
 * NullPointerException.
 */
@Dao
public abstract class DataEntityDao implements BaseDao<DataEntity> {
    @ij.r_2
    @androidx.room.I_2
    public abstract DataEntity getByKey(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean existsByKey(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean isSynced(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean isUploaded(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean isDeleted(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean isEnabled(@ij.q_2 String key);

    @ij.r_2
    @androidx.room.I_2
    public abstract Boolean isVisible(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void deleteByKey(@ij.q_2 String key);

    /**
     * Takes no key and acts on the whole table, unlike every other method here.
     */
    @androidx.room.I_2
    public abstract void deleteAll();

    @androidx.room.I_2
    public abstract void markSynced(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void markUploaded(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void markDeleted(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void setEnabled(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void setVisible(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void updateKey(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void resetKey(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void clearKey(@ij.q_2 String key);

    @androidx.room.I_2
    public abstract void removeKey(@ij.q_2 String key);
}
