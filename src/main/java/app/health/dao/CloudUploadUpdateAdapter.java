/*
 * Rewrites every column of an existing CloudUploadEntity row found by its id; a null apiPath or
 * json is stored as SQL NULL.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.CloudUploadEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CloudUploadUpdateAdapter extends EntityDeletionOrUpdateAdapter<CloudUploadEntity> {
    public CloudUploadUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT ends this statement with an error on a constraint failure; an id with no
        // matching row updates zero rows and raises no error.
        return "UPDATE OR ABORT `CloudUploadEntity` SET `apiPath` = ?,`json` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudUploadEntity entity) {
        if (entity.getApiPath() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, entity.getApiPath());
        }
        if (entity.getJson() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, entity.getJson());
        }
        // The id fills two slots: index 3 sets the column and index 4 selects the row, so the key
        // keeps its value.
        stmt.bindLong(3, entity.getId());
        stmt.bindLong(4, entity.getId());
    }
}
