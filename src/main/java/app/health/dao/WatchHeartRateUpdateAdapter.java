package app.health.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHeartRateListEntity;

import r1.f_2;

/**
 * Updates the WatchHeartRateListEntity row matched by time. Under UPDATE OR ABORT, a constraint
 * clash fails the statement.
 */
public final class WatchHeartRateUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final WatchHeartRateListDao2 dao;

    public WatchHeartRateUpdateAdapter(WatchHeartRateListDao2 dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(f_2 stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        stmt.u0(1, value.getTime());
        // heartRateList is stored as the converter's string, and complete as 1 or 0.
        String _tmp = this.dao.intListConverter.objectToString(value.getHeartRateList());
        if (_tmp == null) {
            stmt.F0(2);
        } else {
            stmt.h0(2, _tmp);
        }
        if (value.getMac() == null) {
            stmt.F0(3);
        } else {
            stmt.h0(3, value.getMac());
        }
        stmt.u0(4, value.getComplete() ? 1 : 0);
        stmt.u0(5, (long) value.getInterval());
        if (value.getOpenId() == null) {
            stmt.F0(6);
        } else {
            stmt.h0(6, value.getOpenId());
        }
        if (value.getDid() == null) {
            stmt.F0(7);
        } else {
            stmt.h0(7, value.getDid());
        }
        // time is bound again as the WHERE key. Because SET writes the same value, this update
        // never changes a row's time.
        stmt.u0(8, value.getTime());
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `WatchHeartRateListEntity` SET `time` = ?,`heartRateList` = ?,`mac` = ?,`complete` = ?,`interval` = ?,`openId` = ?,`did` = ? WHERE `time` = ?";
    }
}
