package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.p_2;
import r1.f_2;

import com.transsion.common.db.entity.PhoneBloodOxygenEntity;

/**
 * Deletes by time alone. Every other field of the entity is ignored, so any entity with the same
 * time removes the same row.
 */
final public class PhoneBloodOxygenDeletionAdapter extends p_2 {
    public PhoneBloodOxygenDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(f_2 sqlStatement, Object obj) {
        // Position 1 is the only placeholder in createQuery.
        sqlStatement.u0(1, ((PhoneBloodOxygenEntity) obj).getTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `PhoneBloodOxygenEntity` WHERE `time` = ?";
    }
}
