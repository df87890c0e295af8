package app.health.dao;

import androidx.room.EntityInsertionAdapter;

import com.transsion.common.db.HealthDataBase_Impl;
import com.transsion.common.db.entity.WatchHeartRateListEntity;

import r1.f_2;

/**
 * Binds a WatchHeartRateListEntity into an INSERT OR REPLACE, so a row that clashes on a key is
 * replaced rather than failing. The indexes in bind must follow the column order in createQuery.
 */
public final class WatchHeartRateInsertAdapter extends EntityInsertionAdapter {
    public final WatchHeartRateListDao2 dao;

    public WatchHeartRateInsertAdapter(WatchHeartRateListDao2 dao, HealthDataBase_Impl db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public final void bind(f_2 stmt, Object o) {
        WatchHeartRateListEntity value = (WatchHeartRateListEntity) o;
        stmt.u0(1, value.getTime());
        // The heart rate list is stored as a single string built by the DAO's converter. A null
        // string takes the separate branch.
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
        // complete is stored as 1 or 0.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WatchHeartRateListEntity` (`time`,`heartRateList`,`mac`,`complete`,`interval`,`openId`,`did`) VALUES (?,?,?,?,?,?,?)";
    }
}
