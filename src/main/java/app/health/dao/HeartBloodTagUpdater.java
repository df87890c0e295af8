/*
 * Room update adapter for HeartBloodTagEntity that rewrites tagName, tagType and openId of the row
 * found by tagType. The base class prepares the statement and calls bind for each entity it
 * handles.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.HeartBloodTagEntity;

public final class HeartBloodTagUpdater extends EntityDeletionOrUpdateAdapter<HeartBloodTagEntity> {

    public HeartBloodTagUpdater(RoomDatabase database) {
        super(database);
    }

    
    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict abort this statement, with an exception to
        // the caller.
        return "UPDATE OR ABORT `HeartBloodTagEntity` SET `tagName` = ?,`tagType` = ?,`openId` = ? WHERE `tagType` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, HeartBloodTagEntity heartBloodTagEntity) {
        // A null tagName is written as SQL NULL rather than passed to bindString.
        if (heartBloodTagEntity.getTagName() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, heartBloodTagEntity.getTagName());
        }
        supportSQLiteStatement.bindLong(2, heartBloodTagEntity.getTagType());
        if (heartBloodTagEntity.getOpenId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, heartBloodTagEntity.getOpenId());
        }
        // The WHERE key is bound from the same tagType as parameter 2, so the row is found by its
        // current tagType and that value is rewritten unchanged.
        supportSQLiteStatement.bindLong(4, heartBloodTagEntity.getTagType());
    }
}
