/*
 * Supplies a reusable Room delete statement whose SQL is fixed by the variant given at
 * construction.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// One statement class serving two delete queries, chosen by variant.
public final class DeleteStatement extends SharedSQLiteStatement {
    /**
     * Final, so every reuse of one instance compiles the same SQL.
     */
    public final int variant;

    public DeleteStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Only 0 selects the WatchHeartRateListEntity delete by time; any other value, such as 1
        // or -1, deletes WorkProgress rows by work_spec_id.
        switch (variant) {
            case 0:
                return "delete from WatchHeartRateListEntity where time=?";
            default:
                return "DELETE from WorkProgress where work_spec_id=?";
        }
    }
}
