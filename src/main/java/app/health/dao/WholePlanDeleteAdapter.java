/*
 * Room adapter that deletes the WholePlanEntity row whose mStartTime equals that of the given
 * plan.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WholePlanEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WholePlanDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public WholePlanDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        WholePlanEntity value = (WholePlanEntity) o;
        // Only mStartTime is bound, so every other field of the passed plan is ignored when
        // matching.
        stmt.bindLong(1, (long) value.getMStartTime());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `WholePlanEntity` WHERE `mStartTime` = ?";
    }
}
