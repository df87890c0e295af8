/*
 * Declares Room queries for the CloudUploadEntity table: read every row, read only the ids, read
 * one row by id, and delete one row by id or all rows.
 */
package app.health.dao;

import androidx.room.Query;

import com.transsion.common.db.entity.CloudUploadEntity;

import java.util.ArrayList;

@androidx.room.Dao
public abstract class CloudUploadDao implements BaseDao<CloudUploadEntity> {
    @Query(" select * from CloudUploadEntity ")
    @androidx.annotation.Nullable
    public abstract ArrayList getPendingUploads();

    @Query("DELETE FROM CloudUploadEntity WHERE 1 = 1")
    public abstract void deleteAll();

    @Query("DELETE FROM CloudUploadEntity WHERE id = :id")
    public abstract void deleteById(int id);

    @Query(" select id from CloudUploadEntity")
    @androidx.annotation.Nullable
    public abstract ArrayList getAllUploads();

    /**
     * Returns null when no row has that id.
     */
    @Query(" select * from CloudUploadEntity where id =:id")
    @androidx.annotation.Nullable
    public abstract CloudUploadEntity getById(int id);
}
