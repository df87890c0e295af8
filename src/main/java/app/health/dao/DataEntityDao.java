/*
 * Declares Room queries on DataEntity, each keyed by its month column. Each nullable getter reads
 * one has-flag column for the row whose month equals the key. Each update method sets one flag
 * column to 1 for that row. These methods only ever set flags to 1; deleteAll removes every row.
 */
package app.health.dao;

import com.transsion.common.db.entity.DataEntity;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public abstract class DataEntityDao implements BaseDao<DataEntity> {
    /**
     * Returns the whole row for the given month, or null when no row has it.
     */
    @androidx.annotation.Nullable
    @Query("select * from DataEntity where month = :key")
    public abstract DataEntity getByKey(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasPhoneStep from DataEntity where month = :key")
    public abstract Boolean existsByKey(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasWatchHeartRate from DataEntity where month = :key")
    public abstract Boolean isSynced(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasWatchNapSleep from DataEntity where month = :key")
    public abstract Boolean isUploaded(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasWatchSleep from DataEntity where month = :key")
    public abstract Boolean isDeleted(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasWatchStep from DataEntity where month = :key")
    public abstract Boolean isEnabled(@androidx.annotation.NonNull String key);

    @androidx.annotation.Nullable
    @Query("select hasWeight from DataEntity where month = :key")
    public abstract Boolean isVisible(@androidx.annotation.NonNull String key);

    /**
     * Sets hasWatchSport to 1 for the matching month; a key with no row updates nothing and raises
     * no error.
     */
    @Query("update DataEntity set hasWatchSport=1 where month = :key")
    public abstract void deleteByKey(@androidx.annotation.NonNull String key);

    /**
     * The always-true where clause matches every row.
     */
    @Query("delete from DataEntity where 1=1")
    public abstract void deleteAll();

    /**
     * Like the method above, each update method below sets one flag column to 1 for the given
     * month and has no effect when no row matches.
     */
    @Query("update DataEntity set hasExtraSport=1 where month = :key")
    public abstract void markSynced(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchBloodOxygen=1 where month = :key")
    public abstract void markUploaded(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchTemperature=1 where month = :key")
    public abstract void markDeleted(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasPhoneStep=1 where month = :key")
    public abstract void setEnabled(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchHeartRate=1 where month = :key")
    public abstract void setVisible(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchNapSleep=1 where month = :key")
    public abstract void updateKey(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchSleep=1 where month = :key")
    public abstract void resetKey(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWatchStep=1 where month = :key")
    public abstract void clearKey(@androidx.annotation.NonNull String key);

    @Query("update DataEntity set hasWeight=1 where month = :key")
    public abstract void removeKey(@androidx.annotation.NonNull String key);
}
