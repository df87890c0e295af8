/*
 * Writes a WatchBloodOxygenEntity and replaces any row it conflicts with, binding five columns in
 * the order of the column list.
 */
package app.health.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.transsion.common.db.entity.WatchBloodOxygenEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchBloodOxygenInsertAdapter extends EntityInsertionAdapter<WatchBloodOxygenEntity> {
    public WatchBloodOxygenInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE removes a row that breaks a uniqueness constraint, such as one with the same
        // key, before inserting, so writing the same reading again overwrites it.
        return "INSERT OR REPLACE INTO `WatchBloodOxygenEntity` (`time`,`bloodOxygen`,`mac`,`openId`,`did`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, WatchBloodOxygenEntity entity) {
        stmt.bindLong(1, entity.getTime());
        // bloodOxygen is stored as given; the threshold of 60 in the DAO queries applies only when
        // reading.
        stmt.bindLong(2, entity.getBloodOxygen());
        // mac, openId and did may be null and are then stored as SQL NULL.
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
    }
}
