package app.health.dao;

import com.transsion.common.db.entity.CloudUploadEntity;

import java.util.ArrayList;

/**
 * Adds pending, full and id-based reads plus deletes to the BaseDao contract for
 * CloudUploadEntity.
 */
@androidx.room.f_2
public abstract class CloudUploadDao implements BaseDao<CloudUploadEntity> {
    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getPendingUploads();

    @androidx.room.I_2
    public abstract void deleteAll();

    @androidx.room.I_2
    public abstract void deleteById(int id);

    @androidx.room.I_2
    @ij.r_2
    public abstract ArrayList getAllUploads();

    @androidx.room.I_2
    @ij.r_2
    public abstract CloudUploadEntity getById(int id);
}
