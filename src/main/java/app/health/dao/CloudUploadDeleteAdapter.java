/*
 * Deletes one CloudUploadEntity row by matching its id; Room compiles createQuery once and calls
 * bind for each entity passed to handle.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.CloudUploadEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CloudUploadDeleteAdapter extends EntityDeletionOrUpdateAdapter<CloudUploadEntity> {
    public CloudUploadDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `CloudUploadEntity` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudUploadEntity entity) {
        // Only the id is bound, so the other fields of the entity play no part, and an id with no
        // row deletes nothing.
        stmt.bindLong(1, entity.getId());
    }
}
