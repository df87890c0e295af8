/*
 * Overwrites all columns of the WatchBloodOxygenEntity row whose time equals the entity's time,
 * storing null strings as SQL NULL.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchBloodOxygenUpdateAdapter extends EntityDeletionOrUpdateAdapter<WatchBloodOxygenEntity> {
    public WatchBloodOxygenUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT ends this statement with an error on a constraint failure; a time with no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `WatchBloodOxygenEntity` SET `time` = ?,`bloodOxygen` = ?,`mac` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchBloodOxygenEntity entity) {
        stmt.bindLong(1, entity.getTime());
        stmt.bindLong(2, entity.getBloodOxygen());
        if (entity.getMac() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getMac());
        }
        if (entity.getOpenId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getOpenId());
        }
        if (entity.getDid() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getDid());
        }
        // The sixth slot repeats time for the WHERE clause, so the row is found by its time and
        // keeps it; time 5000 updates row 5000 only.
        stmt.bindLong(6, entity.getTime());
    }
}
