/*
 * Room update adapter that rewrites every column of a WatchHeartRateListEntity row, found by its
 * time. It serialises the heart-rate list through the DAO's intListConverter.
 */
package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHeartRateListEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WatchHeartRateUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final WatchHeartRateListDao_Impl dao;

    public WatchHeartRateUpdateAdapter(WatchHeartRateListDao_Impl dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        // Parameters 1 to 7 are the SET values in createQuery order, and null strings become SQL
        // NULL.
        stmt.bindLong(1, value.getTime());
        String _tmp = this.dao.intListConverter.objectToString(value.getHeartRateList());
        if (_tmp == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, _tmp);
        }
        if (value.getMac() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMac());
        }
        // complete is stored as 1 or 0.
        stmt.bindLong(4, value.getComplete() ? 1 : 0);
        stmt.bindLong(5, (long) value.getInterval());
        if (value.getOpenId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getOpenId());
        }
        if (value.getDid() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getDid());
        }
        // The WHERE key is the same getTime value as parameter 1, so this update can never move a
        // row to a different time.
        stmt.bindLong(8, value.getTime());
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a constraint violation aborts this statement and undoes the changes it
        // made.
        return "UPDATE OR ABORT `WatchHeartRateListEntity` SET `time` = ?,`heartRateList` = ?,`mac` = ?,`complete` = ?,`interval` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
    }
}
