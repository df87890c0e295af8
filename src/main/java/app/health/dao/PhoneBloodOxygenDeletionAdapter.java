/*
 * Deletes one PhoneBloodOxygenEntity row by matching its time column, which is the only value
 * bound to the statement.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

final public class PhoneBloodOxygenDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public PhoneBloodOxygenDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        // Only time is bound, so the entity's other fields play no part in choosing the row. The
        // object must be a PhoneBloodOxygenEntity, or the cast throws.
        sqlStatement.bindLong(1, ((PhoneBloodOxygenEntity) obj).getTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `PhoneBloodOxygenEntity` WHERE `time` = ?";
    }
}
