/*
 * Inserts a CloudUploadEntity and replaces any row it conflicts with, binding apiPath, json and id
 * in the order of the column list.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.CloudUploadEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CloudUploadInsertAdapter extends EntityInsertionAdapter<CloudUploadEntity> {
    public CloudUploadInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `CloudUploadEntity` (`apiPath`,`json`,`id`) VALUES (?,?,nullif(?, 0))";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CloudUploadEntity entity) {
        // apiPath and json may be null and are then stored as SQL NULL.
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
        stmt.bindLong(3, entity.getId());
    }
}
