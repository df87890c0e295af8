package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.p_2;
import r1.f_2;

import com.transsion.common.db.entity.WatchSleepListEntity;

/**
 * Deletes by time alone. Every other field of the entity is ignored, so any entity with the same
 * time removes the same row.
 */
final public class WatchSleepListDeletionAdapter extends p_2 {
    public WatchSleepListDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(f_2 sqlStatement, Object obj) {
        // Position 1 is the only placeholder in createQuery.
        sqlStatement.u0(1, ((WatchSleepListEntity) obj).getTime());
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "DELETE FROM `WatchSleepListEntity` WHERE `time` = ?";
    }
}
