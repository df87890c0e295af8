/*
 * Room delete adapter for HeartBloodTagEntity. handle() on the base class prepares this DELETE and
 * binds the entity's tagType to its one placeholder.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.HeartBloodTagEntity;

public final class HeartBloodTagDeleter extends EntityDeletionOrUpdateAdapter<HeartBloodTagEntity> {
    public HeartBloodTagDeleter(RoomDatabase database2) {
        super(database2);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        return "DELETE FROM `HeartBloodTagEntity` WHERE `tagType` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement statement, HeartBloodTagEntity entity) {
        // The match is by tagType alone, so every row sharing that tagType is removed, not only
        // the row the entity came from.
        statement.bindLong(1, entity.getTagType());
    }
}
