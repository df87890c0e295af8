/*
 * Prepares one of two reusable statements, chosen when the instance is built. Kind 0 updates
 * appListEnable for a given mac. Any other kind yields a delete on SystemIdInfo keyed by
 * work_spec_id and generation.
 */
package app.health.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class WatchConfigStatement extends SharedSQLiteStatement {
    // Selects which of the two statements this instance prepares.
    public final int statementKind;

    public WatchConfigStatement(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.statementKind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.statementKind) {
            case 0:
                return "UPDATE WatchConfigEntity SET appListEnable = ? WHERE mac = ?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
        }
    }
}
