/*
 * Deletes ThreeCircleGoalEntity rows by nowDay: bind copies getNowDay() into the single
 * placeholder, so every row with that nowDay is removed.
 */
package app.health.dao;

import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.ThreeCircleGoalEntity;

public final class ThreeCircleGoalDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        statement.bindLong(1, ((ThreeCircleGoalEntity) obj).getNowDay());
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ThreeCircleGoalEntity` WHERE `nowDay` = ?";
    }

    public ThreeCircleGoalDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
